/*
 * Feeds each selectedIndexState value from the view model into a BadgeCountUpdater.
 */
package myoffers.detail

class BadgeCountCollector(private val fragment: MyOffersDetailFragment) {

    suspend fun collect() {
        fragment.myOffersViewModel.selectedIndexState.collect(BadgeCountUpdater(fragment))
    }

}
