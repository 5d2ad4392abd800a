package app.evrevel

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import app.evrevel.overview.SharedCartOverviewViewModel
import app.evrevel.overview.ShowDetailJob
import app.ui.base.BaseBindingDialogFragment
import app.views.ButtonsViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import util.ContextUtils
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

class CannotDeleteSharedCartDialog : BaseBindingDialogFragment<ButtonsViewBinding>() {
  /**
   * Resolved from the activity's store, so other fragments of the same activity share this view
   * model instance.
   */
  private val viewModel: SharedCartOverviewViewModel by createViewModelLazy(SharedCartOverviewViewModel::class,
      { requireActivity().viewModelStore },
      factoryProducer = { requireActivity().defaultViewModelProviderFactory })

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The transparent window background means only the inflated layout is drawn. The dialog sits
    // at the top, full width and as tall as its content.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val params = dialog.window?.attributes
    params?.gravity = Gravity.TOP
    params?.windowAnimations = R.style.DialogTheme
    // The edited attributes are assigned back so the window applies the new gravity and animation.
    dialog.window?.attributes = params
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    translate("t_shopping_list_delete_dialog_header") {
      binding!!.subtitle.text = it
    }
    translate("t_shopping_list_delete_dialog_description") {
      binding!!.title.text = it

    }
    translate("t_shopping_list_dialog_button_detail") {
      binding!!.sharedCartDetailButton.text = it
    }
    translate("t_cancel") {
      binding!!.sharedCartCancelButton.text = it
    }
    // The job is handed the activity-scoped view model, and dismiss() follows immediately.
    binding!!.sharedCartDetailButton.setOnClickWithThrottle(ContextUtils.from(this)) {
        val value = viewModel
        value.viewModelScope.launch(block = ShowDetailJob(value))
        dismiss()
    }
    binding!!.sharedCartCancelButton.setOnClickWithThrottle(ContextUtils.from(this)) {
      dismiss()
    }
    return dialog
  }

  /**
   * The view is inflated without a parent, so the root's XML layout params are dropped. The size
   * comes from setLayout in onCreateDialog.
   */
  override fun createBinding(inflater: LayoutInflater): ButtonsViewBinding {
    val view =
            inflater.inflate(R.layout.cannot_delete_shared_cart_dialog, null, false)

    // Each required child is looked up in turn; the id of the first missing one is reported.
    var id = R.id.delete_list_description
    val description = ViewBindings.findChildViewById(view, id) as TextView?
    if (description != null) {
      id = R.id.delete_list_title
      val title = ViewBindings.findChildViewById(view, id) as TextView?
      if (title != null) {
        id = R.id.shared_cart_cancel_button
        val cancelButton = ViewBindings.findChildViewById(view, id) as QuariRelButton?
        if (cancelButton != null) {
          id = R.id.shared_cart_detail_button
          val detailButton = ViewBindings.findChildViewById(view, id) as QuariRelButton?
          if (detailButton != null) {
            // The root must be a LinearLayout; any other root type throws ClassCastException.
            return ButtonsViewBinding(view as LinearLayout, description, title, cancelButton, detailButton)
          }
        }
      }
    }
    // id still holds the lookup that returned null, so the error names the missing view.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {
    /**
     * No arguments are set because this dialog reads none.
     */
    fun newInstance(): CannotDeleteSharedCartDialog {
      return CannotDeleteSharedCartDialog()
    }
  }
}
