/*
 * Click action that calls onNext on the fragment's listener, if one is attached.
 */
package calvovio

class TutorialNextAction(private val fragment: TutorialCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.listener?.onNext()
    }

}
