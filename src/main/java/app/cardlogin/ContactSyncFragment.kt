/*
 * Fragment for the contact-sync-in-progress step of card login. On view creation it requests
 * translations for the title, description, button and header keys: the title is set directly, and
 * the other three results go to action objects holding this fragment. Its button writes VERIFIED
 * into the screen state of the activity-scoped view model. The view binding is built by hand,
 * looking up each child view by ID. The host activity must implement TitleHost.
 */
package app.cardlogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.crash.TitleHost
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.ContactInfoInProgressBinding
import extensions.setOnClickWithThrottle
import util.ContextUtils
import androidx.viewbinding.ViewBindings

class ContactSyncFragment : ViewBindingFragment<ContactInfoInProgressBinding>() {

    /**
     * Scoped to the activity, so the screen state written below is the same instance the activity
     * and its other fragments observe.
     */
    private val viewModel: CardLoginViewModel by activityViewModels()

    internal var callbacks: TitleHost? = null

    override fun onAttach(context: Context) {
        // Unchecked cast, so attaching to a host that is not a TitleHost throws ClassCastException
        // here.
        callbacks = context as TitleHost
        super.onAttach(context)
    }

    override fun onDetach() {
        // Cleared on detach so no reference to the old host outlives the attachment.
        callbacks = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("login.contact_sync_in_progress.title") { text ->
            binding.title.setText(text)
        }
        translate("login.contact_sync_in_progress.description", SetHeaderTextAction(this))
        translate("login.contact_sync_in_progress.button", SetBodyTextAction(this))
        translate("login.contact_sync_in_progress.header", ForwardTextCallback(this))
        // Throttled clicks run in the fragment's coroutine scope, so repeated taps in quick
        // succession do not each trigger the state change.
        binding.button.setOnClickWithThrottle(
            coroutineScope = ContextUtils.scopeOf(this),
            onClick = {
                viewModel.screenState.value = LoginScreenState.VERIFIED
            }
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContactInfoInProgressBinding {
        val view = inflater.inflate(R.layout.contact_info_in_progress_fragment, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.button
        // Views are looked up in order: button, description, image, title. The image is only
        // checked for presence and is not passed to the binding.
        val button = ViewBindings.findChildViewById(view, R.id.button) as QuariRelButton?
        if (button != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
            if (description != null) {
                id = R.id.image
                if (ViewBindings.findChildViewById(view, R.id.image) as ImageView? != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                    if (title != null) {
                        return ContactInfoInProgressBinding(view as ConstraintLayout, button, description, title)
                    }
                }
            }
        }
        // The id holds the last view looked up. For example, if the button and description are
        // found but the image is missing, the id is R.id.image and the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object
}
