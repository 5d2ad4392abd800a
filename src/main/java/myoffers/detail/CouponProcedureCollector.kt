/*
 * Feeds each descriptionText value from the view model into a CouponProcedureUpdater.
 */
package myoffers.detail

class CouponProcedureCollector(private val fragment: MyOffersDetailFragment) {

    suspend fun collect() {
        fragment.myOffersViewModel.descriptionText.collect(CouponProcedureUpdater(fragment))
    }

}
