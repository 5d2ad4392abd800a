/*
 * Shows a loading card whose title text comes from a translation key. createBinding inflates the
 * layout by hand and looks up the title view. onCreateDialog then fills the title and clears the
 * window background so only the card is visible.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import app.databinding.LoadingDialogFragmentBinding
import app.ui.base.BaseBindingDialogFragment
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import androidx.viewbinding.ViewBindings

class LoadingDialogFragment: BaseBindingDialogFragment<androidx.viewbinding.ViewBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The callback forces binding with !! and casts it to LoadingDialogFragmentBinding, so
        // binding must already exist when the text arrives.
        translate("multiprofile.switch.loading") {
            (binding!! as LoadingDialogFragmentBinding).title.text = it
        }
        // Replaces the default window background so nothing is drawn around the card's own shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun createBinding(inflater: LayoutInflater): androidx.viewbinding.ViewBinding {
        val view = inflater.inflate(R.layout.loading_dialog_fragment, null, false)
        // A layout without the title view fails here with the resource name in the message, before
        // any binding is built.
        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
            )
        // The cast requires the layout root to be a MaterialCardView, otherwise it throws
        // ClassCastException.
        return LoadingDialogFragmentBinding(view as MaterialCardView, title)
    }
}
