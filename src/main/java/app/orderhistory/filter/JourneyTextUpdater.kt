/*
 * Writes each received string into the fragment's journey text view.
 */
package app.orderhistory.filter

internal class JourneyTextUpdater(private val fragment: OrderHistoryFilterFragment) : Function1<String, Unit> {
	override fun invoke(text: String) {
		fragment.binding.journeyText.text = text
	}
}
