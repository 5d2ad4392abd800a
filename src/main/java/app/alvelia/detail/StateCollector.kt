/*
 * Collects the coupon state resource and switches the detail screen between its data, error and
 * loading layouts. On success it fills text views from the details. It also colours the usage
 * place tag and the local code from theme attributes chosen by identifier type, and adds a
 * description page holding the detail HTML to the tab view. On error it passes the error, the view
 * lifecycle scope and a CouponLoader for this fragment to the error view. While pending it shows
 * the loading layout and runs its shimmer.
 */
package app.alvelia.detail

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.result3.Resource
import app.ui.description.DescriptionView
import androidx.lifecycle.lifecycleScope
import app.voucher3.VoucherProto.DiscountType
import com.quarirel.mojemetrosk.R

internal suspend fun AlveLiaDetailFragment.collectState() {
    viewModel.couponState.collect { resource ->
        with(binding) {
            when (resource) {
                is Resource.Success -> {
                    // In each branch exactly one of the three state layouts is visible, and the
                    // shimmer is stopped whenever the loading layout is hidden.
                    dataState.visibility = View.VISIBLE
                    errorState.visibility = View.GONE
                    loadingState.visibility = View.GONE
                    loadingState.stopShimmer()
                    val details = resource.data
                    val context = requireContext()

                    // A null identifier list is bound as an empty list.
                    creatorImageList.bindData(context, details.identifiers.orEmpty())

                    usagePlaceTag.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_star_club_coupon_usage))
                    // Reads index 0 of a one-attribute typed array, falling back to colour 0 if
                    // the attribute is unset; the array is recycled right after the read and is
                    // not used again.
                    with(context.theme.obtainStyledAttributes(intArrayOf(R.attr.special))) {
                        val color = getColor(0, 0)
                        recycle()
                        usagePlaceTag.setTextColor(color)
                    }
                    // The same attribute is resolved a second time for the icon tint, so the tag's
                    // text and icon share one colour.
                    with(context.theme.obtainStyledAttributes(intArrayOf(R.attr.special))) {
                        val color = getColor(0, 0)
                        recycle()
                        usagePlaceTag.setIconTint(color)
                    }

                    title.text = details.title
                    couponUsage.text = details.subtitle
                    localCodeHeading.text = details.localHeading
                    couponInfo.text = details.body
                    usageInstructions.text = details.footer
                    localCode.text = details.localCode

                    // Background and text color attributes of the local code, by identifier type
                    val (bg, fg) = when (details.identifierType) {
                        // UNKNOWN and UNRECOGNIZED yield no attributes, so the local code keeps
                        // its current tint and text colour, and neither scan tag changes
                        // visibility.
                        DiscountType.UNKNOWN_APPLICATION_IDENTIFIER -> null to null
                        // Each known type shows the scan tag with a stroke taken from the same
                        // attribute as the local code background. Only VOUCHER_AND_ITEM_DISCOUNT
                        // also shows the product coupon tag.
                        DiscountType.VOUCHER -> {
                            scanTag.visibility = View.VISIBLE
                            with(context.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))) {
                                val stroke = getColor(0, 0)
                                recycle()
                                scanTag.strokeColor = stroke
                            }
                            scanTagProductCoupon.visibility = View.GONE
                            R.attr.secondary to R.attr.onSecondaryH
                        }
                        DiscountType.ITEM_DISCOUNT -> {
                            scanTag.visibility = View.VISIBLE
                            with(context.theme.obtainStyledAttributes(intArrayOf(R.attr.special2))) {
                                val stroke = getColor(0, 0)
                                recycle()
                                scanTag.strokeColor = stroke
                            }
                            scanTagProductCoupon.visibility = View.GONE
                            R.attr.special2 to R.attr.onSurfaceH
                        }
                        DiscountType.VOUCHER_AND_ITEM_DISCOUNT -> {
                            scanTag.visibility = View.VISIBLE
                            with(context.theme.obtainStyledAttributes(intArrayOf(R.attr.special))) {
                                val stroke = getColor(0, 0)
                                recycle()
                                scanTag.strokeColor = stroke
                            }
                            scanTagProductCoupon.visibility = View.VISIBLE
                            R.attr.special to R.attr.onSpecial
                        }
                        DiscountType.UNRECOGNIZED -> null to null
                    }

                    // Colours are applied only when an attribute was chosen. For example,
                    // ITEM_DISCOUNT tints the background from special2 and the text from
                    // onSurfaceH.
                    if (bg != null) {
                        with(context.theme.obtainStyledAttributes(intArrayOf(bg))) {
                            val color = getColor(0, 0)
                            recycle()
                            localCode.backgroundTintList = ColorStateList.valueOf(color)
                        }
                    }
                    if (fg != null) {
                        with(context.theme.obtainStyledAttributes(intArrayOf(fg))) {
                            val color = getColor(0, 0)
                            recycle()
                            localCode.setTextColor(color)
                        }
                    }
                    couponValidity.text = details.validity
                    // The not-activated layout is shown only when the validity warning flag is
                    // false.
                    alveLiaNotActivatedLayout.visibility =
                        if (details.hasValidityWarningVisible) View.GONE else View.VISIBLE

                    // Each Success emission builds another description page and adds it to the tab
                    // view; the page title is set through translate with a TabTitleUpdater bound
                    // to that page.
                    val html = details.detailHtml
                    val firstTabLayout = DescriptionView(context)
                    translate(
                        "product_detail.tab_general_info.title",
                        TabTitleUpdater(firstTabLayout, this@collectState)
                    )
                    firstTabLayout.setHtmlView(html)
                    firstTabLayout.setPositionInPageView(2)
                    tabView.addPage(firstTabLayout)
                }
                is Resource.Error -> {
                    // The error branch hides the data and loading layouts and stops the shimmer
                    // before the error view takes over.
                    dataState.visibility = View.GONE
                    errorState.visibility = View.VISIBLE
                    loadingState.visibility = View.GONE
                    loadingState.stopShimmer()
                    errorState.showError(
                        resource.error,
                        viewLifecycleOwner.lifecycleScope,
                        CouponLoader(this@collectState)
                    )
                }
                is Resource.Pending -> {
                    // The pending branch shows the loading layout and starts its shimmer; the
                    // Success and Error branches stop it again.
                    dataState.visibility = View.GONE
                    errorState.visibility = View.GONE
                    loadingState.visibility = View.VISIBLE
                    loadingState.startShimmer()
                }
            }
        }
    }
}
