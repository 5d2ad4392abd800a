/*
 * Callback that shows the same string in both name fields of the verify screen.
 */
package app.cardlogin

class NameUpdater(private val fragment: VerifyFragment) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
  override fun invoke(it: String) {
    fragment.binding.nameText.text = it
    fragment.binding.nameTitleText.text = it
  }
}
