/*
 * Feeds CameraX analysis frames to ML Kit barcode scanning and passes the first barcode found to
 * the callback. Mode 0 limits detection to the linear formats UPC-A, EAN-8, EAN-13 and ITF, and
 * any other mode limits it to QR codes. Each frame builds its own scanner client. The frame, its
 * media image and that scanner are closed only when the asynchronous task completes.
 */
package app.scan2

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * The callback receives the ML Kit Barcode object itself, typed as Any, so callers must cast it.
 */
internal class BarcodeAnalyzer(
    val callback: (Any) -> Unit,
    private val mode: Int
) : ImageAnalysis.Analyzer {

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        // Any mode other than 0, such as 1 or -1, takes the QR-only branch.
        if (mode == 0) {
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_UPC_A, Barcode.FORMAT_EAN_8, Barcode.FORMAT_EAN_13, Barcode.FORMAT_ITF)
                .build()
            // When the proxy carries no media image, nothing in this branch runs, so the proxy is
            // not closed here.
            imageProxy.image?.let { mediaImage ->
                // Prepare input image for ML Kit processing
                val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                val scanner = BarcodeScanning.getClient(options)
                // Only the first barcode in the result list is passed on, and an empty list calls
                // nothing.
                scanner.process(image)
                    .addOnSuccessListener { barcodes ->
                        barcodes.firstOrNull()?.let { acceptedBarcode ->
                            callback(acceptedBarcode)
                        }
                    }
                    .addOnFailureListener { exception: Exception ->
                        exception.printStackTrace()
                    }
                    .addOnCompleteListener {
                        // The complete listener runs after either success or failure, so the frame
                        // is released in both cases; closing it before processing ends would leave
                        // ML Kit reading a released image.
                        mediaImage.close()
                        imageProxy.close()
                        scanner.close()
                    }
            }
        } else {
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
            imageProxy.image?.let { mediaImage ->
                // Prepare input image for ML Kit processing
                val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                val scanner = BarcodeScanning.getClient(options)
                scanner.process(image).addOnSuccessListener { barcodes ->
                    barcodes.firstOrNull()?.let { acceptedBarcode ->
                        callback(acceptedBarcode)
                    }
                }.addOnFailureListener { exception: Exception ->
                    exception.printStackTrace()
                }.addOnCompleteListener {
                    mediaImage.close()
                    imageProxy.close()
                    scanner.close()
                }
            }
        }
    }
}
