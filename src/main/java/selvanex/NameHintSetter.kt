package selvanex

import app.views.SelvaNexBinding
import com.google.android.material.textfield.TextInputLayout
import com.quarirel.mojemetrosk.R

/**
 * Function object that puts the given string into the name input's hint.
 */
internal class NameHintSetter(private val binding: SelvaNexBinding) : (String) -> Unit {
    override fun invoke(value: String) { binding.nameInput.setHint(value) }
}

/**
 * The form's name field as the screen's binding reads it: the field of the EditSharedCartFragment that the binding's
 * container holds (SelvaNexBinding, the activity's binding, has no such view of its own).
 */
val SelvaNexBinding.nameInput: TextInputLayout get() = root.findViewById<TextInputLayout>(R.id.name_input_layout)!!
