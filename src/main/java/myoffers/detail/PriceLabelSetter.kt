/*
 * Sets section2Title to the given text plus a colon and space.
 */
package myoffers.detail

class PriceLabelSetter(
    private val fragment: MyOffersDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding!!.section2Title.text = "${it}: "
    }
}
