package selvanex

import app.views.EditSharedCartActivityBinding
import com.google.android.material.textfield.TextInputLayout
import com.quarirel.mojemetrosk.R

/**
 * Function object that puts the given string into the name input's hint.
 */
internal class NameHintSetter(private val binding: EditSharedCartActivityBinding) : (String) -> Unit {
    override fun invoke(value: String) { binding.nameInput.setHint(value) }
}

/**
 * The form's name field as the screen's binding reads it: the field of the EditSharedCartFragment that the binding's
 * container holds (EditSharedCartActivityBinding, the activity's binding, has no such view of its own).
 */
val EditSharedCartActivityBinding.nameInput: TextInputLayout get() = root.findViewById<TextInputLayout>(R.id.name_input_layout)!!
