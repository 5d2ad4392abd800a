/*
 * Callable as (String) -> Unit; writes the text into historyOfPointsButtonText unchanged.
 */
package alvelia.home

class BindHeaderText(val fragment: AlveLiaHomeFragment) : (String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.historyOfPointsButtonText.text = text
  }
}
