/*
 * Callable as (String) -> Unit; writes the text into alveLiaNotActivatedText unchanged.
 */
package alvelia.home

class BindValueText(val fragment: AlveLiaHomeFragment) : (String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.alveLiaNotActivatedText.text = text
  }
}
