/*
 * Function object that writes a string into the card's skip button label.
 */
package calvovio

class SetSkipButtonText(private val fragment: TutorialCardFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        fragment.binding.tutorial1Skip.text = string
    }

}
