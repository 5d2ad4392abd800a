/*
 * Shows a top-anchored export dialog whose buttons start CSV export, PDF export or list sharing as
 * coroutines on the activity-scoped SharedCartOverviewViewModel, then close the dialog.
 * onCreateDialog styles the window, asks for translated labels and wires the click handlers. It
 * reaches the views through the binding that createBinding builds from the export_dialog layout.
 * The work runs in the shared view model's scope, so it keeps going after the dialog is dismissed.
 */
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
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingDialogFragment
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.ExportDialogBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.evrevel.overview.downloadCsv
import app.evrevel.overview.downloadPdf
import app.evrevel.overview.ShareButtonJob
import app.evrevel.overview.SharedCartOverviewViewModel
import util.ContextUtils

class ExportListDialog : BaseBindingDialogFragment<ExportDialogBinding>() {

    /**
     * The view model is scoped to the host activity, so jobs launched in its viewModelScope
     * outlive this fragment.
     */
    private val viewModel by activityViewModels<SharedCartOverviewViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes object is edited and then assigned back to the window, because edits take
        // effect only when set again; a null window skips these window calls.
        dialog.window?.attributes?.apply {
            gravity = Gravity.TOP
            windowAnimations = R.style.DialogTheme
        }?.let { dialog.window?.attributes = it }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Each callback dereferences binding with !!, so the binding must still exist whenever
        // translate delivers the text.
        translate("t_shopping_list_export_header") { binding!!.exportListTitle.text = it }
        translate("t_shopping_list_export_send_list") { binding!!.sendEmailButton.text = it }
        translate("t_shopping_list_export_save_pdf") { binding!!.downloadButton.text = it }
        translate("t_shopping_list_share_with_contacts") { binding!!.shareWithOthersTitle.text = it }
        translate("t_shopping_list_header_share") { binding!!.shareShoppingListButton.text = it }

        binding!!.mObjednavkaButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            viewModel.apply {
                // The context and cache directory are read before dismiss(), because
                // requireContext() throws once the fragment is detached while the job may still be
                // running.
                val applicationContext = requireContext().applicationContext
                val cacheDir = requireContext().cacheDir
                isDeleteInProgress.value = true
                // The job runs in the view model's scope rather than the dialog's, so the
                // dismiss() right after it does not cancel the export.
                viewModelScope.launch { downloadCsv(this@apply, cacheDir, applicationContext) }
            }
            dismiss()
        }

        // This handler only closes the dialog and starts no work.
        binding!!.sendEmailButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            dismiss()
        }

        binding!!.downloadButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            viewModel.apply {
                val applicationContext = requireContext().applicationContext
                val cacheDir = requireContext().cacheDir
                isDeleteInProgress.value = true

                viewModelScope.launch { downloadPdf(this@apply, cacheDir, applicationContext) }
            }
            dismiss()
        }

        binding!!.shareShoppingListButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            viewModel.apply {
                // The ShareButtonJob built from the view model is the coroutine body.
                viewModelScope.launch(block = ShareButtonJob(this@apply))
            }
            dismiss()
        }

        return dialog
    }

    override fun createBinding(inflater: LayoutInflater): ExportDialogBinding {
        // The view is inflated with no parent, so the root's layout parameters are not applied
        // here.
        val view = inflater.inflate(R.layout.export_dialog, null, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequired(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val downloadButton = findRequired<QuariRelButton>(R.id.download_button)
        val exportListTitle = findRequired<TextView>(R.id.export_list_title)
        val mObjednavkaButton = findRequired<CardView>(R.id.m_objednavka_button)
        val sendEmailButton = findRequired<QuariRelButton>(R.id.send_email_button)
        val shareShoppingListButton = findRequired<QuariRelButton>(R.id.share_shopping_list_button)
        val shareWithOthersTitle = findRequired<TextView>(R.id.share_with_others_title)
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return ExportDialogBinding(
            view as LinearLayout,
            downloadButton,
            exportListTitle,
            mObjednavkaButton,
            sendEmailButton,
            shareShoppingListButton,
            shareWithOthersTitle
        )
    }

    companion object
}
