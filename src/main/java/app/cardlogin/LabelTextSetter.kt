/*
 * String callback that writes its argument into the fragment's labelText view.
 */
package app.cardlogin

class LabelTextSetter(private val owner: ScanCardFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        owner.binding!!.labelText.text = s
    }
}
