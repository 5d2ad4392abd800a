/*
 * Shows the screen that confirms an email was set during card login. inflateBinding inflates the
 * layout and looks up each required child view in turn, throwing with the name of the first one
 * missing. onViewCreated then fills the title, description, host title and button label from
 * translation keys. Pressing continue, with throttling, sets the shared view model's screen state
 * to VERIFIED.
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
import androidx.viewbinding.ViewBindings
import app.crash.TitleHost
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.EmailWasSetBinding
import extensions.setOnClickWithThrottle
import util.ContextUtils

class EmailWasSetFragment : ViewBindingFragment<EmailWasSetBinding>() {
  private var callbacks: TitleHost? = null
  /**
   * Scoped to the activity, so the activity and the other login fragments share this instance and
   * its screen state.
   */
  private val viewModel by activityViewModels<CardLoginViewModel>()

  override fun onAttach(context: Context) {
    // Throws ClassCastException if the host does not implement TitleHost. The field is cleared in
    // onDetach, so later title updates are skipped by the safe call.
    callbacks = context as TitleHost
    super.onAttach(context)
  }

  override fun onDetach() {
    callbacks = null
    super.onDetach()
  }

  override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): EmailWasSetBinding {
    val root = layoutInflater.inflate(R.layout.email_was_set_fragment, parent, false)
    // id of the first required view that could not be found, for the error message
    var missingId = R.id.continue_button
    // The lookups are nested so that missingId stops at the first absent view; for example, a
    // missing description puts its resource name in the exception message.
    val continueButton = ViewBindings.findChildViewById(root, R.id.continue_button) as QuariRelButton?
    if (continueButton != null) {
      missingId = R.id.description
      val description = ViewBindings.findChildViewById(root, R.id.description) as TextView?
      if (description != null) {
        missingId = R.id.image
        val image = ViewBindings.findChildViewById(root, R.id.image) as ImageView?
        if (image != null) {
          missingId = R.id.title
          val title = ViewBindings.findChildViewById(root, R.id.title) as TextView?
          if (title != null) {
            return EmailWasSetBinding(root as ConstraintLayout, continueButton, description, title)
          }
        }
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            translate("registration.email_was_set.title"){
              binding.title.text = it
            }
            translate("registration.email_was_set.description"){
              binding.description.text = it
            }
            translate("registration.add_contact.title") { callbacks?.setTitle(it) }

            translate("t_continue") { binding.continueButton.setText(it) }

            // The click is throttled using a scope from ContextUtils tied to this fragment.
            binding.continueButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
              viewModel.screenState.value = LoginScreenState.VERIFIED
            }
          }

  companion object
}
