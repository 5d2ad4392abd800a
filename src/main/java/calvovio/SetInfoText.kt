/*
 * Function object that writes a string into the tutorial card's info text.
 */
package calvovio

class SetInfoText(private val fragment: TutorialCardFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        fragment.binding.tutorialInfo.text = string
    }

}
