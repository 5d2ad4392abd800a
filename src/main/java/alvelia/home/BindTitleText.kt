/*
 * Callable as (String) -> Unit; writes the text into showAll unchanged.
 */
package alvelia.home

class BindTitleText(val fragment: AlveLiaHomeFragment) : (String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.showAll.text = text
  }
}
