/*
 * Writes the given text into contactText with a colon added, e.g. "Phone" becomes "Phone:".
 */
package alvelia.home

class BindFieldLabel(val fragment: AlveLiaHomeFragment) : (String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.contactText.text = "$text:"
  }
}
