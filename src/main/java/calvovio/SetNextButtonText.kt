/*
 * Function object that writes a string into the card's next button label.
 */
package calvovio

class SetNextButtonText(private val fragment: TutorialCardFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        fragment.binding.tutorial1Next.text = string
    }

}
