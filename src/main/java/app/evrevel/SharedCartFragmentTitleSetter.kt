package app.evrevel

class SharedCartFragmentTitleSetter(private val fragment: PickProductTypeDialog) : (String) -> Unit {
  override fun invoke(text: String) {
      // Throws NullPointerException if the dialog's binding is null when invoked.
      fragment.binding!!.title.setText(text)
  }
}
