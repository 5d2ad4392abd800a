/*
 * Shows the given text followed by a colon in priceInApp, e.g. "Price" becomes "Price:".
 */
package app.itemdetail

class LabelTextSetter(
    private val fragment: ItemDetailFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        val b = fragment.binding!!
        b.priceInApp.setText("$text:")
    }
}
