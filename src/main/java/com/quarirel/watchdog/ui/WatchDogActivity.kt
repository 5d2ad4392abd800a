package com.quarirel.watchdog.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.ui3.CoordinatorBinding
import app.watchdog.ui.WatchDogArticleConfig
import app.watchdog.ui.WatchDogArticleGridFragment
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import utils.ContextUtils

/**
 * The user's watched articles (WATCH_DOG): the toolbar over WatchDogArticleGridFragment, as the
 * favourites' and last seen's screens show theirs (written from its callers and its config: no
 * file held it).
 */
class WatchDogActivity : BaseBindingActivity<CoordinatorBinding>() {

    /** Must be set before onCreate, which reads it. */
    lateinit var config: WatchDogArticleConfig

    override fun createBinding(inflater: LayoutInflater): CoordinatorBinding {
        val view = inflater.inflate(R.layout.watch_dog_activity, null, false)
        var missingId = R.id.container
        val container: FragmentContainerView? = ViewBindings.findChildViewById(view, R.id.container)
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
            if (toolbar != null) {
                return CoordinatorBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getToolbarId() = binding.toolbar.id

    override fun onToolbarCreated() {
        ContextUtils.coroutineScope(this).launchWhenCreated {
            config.itemsWithBadge.forEach {
                launch { config.onSearch?.invoke(menuItemBadges, it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (config.toolbarMenuItems.isNotEmpty()) {
            menuItems = config.toolbarMenuItems
            menuItemActions = config.menuProvider?.invoke(this) ?: hashMapOf()
        }
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, WatchDogArticleGridFragment()).commit()
        translateTitle("t_watchdog")
    }
}
