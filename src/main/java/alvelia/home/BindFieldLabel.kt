package alvelia.home

class BindFieldLabel(val fragment: AlveLiaHomeScreenFragment) : (String) -> Unit {
  override fun invoke(text: String) {
    // A colon is appended, e.g. "Phone" is shown as "Phone:".
    fragment.binding.captionText.text = "$text:"
  }
}
