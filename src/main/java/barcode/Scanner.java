package barcode;

/**
 * A scanner of BarcodeUtils.getScanner, made once for its settings.
 */
public final class Scanner {
    public final ScannerCacheKey settings;

    public Scanner(ScannerCacheKey settings) {
        this.settings = settings;
    }
}
