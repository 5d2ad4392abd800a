package app.business.contact

import com.quarirel.business.ui.contact.BusinessWasContactedActivity
import databinding.ActivityBusinessWasContactedBinding

/**
 * Calling an instance runs this lambda, which writes the text on the activity's button, back to the module that asked for the contact.
 */
class WasContactedTextSetter(private val activity: BusinessWasContactedActivity) : (String) -> Unit by { text ->
    activity.requireBinding<ActivityBusinessWasContactedBinding>().businessContactedButton.text = text
}
