package barcode;

import java.util.Objects;

/**
 * The settings that BarcodeUtils.getScanner keeps one scanner for: the model and its event log.
 */
public final class ScannerCacheKey {
    public final String modelId;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public ScannerCacheKey(String modelId, boolean enableFirelog, int firelogEventType) {
        this.modelId = modelId;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScannerCacheKey)) {
            return false;
        }
        ScannerCacheKey key = (ScannerCacheKey) other;
        return Objects.equals(modelId, key.modelId) && enableFirelog == key.enableFirelog && firelogEventType == key.firelogEventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modelId, enableFirelog, firelogEventType);
    }
}
