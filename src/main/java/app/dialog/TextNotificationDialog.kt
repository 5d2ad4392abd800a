/*
 * Shows a card dialog whose title, body and optional image come from the "title", "body" and
 * "image" argument strings, with a translated continue text that closes it. `onCreateDialog`
 * builds the dialog from the base class and then fills the views from `binding`. `createBinding`
 * inflates the layout and looks up each child view, failing with the missing view's resource name.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingDialogFragment
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import bindings.TextNotificationDialogBinding
import extensions.setOnClickWithThrottle
import media.MediaItemMapper
import androidx.lifecycle.lifecycleScope

class TextNotificationDialog : BaseBindingDialogFragment<TextNotificationDialogBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
            translate("t_continue") { binding.continueText.text = it }
            // A missing argument leaves the text that the layout supplies.
            arguments?.getString("title")?.also { binding.title.text = it }
            arguments?.getString("body")?.also { binding.message.text = it }
            arguments?.getString("image")?.also {
                // The image view is made visible only when an image argument is present, and the
                // thumbnail is loaded into it with a placeholder attribute.
                binding.image.visibility = View.VISIBLE
                QuariRelGlide.loader.loadThumbnail(requireContext(), binding.image, R.attr.placeHolderArticle, MediaItemMapper.createMediaItem(it, 1L, 1L))
            }
            binding.continueText.setOnClickWithThrottle(this@TextNotificationDialog.lifecycleScope) { dismiss() }
            // The transparent window background lets only the card layout be drawn, not the
            // dialog's own frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun createBinding(inflater: LayoutInflater): TextNotificationDialogBinding {
        // Inflated with no parent, so the root's layout parameters come only from the dialog
        // window.
        val view = inflater.inflate(R.layout.text_notification_dialog, null, false)
        // `id` tracks the ID being looked up, so the exception after `run` names the first missing
        // view.
        var id = R.id.continueText
        run {
            val continueText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.image
            val image = ViewBindings.findChildViewById(view, id) as ShapeableImageView? ?: return@run
            id = R.id.message
            val message = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.title
            val title = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            return TextNotificationDialogBinding(view as MaterialCardView, continueText, image, message, title)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object

}
