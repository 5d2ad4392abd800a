package app.tabs.fragments

import app.tutorial.ui.TutorialState
import app.tutorial2.PrefKeyProvider
import tutorial2.TutorialPrefKey

/**
 * Each call builds a new TutorialState; factories are passed in the order listed.
 */
fun createMyOffersTab() = TutorialState(
    false, PrefKeyProvider(1), false, "t_my_offers",
    listOf(MyOffersListFragmentFactory, MyOffersDetailFragmentFactory, MyOffersHistoryFragmentFactory), 3
)
/**
 * Keyed by TutorialPrefKey rather than PrefKeyProvider, and lists four factories.
 */
fun createShopListTab() = TutorialState(
    false,
    TutorialPrefKey(1),
    false,
    "t_shop_list",
    listOf(
        ShopListSectionFragmentFactory,
        ShopListDetailFragmentFactory,
        ShopListMapFragmentFactory,
        ShopListSearchFragmentFactory
    ),
    3
)
/**
 * Uses PrefKeyProvider(2), distinct from the my-offers key 1.
 */
fun createWatchdogTab() = TutorialState(
    false, PrefKeyProvider(2), false, "t_watchdog", listOf(
        WatchdogFragmentFactory,
        WatchdogListFragmentFactory,
        WatchdogDetailFragmentFactory
    ), 3
)
