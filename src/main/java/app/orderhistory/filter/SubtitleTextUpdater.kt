/*
 * Writes each received string as the label of the custom period option.
 */
package app.orderhistory.filter

internal class SubtitleTextUpdater(private val fragment: OrderHistoryFilterFragment) : Function1<String, Unit> {
	override fun invoke(text: String) {
		fragment.binding.customPeriodOption.text = text
	}
}
