package app.business.contact

import com.quarirel.business.ui.contact.BusinessWasContactedActivity

/**
 * Calling an instance runs this lambda, which writes the text into the activity's textView.
 */
class WasContactedTextSetter(private val activity: BusinessWasContactedActivity) : (String) -> Unit by { text ->
    BusinessWasContactedActivity.bindingOf(activity).textView.text = text
}
