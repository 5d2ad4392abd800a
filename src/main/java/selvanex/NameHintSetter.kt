package selvanex

import app.views.SelvaNexBinding

/**
 * Function object that puts the given string into the name input's hint.
 */
internal class NameHintSetter(private val binding: SelvaNexBinding) : (String) -> Unit {
    override fun invoke(value: String) { binding.nameInput.setHint(value) }
}
