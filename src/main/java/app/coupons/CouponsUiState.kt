/*
 * Describes an entry's visibility, enabled flag, optional title, badge count and navigation
 * target, with click events carrying the id of an offer or category.
 */
package app.coupons

data class CouponsUiState(
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val title: String?,
    val badgeCount: Int?,
    val target: NavigationTarget?,
) {
    enum class NavigationTarget {
        HOME_SCREEN,
        PRIVACY_POLICY,
    }

    sealed class ClickEvent(val id: String) {
        class OfferClick(id: String) : ClickEvent(id)
        class CategoryClick(id: String) : ClickEvent(id)
    }
}
