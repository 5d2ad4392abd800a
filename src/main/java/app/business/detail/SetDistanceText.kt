/*
 * Puts the given distance string into BusinessDetailFragment2's navigate text view.
 */
package app.business.detail

class SetDistanceText(private val fragment: BusinessDetailFragment2) : (String) -> Unit {
    override fun invoke(distance: String) {
        fragment.binding.businessDetailNavigateText.text = distance
    }
}
