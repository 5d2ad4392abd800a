package app.evrevel

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import app.evrevel.overview.DeleteItemsButtonClickedAction
import app.evrevel.overview.deleteShoppingList
import app.evrevel.overview.SharedCartOverviewViewModel
import app.ui.base.BaseBindingDialogFragment
import app.views.DeleteSharedCartBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import util.ContextUtils
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

class DeleteSharedCartDialog : BaseBindingDialogFragment<DeleteSharedCartBinding>() {
  /**
   * Resolved from the activity's store, so it is the same view model the launching screen uses in
   * that activity.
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
    translate("t_shopping_list_delete_header") {
        binding!!.dialogTitle.text = it
    }
    translate("t_shopping_list_delete_items") {
        binding!!.deleteItemsButton.text = it
    }
    translate("t_shopping_list_delete_list") {
        binding!!.deleteListButton.text = it
    }
    // requireArguments() throws if the fragment has no arguments. A missing flag reads as false,
    // which hides the delete-items button.
    binding!!.deleteItemsButton.visibility =
        if (requireArguments().getBoolean(SHARE_BOOL)) View.VISIBLE else View.GONE
    // Each action is handed the activity-scoped view model before the dialog is dismissed.
    binding!!.deleteItemsButton.setOnClickWithThrottle(ContextUtils.from(this)) {
        val value = viewModel
        value.viewModelScope.launch { DeleteItemsButtonClickedAction(value)() }
        dismiss()
    }
    binding!!.deleteListButton.setOnClickWithThrottle(ContextUtils.from(this)) {
        val value = viewModel
        value.viewModelScope.launch { deleteShoppingList(value) }
        dismiss()
    }
    return dialog
  }

  override fun createBinding(inflater: LayoutInflater): DeleteSharedCartBinding {
    // The view is inflated without a parent, so the root's XML layout params are dropped. Sizing
    // comes from setLayout.
    val inflate = inflater.inflate(R.layout.delete_shared_cart_dialog, null, false)
    // Each required child is looked up in turn; the id of the first missing one is reported.
    var id = R.id.delete_items_button
    val deleteItemsButton = ViewBindings.findChildViewById(inflate, id) as QuariRelButton?
    if (deleteItemsButton != null) {
      id = R.id.delete_list_button
      val deleteListButton = ViewBindings.findChildViewById(inflate, id) as QuariRelButton?
      if (deleteListButton != null) {
        id = R.id.dialog_title
        val textView = ViewBindings.findChildViewById(inflate, id) as TextView?
        if (textView != null) {
          // The root must be a LinearLayout; any other root type throws ClassCastException.
          return DeleteSharedCartBinding(inflate as LinearLayout, deleteItemsButton, deleteListButton, textView)
        }
      }
    }
    // id still holds the lookup that returned null, so the error names the missing view.
    val resourceName = inflate.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {
    private const val SHARE_BOOL = "SHARE_BOOL"
    /**
     * The flag travels in the arguments Bundle, so it survives when the system recreates the
     * fragment. A constructor parameter would be lost then.
     */
    fun newInstance(shouldShowSetting: Boolean): DeleteSharedCartDialog {
      val args = Bundle()
      args.putBoolean(SHARE_BOOL, shouldShowSetting)
      val fragment = DeleteSharedCartDialog()
      fragment.arguments = args
      return fragment
    }
  }
}
