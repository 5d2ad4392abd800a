/*
 * Invoked with a string, sets it as the text of the fragment's today option view.
 */
package app.orderhistory.filter

class FourthLabelSetter(private val fragment: OrderHistoryFilterFragment) : (String) -> Unit {
    override fun invoke(labelText: String) {
        fragment.binding.todayOption.text = labelText
    }
}
