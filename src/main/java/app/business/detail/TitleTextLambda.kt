/*
 * Function object that writes each given string into the fragment's title text.
 */
package app.business.detail

internal class TitleTextLambda(private val fragment: BusinessDetailFragment2) : Function1<String, Unit> {
  override fun invoke(`it`: String) {
    fragment.binding.titleText.text = it
  }
}
