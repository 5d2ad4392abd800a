/*
 * Hosts either a list or a grid fragment of last-seen articles under a translated toolbar. The
 * choice depends on config.collectionType. The lateinit config must be assigned before onCreate,
 * which reads its toolbar menu items and their actions. Once the toolbar exists, onToolbarCreated
 * launches one coroutine per badge item. Each one hands menuItemBadges and the item to
 * config.onItemAction.
 */
package com.quarirel.lastseen.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import app.ui3.CoordinatorBinding
import kotlinx.coroutines.launch
import app.lastseen.ui.LastSeenArticleListFragment
import app.lastseen.ui.LastSeenArticleGridFragment
import app.lastseen.ui.ArticleListConfig
import app.camera.AttributeTypeMapper
import utils.ContextUtils

class LastSeenActivity : BaseBindingActivity<CoordinatorBinding>() {

    // Binds the layout's views by hand and fails on the first one that is missing
    override fun createBinding(layoutInflater: LayoutInflater): CoordinatorBinding {
        val view = layoutInflater.inflate(R.layout.last_seen_activity, null, false)
        // id tracks the view being checked so the thrown message names the first one found
        // missing.
        var id = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as FragmentContainerView?
        if (container != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                // The root must be a CoordinatorLayout, or this cast throws.
                return CoordinatorBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    lateinit var config: ArticleListConfig
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an empty list, menuItems and menuItemActions are left as the base class set them.
        if (config.toolbarMenuItems.isNotEmpty()) {
            menuItems = config.toolbarMenuItems
            // A null itemActions gives an empty map, so no menu item gets an action.
            menuItemActions = config.itemActions?.invoke(this) ?: hashMapOf()
        }
        // The collection type's ordinal picks the fragment; other values show none
        when (AttributeTypeMapper.ordinal(config.collectionType)) {
            1 -> {
                // replace swaps out any fragment already in the container, including one restored
                // after the activity is recreated.
                supportFragmentManager.beginTransaction().let {
                    it.replace(binding.fragmentContainer.id,
                        LastSeenArticleListFragment()
                    )
                    it.commit()
                }

            }
            0 ->  {
                supportFragmentManager.beginTransaction().let {
                    it.replace(binding.fragmentContainer.id,
                        LastSeenArticleGridFragment()
                    )
                    it.commit()
                }
            }
        }
        translateTitle("t_last_seen")
    }

    override fun getToolbarId() = binding.toolbar.id

    override fun onToolbarCreated() {
        // The launch goes through launchWhenCreated on the activity's coroutine scope.
        ContextUtils.coroutineScope(this).launchWhenCreated {
            config.itemsWithBadge.forEach { it ->
                launch {
                    // When onItemAction is null the safe call skips the item.
                    config.onItemAction?.invoke(menuItemBadges, it)
                }
            }
        }
    }

    companion object{
    }
}
