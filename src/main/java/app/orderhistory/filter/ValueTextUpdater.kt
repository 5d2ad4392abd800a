/*
 * Writes each received string into the fragment's value text view.
 */
package app.orderhistory.filter

internal class ValueTextUpdater(private val fragment: OrderHistoryFilterFragment) : Function1<String, Unit> {
	override fun invoke(text: String) {
		fragment.binding.valueText.text = text
	}
}
