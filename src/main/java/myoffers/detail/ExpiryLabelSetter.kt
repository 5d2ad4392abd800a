/*
 * Sets label12 to the given string followed by a colon.
 */
package myoffers.detail

class ExpiryLabelSetter(
    private val fragment: MyOffersDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding!!.label12.text = "${it}:"
    }
}
