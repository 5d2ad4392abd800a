/*
 * Horizontal, non-reversed layout manager for the banner carousel. Its smooth scrolls use a
 * LinearSmoothScroller built from the fragment's context.
 */
package com.quarirel.bravarix.ui.carouselCollection

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import banner.carousel.BannerCarouselFragment

class CarouselLayoutManager(
    private val fragment: BannerCarouselFragment,
    context: Context,
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // requireContext throws IllegalStateException if the fragment is not attached when a
        // scroll is requested.
        val scroller = LinearSmoothScroller(fragment.requireContext())
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
