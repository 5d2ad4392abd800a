/*
 * Function object that writes a string into the tutorial card's title text.
 */
package calvovio

class SetTitleText(private val fragment: TutorialCardFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        fragment.binding.tutorialTitle.text = string
    }

}
