package alvelia.home

/**
 * Callback that writes the given text into emptyText unchanged.
 */
class BindSubtitleText(val fragment: AlveLiaHomeScreenFragment) : (String) -> Unit {
  override fun invoke(text: String) {
    fragment.binding.emptyText.text = text
  }
}
