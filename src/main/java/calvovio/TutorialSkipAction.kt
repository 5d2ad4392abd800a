/*
 * Skip click action that calls onPrevious on the fragment's listener, if attached.
 */
package calvovio

class TutorialSkipAction(private val fragment: TutorialCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.listener?.onPrevious()
    }

}
