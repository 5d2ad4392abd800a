/*
 * Hosts the favourites article grid. It inflates a coordinator layout with a fragment container
 * and toolbar, then places a FavoritesArticleGridFragment in the container. Toolbar menu items,
 * their actions and badge updates all come from config, which must be assigned before onCreate
 * runs.
 */
package com.quarirel.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import app.favorites2.ArticleGridConfig
import app.favorites2.FavoritesArticleGridFragment
import app.ui3.CoordinatorBinding
import kotlinx.coroutines.launch
import utils.ContextUtils

class FavoritesActivity : BaseBindingActivity<CoordinatorBinding>() {

    companion object {
    }

    /**
     * This is read in onCreate and onToolbarCreated. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: ArticleGridConfig

    /**
     * Checks the container first, then the toolbar. missingId is updated before each check, so the
     * exception names the first view that is absent.
     */
    override fun createBinding(inflater: LayoutInflater): CoordinatorBinding {
        val view = inflater.inflate(R.layout.favorites_activity, null, false)
        // Id of the first required view that is missing, used in the error message
        var missingId = R.id.container
        val container: FragmentContainerView? = ViewBindings.findChildViewById(view, R.id.container)
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
            if (toolbar != null) {
                return CoordinatorBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getToolbarId() = binding.toolbar.id
    override fun onToolbarCreated() {

        // Each badge item gets its own child coroutine, so one slow onToolbarAction call does not
        // hold up the others. If onToolbarAction is null, each launch does nothing.
        ContextUtils.coroutineScope(this).launchWhenCreated {
            val filtered = config.itemsWithBadge
            filtered.forEach {
                launch {
                    config.onToolbarAction?.invoke(menuItemBadges, it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Menu items and actions are set only when the config lists items. With an empty list, the
        // base class values stay unchanged. A null onMenuAction gives an empty action map.
        if (config.toolbarMenuItems.isNotEmpty()) {
            menuItems = config.toolbarMenuItems

            menuItemActions = config.onMenuAction?.invoke(this) ?: hashMapOf()
        }

        supportFragmentManager.beginTransaction().replace(
            binding.fragmentContainer.id,
            FavoritesArticleGridFragment()
        ).commit()

        translateTitle("t_favourites")
    }
}
