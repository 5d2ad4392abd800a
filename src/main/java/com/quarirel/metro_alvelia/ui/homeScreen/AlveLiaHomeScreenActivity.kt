/*
 * Hosts the home screen fragment under a toolbar and drives a settings menu item from the
 * ViewModel. The ViewModel comes from this activity's own store. onCreate adds the fragment only
 * on a fresh start and starts ObserveDataCoroutine in lifecycleScope. onCreateOptionsMenu inflates
 * the menu, tints the settings icon from the theme and ties the item's visibility to
 * viewModel.isLoading; tapping the item opens UserManagementActivity. Every onResume runs
 * OnResumeLambda in the ViewModel's scope.
 */
package com.quarirel.metro_alvelia.ui.homeScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.metro_alvelia.ui.usermanagement.UserManagementActivity
import com.quarirel.mojemetrosk.R
import app.ui.binding2.CoordinatorToolbarHostBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import alvelia.home.AlveLiaHomeFragment
import alvelia.home.AlveLiaHomeScreenViewModel
import alvelia.home.ObserveDataCoroutine
import alvelia.home.OnResumeLambda

class AlveLiaHomeScreenActivity : BaseBindingActivity<CoordinatorToolbarHostBinding>() {

    internal val viewModel by ViewModelLazy(
        AlveLiaHomeScreenViewModel::class,
        HomeStoreProvider(
            this
        ),
        HomeFactoryProvider(
            this
        )
    )

    override fun createBinding(inflater: LayoutInflater): CoordinatorToolbarHostBinding {
        val view = inflater.inflate(R.layout.star_club_home_screen_activity, null, false)
        // missingId follows the lookup in progress, so the exception names the first required view
        // that was not found: container, then toolbar.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                return CoordinatorToolbarHostBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getToolbarId() = binding.toolbar.id

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate so they are already in place while the base
        // onCreate runs.
        showBackArrow = true
        useSecondaryStatusBar = true

        super.onCreate(savedInstanceState)

        // show fragment on screen
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                // Runs only on the first onCreate, with empty arguments.
                replace(binding.fragmentContainer.id, AlveLiaHomeFragment().apply { arguments = Bundle() })
            }
        }

        // collect events from viewModel
        lifecycleScope.launchWhenCreated {
            // Runs as a child of the launchWhenCreated job, so it is cancelled along with the
            // activity's lifecycle scope.
            launch { ObserveDataCoroutine(this@AlveLiaHomeScreenActivity).run() }
        }

        translateTitle("alvelia.title")
    }

    companion object Launcher {
        /**
         * Opens the screen without extras; onCreate reads nothing from the intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, AlveLiaHomeScreenActivity::class.java).apply {
            }
            context.startActivity(intent)
        }
    }

    /**
     * Holds the collector tied to the current Menu so it can be cancelled when the menu is created
     * again.
     */
    private var menuVisibilityJob: Job? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.star_club_home_screen_menu, menu)
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_settings_stroke_24dp)?.apply {
            // The tint comes from the onSecondaryH theme attribute. getColor falls back to 0 when
            // the attribute has no value, and recycle releases the TypedArray.
            val attributes = theme.obtainStyledAttributes(intArrayOf(R.attr.onSecondaryH))
            val color = attributes.getColor(0, 0)
            attributes.recycle()
            setTint(color)
        }
        // If the drawable cannot be loaded, the icon is set to null; if the item is missing, the
        // assignment is skipped.
        menu.findItem(R.id.user_management)?.icon = icon
        // onCreateOptionsMenu can run more than once. Cancelling first keeps an old collector from
        // writing to a discarded Menu while a new one starts.
        menuVisibilityJob?.cancel()
        menuVisibilityJob = lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect(MenuItemVisibilityCollector(menu))
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.user_management) {
            startActivity(Intent(this, UserManagementActivity::class.java))
        }
        // The item opens UserManagementActivity, but the result of super is still returned, so
        // this method does not report the selection as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Launched in viewModelScope rather than lifecycleScope, so the work repeats on each
        // resume and is not cancelled when the activity pauses or is recreated.
        model.viewModelScope.launch { OnResumeLambda(model)(this) }
    }
}
