/*
 * Writes an article's availability texts into the amount view.
 */
package app.article.holder

/**
 * Class to bind Availability
 */
internal class AvailabilityBinder(
	private val holder: ArticleViewHolder,
) {

	suspend operator fun invoke(value: Triple<String?, String?, String?>) {
        // The first and third texts go on two lines, and the second is not shown; a null element
        // prints as the word null.
        holder.binding.amountText.text = String.format("%s\n%s", value.first, value.third)
	}
}
