/*
 * Keeps the floating coupons view on a BaseDrawerActivity in step with a flow of coupon-card
 * results. For a Data value it shows the view, fills in its texts, and picks card and text colours
 * from theme attributes according to isStarMember. It then reports the expand state through
 * stateChanged and sets the collapsed or expanded views. Layout work is posted to a child view so
 * that it runs after the current changes, not during emit.
 */
package app.homescreen

import android.view.View
import app.result.Result
import wh.CouponCardState
import wh.CouponCardState.ExpandState.COLLAPSED
import wh.CouponCardState.ExpandState.EXPANDED
import wh.AlveLiaLayoutRunnable
import com.quarirel.metro_common.homescreen.alveliaFab.alveLiaIcon
import com.quarirel.metro_common.homescreen.alveliaFab.alveLiaText
import com.quarirel.metro_common.homescreen.alveliaFab.myActionsLayout
import com.quarirel.metro_common.homescreen.alveliaFab.myCouponsCard
import com.quarirel.metro_common.homescreen.alveliaFab.myCouponsIcon
import com.quarirel.metro_common.homescreen.alveliaFab.myCouponsText
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.FlowCollector
import app.business.contact.ThemeAttributeReader
import androidx.core.content.ContextCompat

/**
 * Renders each Result into alveLiaFab. Empty and Loading hide it.
 */
class AlveLiaStateCollector(
    private val activity: BaseDrawerActivity<*>,
    private val stateChanged: (CouponCardState.ExpandState) -> Unit
) : FlowCollector<Result<CouponCardState>> {

    override suspend fun emit(value: Result<CouponCardState>) {
        val alveLiaFabView = BaseDrawerActivity.bindingOf(activity).alveLiaFab
        // Captured before any view changes and handed to AlveLiaLayoutRunnable in the expanded
        // branch. Like any view width, it reads 0 if fabsLayout has not been laid out yet.
        val mainLayoutWidth = BaseDrawerActivity.bindingOf(activity).fabsLayout.width

        if (value is Result.Data) {
            alveLiaFabView.visibility = View.VISIBLE

            val data = value.data
            alveLiaFabView.binding.myCouponsText.text = data.myCouponsTitle

            val title = data.title
            // A null title leaves whatever title text an earlier emission set.
            if (title != null) {
                alveLiaFabView.binding.titleText.text = title
            }

            // Each read requests a single attribute, so the colour sits at index 0. Star members
            // get the special/onSpecial pair, and everyone else gets surface/hintColor.
            val colorSurface = ThemeAttributeReader.readColor(
                alveLiaFabView.context.theme.obtainStyledAttributes(
                    intArrayOf(
                        if (data.isStarMember) R.attr.special
                        else R.attr.surface
                    )
                ),
                0,
                0
            )

            val colorOnSurface = ThemeAttributeReader.readColor(
                alveLiaFabView.context.theme.obtainStyledAttributes(
                    intArrayOf(
                        if (data.isStarMember) R.attr.onSpecial
                        else R.attr.hintColor
                    )
                ),
                0,
                0
            )

            (alveLiaFabView.binding.myCouponsCard as MaterialCardView).setCardBackgroundColor(colorSurface)
            // Text and icon share one colour, so both contrast with the card background chosen
            // above.
            alveLiaFabView.binding.myCouponsText.setTextColor(colorOnSurface)
            alveLiaFabView.binding.myCouponsIcon.setColorFilter(colorOnSurface)

            // When logged out, the icon and subtitle keep their previous values. The Expanded
            // branch hides alveLiaLayout in that case.
            if (data.isLoggedIn) {
                alveLiaFabView.binding.alveLiaIcon.setImageDrawable(
                    ContextCompat.getDrawable(alveLiaFabView.context, data.iconRes)
                )

                alveLiaFabView.binding.alveLiaText.text = data.subtitle
            }

            // Called before the branch below changes any visibility, so the listener runs while
            // the views still show the previous state.
            stateChanged(data.state)

            when (data.state) {
                // Collapsing touches only myCouponsText. alveLiaLayout and myActionsLayout keep
                // whatever visibility the last EXPANDED emission gave them.
                COLLAPSED -> {
                    alveLiaFabView.binding.myCouponsText.visibility = View.VISIBLE
                    (alveLiaFabView.binding.myCouponsCard as MaterialCardView).post {
                        alveLiaFabView.requestLayout()
                    }
                }
                // Logged-out users never see alveLiaLayout, and the actions row follows
                // showsAction. The runnable gets the whole result and the width captured at the
                // top.
                EXPANDED -> {
                    alveLiaFabView.binding.alveLiaLayout.visibility =
                        if (data.isLoggedIn) View.VISIBLE else View.GONE
                    alveLiaFabView.binding.myActionsLayout.visibility =
                        if (data.showsAction) View.VISIBLE else View.GONE

                    (alveLiaFabView.binding.alveLiaLayout as MaterialCardView).post(
                        AlveLiaLayoutRunnable(alveLiaFabView, value, mainLayoutWidth)
                    )
                }
            }
        } else if (value is Result.Empty) {
            alveLiaFabView.visibility = View.GONE
        } else if (value is Result.Loading) {
            alveLiaFabView.visibility = View.GONE
        }
    }
}
