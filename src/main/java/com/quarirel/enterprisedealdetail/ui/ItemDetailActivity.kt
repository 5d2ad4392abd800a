/*
 * Hosts an ItemDetailFragment inside a toolbar activity and passes on the share extras the
 * activity was started with. Launcher.start builds the intent. On first creation, onCreate copies
 * the extras into the fragment's arguments and sets menu items from config. onToolbarCreated then
 * runs config.onAction once per label.
 */
package com.quarirel.enterprisedealdetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.crash.BaseBindingActivity
import app.databinding.ItemDetailActivityBinding
import app.itemdetail.ItemDetailConfig
import app.itemdetail.ItemDetailFragment
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ItemDetailActivity : BaseBindingActivity<ItemDetailActivityBinding>() {

    /**
     * Must be assigned before onCreate runs: onCreate reads it, and reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var config: ItemDetailConfig

    override fun createBinding(layoutInflater: LayoutInflater): ItemDetailActivityBinding =
        ItemDetailActivityBinding.inflate(layoutInflater)

    var enabled = true

    /**
     * Backed by enabled, so a write to either one is seen through the other.
     */
    override var showBackArrow: Boolean get() = enabled; set(value) { enabled = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shareId = intent?.getStringExtra("SHARE_ID")
        val sharedEan = intent.getStringExtra("EAN")

        // With no gallery items, menuItems and menuItemActions are left untouched.
        if (config.galleryItems.isNotEmpty()) {
            menuItems = config.galleryItems
            menuItemActions = config.actionsProvider?.invoke(this) ?: HashMap()
        }

        val extraDealId = intent.getDoubleExtra("SHARE_DATA", 0.0)
        val extraLastUpdated = intent.getDoubleExtra("SHARE_DATA2", 0.0)

        // Only on first creation: after recreation the fragment manager restores the earlier
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.itemDetailContainer.id, ItemDetailFragment().apply {
                arguments = Bundle().apply {
                    if (shareId != null) putString("SHARE_ID", shareId)
                    if (sharedEan != null) putString("EAN", sharedEan)
                    // A value of 0.0 counts as absent, so start(context, id, 0.0) puts SHARE_DATA
                    // into the intent but the fragment never receives it.
                    if (extraDealId != 0.0) putDouble("SHARE_DATA", extraDealId)
                    if (extraLastUpdated != 0.0) putDouble("SHARE_DATA2", extraLastUpdated)
                }
            })
        }.commit()

        translateTitle("t_header_product")
    }

    companion object Launcher {
        fun start(
            context: Context,
            shareId: String?,
            shareData: Double? = null,
            shareData2: Double? = null,
        ) {
            val nextIntent = Intent(context, ItemDetailActivity::class.java).apply {
                // shareId is put even when it is null, and onCreate then skips it. start never
                // sets EAN.
                putExtra("SHARE_ID", shareId)
                if (shareData != null) {
                    putExtra("SHARE_DATA", shareData)
                }
                if (shareData2 != null) {
                    putExtra("SHARE_DATA2", shareData2)
                }
            }
            context.startActivity(nextIntent)
        }
    }

    override fun getHomeIconId(): Int? {
        return R.id.toolbar_home_button
    }

    override fun getToolbarId(): Int? {
        return R.id.toolbar_with_home
    }

    override fun getTitleTextId(): Int? {
        return R.id.toolbar_title
    }

    override fun getEndIconId(): Int? {
        return R.id.toolbar_back_button
    }

    override fun onToolbarCreated() {
        lifecycleScope.launch {
            config.labels.forEach { label ->
                launch {
                    config.onAction?.invoke(menuItemBadges, label)
                }
            }
        }
    }
}
