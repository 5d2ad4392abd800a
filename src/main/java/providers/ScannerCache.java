package providers;

import barcode.Scanner;
import barcode.ScannerCacheKey;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

/**
 * The scanners of BarcodeUtils.getScanner, one made on first use for each key, over ML Kit's
 * LazyInstanceMap. The kind is the one of R8's merged caches that this one is.
 */
public final class ScannerCache extends LazyInstanceMap<ScannerCacheKey, Scanner> {
    public final int kind;

    public ScannerCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected Scanner create(ScannerCacheKey key) {
        return new Scanner(key);
    }
}
