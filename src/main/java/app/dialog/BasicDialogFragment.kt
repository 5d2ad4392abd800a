/*
 * Shows a two-button alert dialog whose title, message and button labels come from a
 * BasicDialogModel stored in the fragment arguments. The companion show() wraps the caller's two
 * lambdas in ParcelableFlag objects and packs them with the model into the arguments bundle.
 * onCreateDialog then reads all three back and hands each flag to its button's listener.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.dialog2.DialogClickListener
import app.parcel.ParcelableFlag
import dialog.BasicDialogModel
import androidx.core.os.bundleOf

class BasicDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or non-BasicDialogModel "DATA" entry falls back to a model of four empty
        // strings, so the dialog still builds with blank texts.
        val data = requireArguments().getParcelable<Parcelable>("DATA") as? BasicDialogModel ?: BasicDialogModel(
            "",
            "",
            "",
            ""
        )

        // Either flag is null when its key is absent; it is passed on to the listener as is.
        val onPositiveClickListener = requireArguments().getParcelable<ParcelableFlag>("POSITIVE_BUTTON_CLICKED")
        val onNegativeClickListener = requireArguments().getParcelable<ParcelableFlag>("NEGATIVE_BUTTON_CLICKED")
        return requireContext().let {
            AlertDialog.Builder(it)
                .setTitle(data.title)
                .setMessage(data.message)
                .setPositiveButton(data.positiveButtonText, DialogConfirmListener(onPositiveClickListener))
                .setNegativeButton(data.negativeButtonText, DialogClickListener(onNegativeClickListener, 1))
                .create()
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            basicDialogModel: BasicDialogModel,
            onPositiveClickListener: () -> Unit,
            onNegativeClickListener: () -> Unit
        ) {
            val fragment = BasicDialogFragment()
            fragment.arguments = bundleOf(
                Pair(
                    "DATA", basicDialogModel
                ),
                Pair(
                    "POSITIVE_BUTTON_CLICKED",
                    object : ParcelableFlag() {
                        // The caller's positive lambda runs only when this flag's onReset is
                        // invoked, not directly on click.
                        override fun onReset() {
                            onPositiveClickListener()
                        }
                    }
                ),
                Pair(
                    "NEGATIVE_BUTTON_CLICKED",
                    object : ParcelableFlag() {
                        override fun onReset() {
                            onNegativeClickListener()
                        }
                    }
                )
            )
            // The fragment manager shows the dialog under the tag "basicDialog".
            fragment.show(manager, "basicDialog")
        }
    }
}
