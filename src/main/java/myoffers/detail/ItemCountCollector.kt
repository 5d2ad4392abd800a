/*
 * Feeds each articleCountFlow value from the view model into an ItemCountUpdater.
 */
package myoffers.detail

class ItemCountCollector(private val fragment: MyOffersDetailFragment) {

    suspend fun collect() {
        fragment.myOffersViewModel.articleCountFlow.collect(ItemCountUpdater(fragment))
    }

}
