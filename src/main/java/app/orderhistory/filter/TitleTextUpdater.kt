/*
 * Writes each received string as the week option's label.
 */
package app.orderhistory.filter

internal class TitleTextUpdater(private val fragment: OrderHistoryFilterFragment) : Function1<String, Unit> {
	override fun invoke(text: String) {
		fragment.binding.weekOption.text = text
	}
}
