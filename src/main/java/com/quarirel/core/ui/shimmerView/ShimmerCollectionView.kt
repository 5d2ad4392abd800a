/*
 * Hosts a RecyclerView taken from an inflated layout and fills it with a set number of repeated
 * placeholder rows. The init block only inflates the layout and builds the LoadingState holder.
 * Nothing is shown until configure installs an adapter, a layout manager and a decoration.
 */
package com.quarirel.core.ui.shimmerView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.imagegrid.ImageGridAdapter
import app.imageloader.FixedSizeImageLoader
import app.ui.holder.LoadingState
import com.quarirel.mojemetrosk.R

class ShimmerCollectionView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding: LoadingState

    init {
        val inflater = LayoutInflater.from(context)
        val parentView = inflater.inflate(R.layout.shimmer_collection_view, this, false)
        addView(parentView)
        // A missing shimmer_collection view fails construction at once, and the message names the
        // resource.
        val recyclerView = ViewBindings.findChildViewById(parentView, R.id.shimmer_collection) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    parentView.resources.getResourceName(R.id.shimmer_collection)
            )
        binding = LoadingState(parentView as FrameLayout, recyclerView, 1)
    }


    fun configure(
        layoutResId: Int,
        decorator: RecyclerView.ItemDecoration,
        layoutManager: RecyclerView.LayoutManager,
        skeletonCount: Int,
    ) {
        val imageLoader = FixedSizeImageLoader()
        binding.recyclerView.adapter = ImageGridAdapter(
            layoutResId,
            skeletonCount,
            imageLoader
        )
        binding.recyclerView.layoutManager = layoutManager
        // addItemDecoration appends rather than replaces, so each further configure call adds
        // another decoration to the same list.
        binding.recyclerView.addItemDecoration(decorator, RecyclerView.NO_POSITION)
    }

}
