/*
 * Sets label3 to the given string followed by a colon.
 */
package myoffers.detail

class ReceiptLabelSetter(
    private val fragment: MyOffersDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding!!.label3.text = "${it}:"
    }
}
