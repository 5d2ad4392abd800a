package app.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.customviews.segmentedButton.SegmentedButton
import com.quarirel.customviews.segmentedButton.SegmentedButtonGroup

/**
 * Binding of scan_activity, its views in the order that ScanActivity.createBinding hands them; the
 * names that app/scan's pieces read stand below (written from its callers: the class was missing).
 */
class ScanViewBinding(
    private val rootView: LinearLayout,
    val scannerView: PreviewView,
    val eanScanActivityRequestPermissions: QuariRelButton,
    val toolbar: Toolbar,
    val scanLayout: FrameLayout,
    val flashlightIcon: AppCompatImageView,
    val launchScan: CardView,
    val launchScanLoading: ProgressBar,
    val launchScanText: TextView,
    val permissionsDeniedDescription: TextView,
    val permissionsDeniedLayout: ConstraintLayout,
    val permissionsDeniedTitle: TextView,
    val scanImage: ImageView,
    val scanLine: View,
    val scanTypeGroup: SegmentedButtonGroup,
    val scanTypeFind: SegmentedButton,
    val scanTypeMarkAsBought: SegmentedButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    val codeText get() = eanScanActivityRequestPermissions
    val informationUpdate get() = permissionsDeniedTitle
    val subtitleText get() = permissionsDeniedDescription
    val priceText get() = launchScanText
    val totalText get() = scanTypeFind
    val statusText get() = scanTypeMarkAsBought
    val flashIcon get() = flashlightIcon
    val launchScanButton get() = launchScan
}
