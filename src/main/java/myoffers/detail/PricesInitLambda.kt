/*
 * Collects offerWithTextFlow and fills the fragment's price section from each pair of coupon and
 * string. Each of the four rating values is formatted as a price, with the paired string passed to
 * Formats.formatPrice. The whole section is hidden only when all four are null. invoke suspends
 * while collecting.
 */
package myoffers.detail

import android.view.View
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector
import app.media.model.ScheduleEntry

class PricesInitLambda(
    private val fragment: MyOffersDetailFragment
) {
    suspend operator fun invoke() {
        MyOffersDetailFragment.getMyOffersViewModel(fragment).offerWithTextFlow
            .collect(PricesCollector(fragment))
    }

    private class PricesCollector(
        private val fragment: MyOffersDetailFragment
    ) : FlowCollector<Pair<ScheduleEntry, String>> {
        override suspend fun emit(value: Pair<ScheduleEntry, String>) {
            val coupon = value.first
            val couponCode = value.second
            val binding = fragment.binding!!
            // Visibility is set explicitly in both branches, so a later coupon with ratings shows
            // again a section that an earlier coupon hid.
            if (coupon.rating == null
                && coupon.ratingMin == null
                && coupon.ratingMax == null
                && coupon.ratingAverage == null
            ) {
                binding.sectionLayout3.visibility = View.GONE
            } else {
                binding.sectionLayout3.visibility = View.VISIBLE
                // Only one of the four values has to be non-null to reach this branch, so rating
                // and ratingMin can still be null here and are passed on as null.
                binding.label5.text = Formats.formatPrice(coupon.rating?.toDouble(), couponCode)
                binding.label4.text = Formats.formatPrice(coupon.ratingMin?.toDouble(), couponCode)
                val max = coupon.ratingMax
                val average = coupon.ratingAverage
                // Max and average are shown only together, and either missing hides layout2. Both
                // present show layout2 again.
                if (max == null || average == null) {
                    binding.layout2.visibility = View.GONE
                } else {
                    binding.layout2.visibility = View.VISIBLE
                    binding.label10.text = Formats.formatPrice(max.toDouble(), couponCode)
                    binding.label9.text = Formats.formatPrice(average.toDouble(), couponCode)
                }
            }
        }
    }
}
