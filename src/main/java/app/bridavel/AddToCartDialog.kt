/*
 * Shows a bottom sheet for picking a quantity, then passes the chosen count to a callback stored
 * in the arguments and closes. The dialog is built with a fixed peek height. The texts arrive
 * through translate callbacks. sharedCartService must be assigned before the "t_shop_list" text
 * arrives, because that callback reads the user id from it.
 */
package app.bridavel

import account.api.AccountRepository
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingBottomSheet
import binding.AddToCartDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.setOnClickWithThrottle

class AddToCartDialog : BaseBindingBottomSheet<AddToCartDialogBinding>() {
    lateinit var sharedCartService: AccountRepository

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Converts dp to pixels using the system display, not the dialog's context. For example,
        // 480 dpi gives 3.0, so the peek height becomes 1650 px.
        val density = (Resources.getSystem().displayMetrics.densityDpi / 160f)

        dialog.behavior.peekHeight = (550 * density).toInt()
        return dialog
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AddToCartDialogBinding =
        AddToCartDialogBinding.inflate(inflater, parent, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickWithThrottle(lifecycleScope) {
            // If the argument is missing or is not a function, no callback runs, but the dialog is
            // still dismissed.
            val func = requireArguments().getSerializable("SHARE_LAMBDA")
            (func as? ((Int) -> Unit))?.invoke(binding.numberView.getSelectedCount())
            dismiss()
        }

        translate("t_enter_quantity") { binding.enterQuantity.text = it }
        translate("t_add_item_to_list") { binding.button.text = it }
        // The bottom text stays hidden until this translation arrives.
        translate("t_shop_list") { translate ->
            binding.bottomText.text = "$translate: ${sharedCartService.getUserId()}"
            binding.bottomText.isVisible = true
        }
    }

    companion object

}
