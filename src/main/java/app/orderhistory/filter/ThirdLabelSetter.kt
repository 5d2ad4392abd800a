/*
 * Invoked with a string, sets it as the text of the fragment's third label view.
 */
package app.orderhistory.filter

class ThirdLabelSetter(private val fragment: OrderHistoryFilterFragment) : (String) -> Unit {
    override fun invoke(labelText: String) {
        fragment.binding.thirdLabel.text = labelText
    }
}
