/*
 * A rounded, elevated card that inflates an inner layout and exposes its views through a
 * CardItemBinding. The card itself has a transparent background, and its elevation and corner
 * radius come from theme attributes, so they follow the active theme. hideAndMatchWidth collapses
 * two sections and sizes the card to its inner coupons card. The extension properties at the end
 * map the binding's views to the names callers read.
 */
package com.quarirel.metro_common.homescreen.alveliaFab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import app.ui.holder.CardItemBinding

class AlveLiaFabView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, 0) {

    val binding: CardItemBinding

    init {
        // Inflating with this as parent but without attaching applies the XML root's layout params
        // before addView adds it.
        val root = LayoutInflater.from(context).inflate(R.layout.star_club_fab_view, this, false)
        addView(root)
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = root as ConstraintLayout

        // Every child view is required; the first missing one fails with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val myActionsLayout = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.my_actions_layout) ?: missing(R.id.my_actions_layout)
        val myActionsTitle = ViewBindings.findChildViewById<TextView>(root, R.id.my_actions_title) ?: missing(R.id.my_actions_title)
        val myCouponsIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.my_coupons_icon) ?: missing(R.id.my_coupons_icon)
        val myCouponsLayout = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.my_coupons_layout) ?: missing(R.id.my_coupons_layout)
        val myCouponsText = ViewBindings.findChildViewById<TextView>(root, R.id.my_coupons_text) ?: missing(R.id.my_coupons_text)
        val alveLiaIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.star_club_icon) ?: missing(R.id.star_club_icon)
        val alveLiaLayout = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.star_club_layout) ?: missing(R.id.star_club_layout)
        val alveLiaPoints = ViewBindings.findChildViewById<TextView>(root, R.id.star_club_points) ?: missing(R.id.star_club_points)

        binding = CardItemBinding(
            layout,
            myActionsLayout,
            myActionsTitle,
            myCouponsIcon,
            myCouponsLayout,
            myCouponsText,
            alveLiaIcon,
            alveLiaLayout,
            alveLiaPoints
        )
        
        // A colour of 0 has alpha 0, so the card's own background is fully transparent and only
        // the inner layout draws.
        setCardBackgroundColor(NO_COLOR)
        
        // getDimension returns pixels and falls back to 0 if the theme lacks the attribute. The
        // array is recycled before the value is used.
        context.theme.obtainStyledAttributes(intArrayOf(R.attr.cardElevation)).run {
            val outValue: Float = getDimension(0, 0f)
            recycle()
            cardElevation = outValue
        }

        // The corner radius is resolved the same way, from veryLargeCardRadius, and is also 0 when
        // that attribute is missing.
        context.theme.obtainStyledAttributes(intArrayOf(R.attr.veryLargeCardRadius)).run {
            val outValue: Float = getDimension(0, 0f)
            recycle()
            radius = outValue
        }
    }

    companion object {
        const val NO_COLOR = 0x00000000

        /**
         * This is exposed as a static method so Java callers can call it without the companion
         * instance.
         */
        @JvmStatic
        fun hideAndMatchWidth(fab: AlveLiaFabView) = fab.run {
            binding.alveLiaLayout.visibility = View.GONE
            binding.cardView.visibility = View.GONE

            // This reads innerCard's laid-out width, which is 0 before layout, so it must be
            // called after the card has been measured. layoutParams must already be set, or the
            // access throws.
            layoutParams.width = binding.innerCard.width
        }
    }
}

// The card's views under the names that the main screen and its coupons card read.
val CardItemBinding.myActionsLayout: MaterialCardView get() = cardView
/**
 * myCouponsCard is exposed as a plain View, so callers get no card-specific methods through it.
 */
val CardItemBinding.myCouponsCard: View get() = innerCard
val CardItemBinding.myCouponsIcon: ImageView get() = iconImage
val CardItemBinding.myCouponsText: TextView get() = subtitleText
val CardItemBinding.alveLiaIcon: ImageView get() = thumbImage
val CardItemBinding.alveLiaText: TextView get() = priceText
