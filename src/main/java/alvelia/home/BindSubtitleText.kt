/*
 * Callable as (String) -> Unit; writes the text into couponsTitle unchanged.
 */
package alvelia.home

class BindSubtitleText(val fragment: AlveLiaHomeFragment) : (String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.couponsTitle.text = text
  }
}
