/*
 * Turns each last-sync-time emission into one CouponsUiState that decides whether the offers entry
 * is visible, enabled, titled, badged and where it navigates. With no sync time, only the cart
 * count matters. Once synced, the carts, the meeting sync result and two pending-sync checks are
 * combined into the state. mapLatest cancels an unfinished computation when a newer sync time
 * arrives, and catch turns any upstream failure into a fallback state.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.coupons.CouponsUiState
import app.domain.usecase2.FlowUseCase
import kotlinx.coroutines.flow.mapLatest
import app.meetings.api.MeetingLocalDataSource
import app.subscription.UserRepository
import app.outcome.getValueOrNull
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch

class AreMyOffersActiveUseCase(
    private val myOffersRepository: CartApi,
    private val brivoRoRepository: MeetingLocalDataSource,
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : FlowUseCase<Nothing, CouponsUiState>(coroutineDispatcher) {

    override fun execute() = userRepository
        .observeLastSyncTime()
        .mapLatest {
            // A null sync time is treated as not yet synced, so the entry shows only when the cart
            // count is positive, and it is never enabled.
            if (it == null) {
                val count = queryRetry(1) { myOffersRepository.getCartCount() }
                CouponsUiState(
                    isVisible = count > 0,
                    isEnabled = false,
                    title = null,
                    badgeCount = null,
                    target = CouponsUiState.NavigationTarget.HOME_SCREEN
                )
            } else {
                // Every repository call below goes through queryRetry with the count shown, and
                // the sync result is reduced to null when it holds no value.
                val carts = queryRetry(1) { myOffersRepository.getAllCarts() }
                val itemStatusJustCheck =
                    queryRetry(1) { brivoRoRepository.syncMeetings() }
                        .getValueOrNull()
                // The badge is null without a sync result and otherwise the points, or 0 when info
                // or points are missing.
                val clubCardDetailsBadgeCount = itemStatusJustCheck?.let { it.info?.points ?: 0 }
                // hasPendingChanges is only queried when a sync is pending, so the privacy-policy
                // target needs both checks to be true.
                val shouldShowPrivacyPolicy = if (queryRetry(3) { brivoRoRepository.isSyncPending() }) {
                    queryRetry(3) { brivoRoRepository.hasPendingChanges() }
                } else {
                    false
                }
                val navigationTarget = if (shouldShowPrivacyPolicy) {
                    CouponsUiState.NavigationTarget.PRIVACY_POLICY
                } else {
                    CouponsUiState.NavigationTarget.HOME_SCREEN
                }

                // Without carts, visibility depends only on whether the meeting sync produced a
                // value.
                if (carts.isEmpty()) {
                    CouponsUiState(
                        isVisible = itemStatusJustCheck != null,
                        isEnabled = false,
                        title = null,
                        badgeCount = clubCardDetailsBadgeCount,
                        target = navigationTarget
                    )
                } else {
                    // Only the first cart's items are searched, and the first featured item among
                    // them supplies the title and the enabled flag.
                    val list = queryRetry(1) { myOffersRepository.searchCartItems(carts.first().entityId) }
                    val getBadgeTextForCart = list.find { it.featured }
                    // For example, a featured item at position 0 shows the title but leaves the
                    // entry disabled, while any item, a positive first-cart position or a sync
                    // result makes it visible.
                    CouponsUiState(
                        isVisible = list.isNotEmpty() || (carts.firstOrNull()?.position
                            ?: 0) > 0 || itemStatusJustCheck != null,
                        isEnabled = (getBadgeTextForCart?.position
                            ?: 0) > 0,
                        title = getBadgeTextForCart?.title,
                        badgeCount = clubCardDetailsBadgeCount,
                        target = navigationTarget
                    )
                }
            }
        }
        .catch {
            // The fallback keeps the entry visible but disabled, with no title or badge, and
            // points home.
            emit(
                CouponsUiState(
                    isVisible = true,
                    isEnabled = false,
                    title = null,
                    badgeCount = null,
                    target = CouponsUiState.NavigationTarget.HOME_SCREEN
                )
            )
        }
}
