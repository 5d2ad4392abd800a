package app.cardlogin

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.scan2.BarcodeAnalyzer
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Starts the back camera of the card scanner once the camera is allowed: each frame goes on the
 * fragment's executor to BarcodeAnalyzer (mode 0: the cards' EAN-13 and ITF among its formats), whose
 * codes go to BarCodeListHandler (written from the fragment's navigator and executor: no file started
 * the scanner's camera).
 */
class StartCardCameraAction(private val fragment: ScanCardFragment) : Runnable {
    override fun run() {
        fragment.executor = Executors.newSingleThreadExecutor()
        val future = ProcessCameraProvider.getInstance(fragment.requireContext())
        future.addListener({
            // A device without a usable back camera keeps the screen, and the number can be typed.
            val provider = runCatching { future.get() }.onFailure { Timber.e(it) }.getOrNull() ?: return@addListener
            if (fragment.view == null || !provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) return@addListener
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            analysis.setAnalyzer(fragment.executor, BarcodeAnalyzer({ BarCodeListHandler(fragment)(listOf(it as Barcode)) }, 0))
            provider.unbindAll()
            fragment.navigator = provider
            val camera = provider.bindToLifecycle(fragment.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
            // The torch button's setting (toggleTorch) lights the bound camera's torch.
            fragment.cardViewModel.torchOn.onEach { camera.cameraControl.enableTorch(it) }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }, ContextCompat.getMainExecutor(fragment.requireContext()))
    }
}
