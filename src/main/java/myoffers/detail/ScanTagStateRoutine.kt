/*
 * Styles the scan tag views in the fragment's binding for each value of the my-offers view model's
 * statusFlow, choosing a branch by the value's ordinal. Ordinals 0, 1 and 2 make scanTag visible
 * and set its stroke color from a theme attribute: secondary, special2 and special. Only ordinal 2
 * also shows scanTagProductCoupon. Any other ordinal changes nothing, so the views keep whatever
 * the previous status set.
 */
package myoffers.detail

import android.view.View
import app.ui.binding.DetailBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScanTagStateRoutine(private val fragment: MyOffersDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // requireContext throws IllegalStateException if the fragment has no context when a
            // value arrives.
            fragment.getMyOffersViewModel().statusFlow.collect {
                when (it.ordinal) {
                    0 -> {
                        fragment.binding.run {
                            scanTag.visibility = View.VISIBLE
                            scanTag.setStrokeColor(
                                fragment.requireContext().theme
                                    .obtainStyledAttributes(intArrayOf(R.attr.secondary)).
                                run {
                                    // The TypedArray holds only the one requested attribute at
                                    // index 0. If the theme leaves it undefined, 0 is used as the
                                    // color, and the array is recycled after it is read.
                                    getColor(0, 0).also { recycle() }
                                }
                            )
                            // For ordinals 0 and 1 the product coupon tag is hidden.
                            scanTagProductCoupon.visibility = View.GONE
                        }
                    }
                    1 -> {
                        fragment.binding.run {
                            scanTag.visibility = View.VISIBLE
                            scanTag.setStrokeColor(
                                fragment.requireContext().theme
                                    .obtainStyledAttributes(intArrayOf(R.attr.special2)).
                                run {
                                    getColor(0, 0).also { recycle() }
                                }
                            )
                            scanTagProductCoupon.visibility = View.GONE
                        }
                    }
                    2 -> {
                        fragment.binding.run {
                            scanTag.visibility = View.VISIBLE
                            scanTag.setStrokeColor(
                                fragment.requireContext().theme
                                    .obtainStyledAttributes(intArrayOf(R.attr.special)).
                                run {
                                    getColor(0, 0).also { recycle() }
                                }
                            )
                            // The product coupon tag is shown for ordinal 2 only.
                            scanTagProductCoupon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
