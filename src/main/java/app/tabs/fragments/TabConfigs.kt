/*
 * Builds a fresh TutorialState for each of three tabs, pairing a title key and a tutorial key with
 * that tab's fragment factories in a fixed order.
 */
package app.tabs.fragments

import app.tutorial.ui.TutorialState
import app.tutorial2.PrefKeyProvider
import tutorial2.TutorialPrefKey

/**
 * Uses PrefKeyProvider(1), a different key type from the shop list tab's TutorialPrefKey(1).
 */
fun createMyOffersTab() = TutorialState(
    tutorialType = PrefKeyProvider(1), canSkip = false, titleKey = "t_my_offers",
    fragments = listOf(MyOffersListFragmentFactory, MyOffersDetailFragmentFactory, MyOffersHistoryFragmentFactory)
)
fun createShopListTab() = TutorialState(
    tutorialType = TutorialPrefKey(1),
    canSkip = false,
    titleKey = "t_shop_list",
    fragments = listOf(
        ShopListSectionFragmentFactory,
        ShopListDetailFragmentFactory,
        ShopListMapFragmentFactory,
        ShopListSearchFragmentFactory
    )
)
/**
 * Uses the same PrefKeyProvider type as the offers tab, but with index 2.
 */
fun createWatchdogTab() = TutorialState(
    tutorialType = PrefKeyProvider(2), canSkip = false, titleKey = "t_watchdog", fragments = listOf(
        WatchdogFragmentFactory,
        WatchdogListFragmentFactory,
        WatchdogDetailFragmentFactory
    )
)
