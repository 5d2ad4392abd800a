package app.ui.holder

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

/**
 * Binding of the store picker that returns its choice (business_select_activity_for_result): its
 * confirm button, list container, search field and toolbar (written from
 * BusinessSelectActivityForResult, which builds it: the class was missing).
 */
class BusinessSelectForResultBinding(
    val root: LinearLayout,
    val confirmButton: QuariRelButton,
    val container: FrameLayout,
    val search: EditText,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = root
}
