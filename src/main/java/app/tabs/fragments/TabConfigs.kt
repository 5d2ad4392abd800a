package app.tabs.fragments

import app.tutorial.ui.TutorialState
import app.tutorial2.PrefKeyProvider
import tutorial2.TutorialPrefKey

/**
 * Each call builds a new TutorialState; factories are passed in the order listed.
 */
//P14 fun createMyOffersTab() = TutorialState(
//P14     false, PrefKeyProvider(1), false, "t_my_offers",
//P14     listOf(MyOffersListFragmentFactory, MyOffersDetailFragmentFactory, MyOffersHistoryFragmentFactory), 3
//P14 )
/**
 * Keyed by TutorialPrefKey rather than PrefKeyProvider, and lists four factories.
 */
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
 * Uses PrefKeyProvider(2), distinct from the my-offers key 1.
 */
fun createWatchdogTab() = TutorialState(
    tutorialType = PrefKeyProvider(2), canSkip = false, titleKey = "t_watchdog", fragments = listOf(
        WatchdogFragmentFactory,
        WatchdogListFragmentFactory,
        WatchdogDetailFragmentFactory
    )
)
