/*
 * Sets label7 to the given string followed by a colon.
 */
package myoffers.detail

class ValueLabelSetter(
    private val fragment: MyOffersDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding!!.label7.text = "${it}:"
    }
}
