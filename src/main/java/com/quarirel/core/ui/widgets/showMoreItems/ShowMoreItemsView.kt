package com.quarirel.core.ui.widgets.showMoreItems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.content.ContentItem

/**
 * A page of a QuarirelPageView holding a few rows and a button that shows them all; its tab is
 * titled by the collection's title, with the number of items when that is on (written from its
 * caller, the credit screen: the class was missing).
 */
class ShowMoreItemsView(context: Context) : FrameLayout(context, null, 0), ContentItem {

    val binding = ShowMoreItemsBinding.bind(
        LayoutInflater.from(context).inflate(com.quarirel.mojemetrosk.R.layout.show_more_items_view, this, true)
    )

    /** The rows added to the page; a page without rows has nothing to show. */
    var itemCount = 0

    private var collectionTitle = ""
    private var numOfItemsOn = false
    private var numItems = 0
    private var positionInPageView = 0

    fun setCollectionTitleKey(title: String) {
        collectionTitle = title
    }

    fun setNumOfItemsOn(on: Boolean) {
        numOfItemsOn = on
    }

    fun setNumItems(count: Int) {
        numItems = count
    }

    fun setPositionInPageView(position: Int) {
        positionInPageView = position
    }

    override fun getTitle(): String = collectionTitle

    override fun getPosition(): Int = positionInPageView

    /** The page view shows a positive type as the count beside the title. */
    override fun getType(): Int = if (numOfItemsOn) numItems else 0

    override fun hasContent(): Boolean = itemCount > 0

    override fun getContent(): View = this
}
