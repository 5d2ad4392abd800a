/*
 * Wraps a binder in a RemoteProxy under the barcode scanner interface descriptor.
 */
package barcode;

import android.os.IBinder;

import remote.RemoteProxy;

public final class BarcodeScannerProxy extends RemoteProxy {
    public BarcodeScannerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner", 3);
    }
}
