/*
 * Runs a barcode scanning screen. The launcher packs the scan type and barcode format into intent
 * extras as names, and onCreate maps them back into the ScanViewModel. onCreate also wires the
 * mode selector, the flash and scan buttons, and the screen texts, then asks for the camera
 * permission. The permission result picks one of two layouts: the scanner layout, whose camera
 * start is posted to the preview view, or a denied layout with a retry button. Eight coroutines
 * started under launchWithLifecycle observe the view model for the life of the screen.
 * createBinding builds the binding by hand and must succeed before anything reads viewBinding.
 */
package com.quarirel.evrevel.ui.scan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import app.scan.StartCameraAction
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.customviews.RectOverlayView
import com.quarirel.customviews.segmentedButton.SegmentedButton
import com.quarirel.customviews.segmentedButton.SegmentedButtonGroup
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.launchWithLifecycle
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.camera.AttributeTypeMapper
import scan.BarcodeFormatMapper
import app.scan.BindCodeText
import app.scan.BindPriceText
import app.scan.BindStatusText
import app.scan.BindSubtitleText
import app.scan.BindTitleText
import app.scan.BindTotalText
import app.scan.flashToggleCoroutine
import app.scan.observeDataCoroutine
import app.scan.ObserveDataLambda
import app.scan.observeErrorsCoroutine
import app.scan.RequestCameraPermissionAction
import app.scan.scanCompletionCoroutine
import app.scan.scanMessageCoroutine
import scan.ScanTypeMapper
import app.scan.ScanViewModel
import app.scan.ShareErrorObserverJob
import app.scan.ShareIdNavigationJob
import androidx.lifecycle.lifecycleScope
import app.views.ScanViewBinding as ScanActivityBinding
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class ScanActivity : BaseBindingActivity<ScanActivityBinding>() {
    /**
     * Callers pass integer codes, which travel as names and are converted back in onCreate, so the
     * mappers on both sides must agree on every value.
     */
    companion object LAUNCHER {
        fun start(context: Context, scanType: Int, barcodeFormat: Int) {
            val intent = Intent(context, ScanActivity::class.java)
            intent.putExtra("SCAN_TYPE", ScanTypeMapper.toName(scanType))
            intent.putExtra("BARCODE_FORMAT", BarcodeFormatMapper.toName(barcodeFormat))
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity Context such as the
            // application context; without it, startActivity from such a context throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Created in onCreate and shut down in onDestroy; because it is lateinit, reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var cameraExecutor: ExecutorService
    /**
     * Both start as null and nothing in this class assigns them, so treat them as unset unless
     * written from elsewhere.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes and
     * all the coroutines below share it.
     */
    val viewModel: ScanViewModel by viewModels()

    private var ready = true

    // Typed access to the binding created by createBinding
    private val viewBinding: ScanActivityBinding
        get() = binding

    /**
     * Reads the binding, so it only works once createBinding has produced it; a missing toolbar
     * would already have failed there.
     */
    override fun getToolbarId(): Int? {
        return viewBinding.toolbar.id
    }

    /**
     * Initialized once at construction from ready, which is declared earlier and so already true;
     * later writes to ready do not change showBackArrow.
     */
    override var showBackArrow = ready

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Missing extras fall back to "FIND" and "EAN", so launching without start() still yields
        // a mode and a format.
        viewModel.scanMode = ScanTypeMapper.toScanType(intent.getStringExtra("SCAN_TYPE") ?: "FIND")
        viewModel.barcodeFormat = BarcodeFormatMapper.toBarcodeFormat(intent.getStringExtra("BARCODE_FORMAT") ?: "EAN")

        // Syncs the selector with the intent's mode without animation. The listener is attached
        // later, so this initial selection cannot come back through it and overwrite scanMode.
        viewBinding.scanTypeGroup.setPosition(
            AttributeTypeMapper.toIndex(viewModel.scanMode),
            false
        )

        // When the format is 1, the selector is hidden, no listener is attached and the default
        // scan image is kept. The mode then stays whatever the intent supplied.
        if(viewModel.barcodeFormat == 1) {
            viewBinding.scanTypeGroup.setVisibility(View.GONE)
        } else {
            viewBinding.scanImage.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_scan_ean)
            )
            viewBinding.scanTypeGroup.setOnPositionChangedListener(object : SegmentedButtonGroup.OnPositionChangedListener {
                override fun onPositionChanged(position: Int) {
                    // Position 0 selects mode 1 and position 1 selects mode 2. Any other position
                    // falls back to 1, so an extra segment would behave like the first.
                    viewModel.scanMode = when(position) {
                        0 -> 1
                        1 -> 2
                        else -> 1
                    }
                }
            })
        }

        viewBinding.eanScanActivityRequestPermissions.setActivated(true)

        // Each throttled tap flips the boolean in loadingState: false becomes true, and the next
        // tap sets it back to false.
        viewBinding.flashlightIcon.setOnClickWithThrottle(lifecycleScope) {
            viewModel.loadingState.value = !viewModel.loadingState.value
        }

        // A throttled tap sets both timerStarted and showServerErrorToast to true; nothing here
        // resets either of them.
        viewBinding.launchScan.setOnClickWithThrottle(lifecycleScope) {
            viewModel.timerStarted.set(true)
            viewModel.showServerErrorToast.value = true
        }

        // Request code 100 must match the branch in onRequestPermissionsResult; if only one side
        // changes, the result is ignored and neither layout is switched.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)

        // Each translation key is paired with a binder built on the current binding, which
        // receives the translated text for its view.
        getTranslatedTitle("t_settings", BindCodeText(viewBinding))
        getTranslatedTitle("t_access_denied", BindTitleText(viewBinding))
        getTranslatedTitle("t_allow_function_descr", BindSubtitleText(viewBinding))
        getTranslatedTitle("general.scan", BindPriceText(viewBinding))
        getTranslatedTitle("t_deal_scan_button_find", BindTotalText(viewBinding))
        getTranslatedTitle("t_deal_scan_button_mark", BindStatusText(viewBinding))

        translateTitle("scan.title")

        // Start animation
        val animation: Animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 700
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        viewBinding.scanLine.startAnimation(animation)

        // Each observer runs in its own launch. If they were called one after another in a single
        // coroutine, any that suspends indefinitely would keep the rest from ever starting.
        launchWithLifecycle {
            launch { ObserveDataLambda(this@ScanActivity)() }
            launch { scanMessageCoroutine(this@ScanActivity) }
            launch { flashToggleCoroutine(this@ScanActivity, this@ScanActivity) }
            launch { scanCompletionCoroutine(this@ScanActivity, this@ScanActivity) }
            launch { ShareIdNavigationJob(this@ScanActivity, this@ScanActivity).observe() }
            launch { ShareErrorObserverJob(this@ScanActivity, this@ScanActivity).observe() }
            launch { observeDataCoroutine() }
            launch { observeErrorsCoroutine() }
        }
    }

    /**
     * Inflates scan_activity without a parent and looks up each required child in a fixed order.
     * missingId is set to each id just before its lookup, so a null result drops out of the
     * nesting with missingId naming the first absent view. For example, if flashlight_icon is
     * absent, the lookup after missingId = flashlight_icon fails and the thrown message names that
     * id. Five views are only checked for presence and are not passed to the binding.
     */
    override fun createBinding(inflater: LayoutInflater): ScanActivityBinding {
        val view = inflater.inflate(R.layout.scan_activity, null, false)
        // Id reported when a required child view is missing
        var missingId = R.id.ean_scan_activity_container_scanner_view
        val scannerView = ViewBindings.findChildViewById(view, R.id.ean_scan_activity_container_scanner_view) as PreviewView?
        if (scannerView != null) {
            missingId = R.id.ean_scan_activity_permissions_denied
            if ((ViewBindings.findChildViewById(view, R.id.ean_scan_activity_permissions_denied) as ImageView?) != null) {
                missingId = R.id.ean_scan_activity_request_permissions
                val requestPermissions = ViewBindings.findChildViewById(view, R.id.ean_scan_activity_request_permissions) as QuariRelButton?
                if (requestPermissions != null) {
                    missingId = R.id.ean_scan_activity_toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.ean_scan_activity_toolbar) as Toolbar?
                    if (toolbar != null) {
                        missingId = R.id.ean_scan_info_background_container
                        if ((ViewBindings.findChildViewById(view, R.id.ean_scan_info_background_container) as ConstraintLayout?) != null) {
                            missingId = R.id.ean_scan_layout
                            val scanLayout = ViewBindings.findChildViewById(view, R.id.ean_scan_layout) as FrameLayout?
                            if (scanLayout != null) {
                                missingId = R.id.ean_scan_rect_overlay
                                if ((ViewBindings.findChildViewById(view, R.id.ean_scan_rect_overlay) as RectOverlayView?) != null) {
                                    missingId = R.id.flashlight_icon
                                    val flashlightIcon = ViewBindings.findChildViewById(view, R.id.flashlight_icon) as AppCompatImageView?
                                    if (flashlightIcon != null) {
                                        missingId = R.id.helpline
                                        if ((ViewBindings.findChildViewById(view, R.id.helpline) as View?) != null) {
                                            missingId = R.id.launch_scan
                                            val launchScan = ViewBindings.findChildViewById(view, R.id.launch_scan) as CardView?
                                            if (launchScan != null) {
                                                missingId = R.id.launch_scan_loading
                                                val launchScanLoading = ViewBindings.findChildViewById(view, R.id.launch_scan_loading) as ProgressBar?
                                                if (launchScanLoading != null) {
                                                    missingId = R.id.launch_scan_text
                                                    val launchScanText = ViewBindings.findChildViewById(view, R.id.launch_scan_text) as TextView?
                                                    if (launchScanText != null) {
                                                        missingId = R.id.permissions_denied_description
                                                        val permissionsDeniedDescription = ViewBindings.findChildViewById(view, R.id.permissions_denied_description) as TextView?
                                                        if (permissionsDeniedDescription != null) {
                                                            missingId = R.id.permissions_denied_layout
                                                            val permissionsDeniedLayout = ViewBindings.findChildViewById(view, R.id.permissions_denied_layout) as ConstraintLayout?
                                                            if (permissionsDeniedLayout != null) {
                                                                missingId = R.id.permissions_denied_title
                                                                val permissionsDeniedTitle = ViewBindings.findChildViewById(view, R.id.permissions_denied_title) as TextView?
                                                                if (permissionsDeniedTitle != null) {
                                                                    missingId = R.id.scan_button_layout
                                                                    if ((ViewBindings.findChildViewById(view, R.id.scan_button_layout) as MaterialCardView?) != null) {
                                                                        missingId = R.id.scan_image
                                                                        val scanImage = ViewBindings.findChildViewById(view, R.id.scan_image) as ImageView?
                                                                        if (scanImage != null) {
                                                                            missingId = R.id.scan_line
                                                                            val scanLine = ViewBindings.findChildViewById(view, R.id.scan_line) as View?
                                                                            if (scanLine != null) {
                                                                                missingId = R.id.scan_type
                                                                                val scanTypeGroup = ViewBindings.findChildViewById(view, R.id.scan_type) as SegmentedButtonGroup?
                                                                                if (scanTypeGroup != null) {
                                                                                    missingId = R.id.scan_type_find
                                                                                    val scanTypeFind = ViewBindings.findChildViewById(view, R.id.scan_type_find) as SegmentedButton?
                                                                                    if (scanTypeFind != null) {
                                                                                        missingId = R.id.scan_type_mark_as_bought
                                                                                        val scanTypeMarkAsBought = ViewBindings.findChildViewById(view, R.id.scan_type_mark_as_bought) as SegmentedButton?
                                                                                        if (scanTypeMarkAsBought != null) {
                                                                                            // The root is cast to LinearLayout, so a layout with
                                                                                            // another root type fails here with
                                                                                            // ClassCastException even when every child exists.
                                                                                            return ScanActivityBinding(
                                                                                                view as LinearLayout, scannerView,
                                                                                                requestPermissions, toolbar, scanLayout,
                                                                                                flashlightIcon, launchScan, launchScanLoading,
                                                                                                launchScanText, permissionsDeniedDescription,
                                                                                                permissionsDeniedLayout, permissionsDeniedTitle,
                                                                                                scanImage, scanLine, scanTypeGroup,
                                                                                                scanTypeFind, scanTypeMarkAsBought
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message identifies the exact
        // layout id rather than a raw integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * shutdown lets already queued tasks finish but rejects new ones, and it returns without
     * waiting for them.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Shut down our background executor
        cameraExecutor.shutdown()
    }

    /**
     * This override is deprecated in the activity base classes, hence the suppression; it still
     * receives the result of ActivityCompat.requestPermissions.
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            100 -> {
                // An empty result, such as from an interrupted request, gives null and counts as
                // denied. Only the first entry is read because one permission was requested.
                val permissionGranted = grantResults.firstOrNull()==PackageManager.PERMISSION_GRANTED
                if (!permissionGranted) {
                    viewBinding.scanLayout.visibility = View.GONE
                    viewBinding.permissionsDeniedLayout.visibility = View.VISIBLE

                    // The retry button gets its click action only on denial, so a user can ask
                    // again from the denied layout.
                    viewBinding.eanScanActivityRequestPermissions.setOnClickWithThrottle(lifecycleScope, RequestCameraPermissionAction(this))
                } else {
                    viewBinding.scanLayout.visibility = View.VISIBLE
                    viewBinding.permissionsDeniedLayout.visibility = View.GONE

                    // Posting defers the camera start to the main thread after the current work,
                    // once the preview view is attached, rather than running it inside this
                    // callback.
                    viewBinding.scannerView.post(StartCameraAction(this))
                }
            }
        }
        // super runs for every request code, so results meant for other handlers, such as
        // fragments, still reach them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
