/*
 * Shows an offer detail screen. onCreate reads the offer ID from the launching intent, copies menu
 * setup from config, and passes the ID to an IndividualOfferDetailFragment under the same ShareId
 * key. config is lateinit and read in onCreate, so it must be assigned before that runs;
 * onToolbarCreated reads it again to drive label actions.
 */
package com.quarirel.makroindividualoffers.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.commit
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import extensions.launchWithLifecycle
import app.itemdetail.ItemDetailConfig
import kotlinx.coroutines.launch
import app.databinding.ItemDetailActivityBinding
import app.offerdetail.IndividualOfferDetailFragment

class IndividualOfferDetailActivity : BaseBindingActivity<ItemDetailActivityBinding>() {
    override fun getToolbarId() = R.id.toolbar_with_home

    override fun getHomeIconId() = R.id.toolbar_home_button

    override fun getEndIconId(): Int? = R.id.toolbar_back_button

    override fun getTitleTextId(): Int? {
        return R.id.toolbar_title
    }

    override fun createBinding(inflater: LayoutInflater) =
        ItemDetailActivityBinding.inflate(inflater)

    lateinit var config: ItemDetailConfig
    private var shouldShowToolbar = true
    /**
     * Backed by shouldShowToolbar, which starts as true.
     */
    override var showBackArrow: Boolean get() = shouldShowToolbar; set(value) { shouldShowToolbar = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to "-1" when there is no intent or no ShareId extra, so the fragment always
        // receives a non-null string.
        val offerId = intent?.getStringExtra(ShareId) ?: "-1"

        // Menu items and actions are left untouched when galleryItems is empty; a null
        // actionsProvider gives an empty action map.
        if (config.galleryItems.isNotEmpty()) {
            menuItems = config.galleryItems
            menuItemActions = config.actionsProvider?.invoke(this) ?: hashMapOf()
        }

        val arguments = Bundle()
        arguments.putString(ShareId, offerId)

        val fragment = IndividualOfferDetailFragment()

        fragment.arguments = arguments

        // Adding only on first creation avoids stacking a second fragment on top of the one the
        // fragment manager restores after recreation.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(binding.itemDetailContainer.id, fragment, null)
        }

        translateTitle("t_header_product")
    }

    // Runs the configured action for every label against the toolbar badges.
    override fun onToolbarCreated() {
        launchWithLifecycle {
            config.labels.forEach { item ->
                launch {
                    config.onAction?.invoke(menuItemBadges, item)
                }
            }
        }
    }

    companion object {
        const val ShareId = "SHARE_ID"
    }

}
