package app.scan

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.scan2.BarcodeAnalyzer
import com.google.mlkit.vision.barcode.common.Barcode
import com.quarirel.evrevel.ui.scan.ScanActivity
import timber.log.Timber

/**
 * Starts the back camera once the permission is granted: its picture in the scanner view, and each
 * frame to BarcodeAnalyzer (EANs in its mode 0, QR codes in the other), whose codes go to
 * BarCodesDetectedListener (written from ScanActivity's post: the action was missing).
 */
class StartCameraAction(private val activity: ScanActivity) : Runnable {
    override fun run() {
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({
            // A device without a usable camera keeps the screen, with no picture.
            val provider = runCatching { future.get() }.onFailure { Timber.e(it) }.getOrNull() ?: return@addListener
            val preview = Preview.Builder().build()
            preview.surfaceProvider = activity.binding.scannerView.surfaceProvider
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            val mode = if (activity.viewModel.barcodeFormat == 2) 0 else 1
            analysis.setAnalyzer(activity.cameraExecutor, BarcodeAnalyzer({ BarCodesDetectedListener(activity)(listOf(it as Barcode)) }, mode))
            provider.unbindAll()
            activity.cameraProvider = provider
            activity.camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(activity))
    }
}
