/*
 * Base home-screen activity built on HomeScreenBinding. During onCreate it copies the subclass's
 * drawer maps into DrawerViewModel, sets up or locks the drawer according to isDrawerEnabled, and
 * optionally builds a notification FAB with a count badge. It then makes the status bar
 * transparent and starts three collectors that run while the activity is started. Subclasses must
 * fill menuFilters, badgeCalculations and drawerItemClicks before super.onCreate runs.
 * showFragment places fragments in widgetContainer, one per tag.
 */
package app.homescreen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import binding.HomeScreenBinding
import com.quarirel.mojemetrosk.R
import app.drawer.ui.DrawerFragment
import app.drawer.ui.DrawerViewModel
import app.selection.SelectedBusinessViewModel
import app.crash.BaseBindingActivity
import app.badge.BadgeDrawable
import extensions.setOnClickWithThrottle
import androidx.core.graphics.drawable.DrawableCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.display.ThemeUtils
import androidx.lifecycle.lifecycleScope

abstract class BaseDrawerActivity<VM : SelectedBusinessViewModel> :
    BaseBindingActivity<HomeScreenBinding>() {

    val drawerViewModel: DrawerViewModel by viewModels()
    var hasBadge = false

    /**
     * These maps are read only once, in onCreate, so any reassignment after that never reaches the
     * drawer.
     */
    var menuFilters: Map<String, Flow<Boolean>> = HashMap()
    var badgeCalculations: Map<String, Flow<Int>> = HashMap()
    var drawerItemClicks: Map<String, (Context) -> Unit> = HashMap()

    final override fun createBinding(inflater: LayoutInflater): HomeScreenBinding =
        HomeScreenBinding.inflate(inflater)

    /**
     * When contentDrawer.isOpen holds, back is consumed by contentDrawer.close() and super.onBackPressed
     * is skipped.
     */
    override fun onBackPressed() {
        if (binding.contentDrawer.isOpen) {
            binding.contentDrawer.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val drawerModel = drawerViewModel
        val initialMenuItem = getInitialMenuItem()
        // Copies are stored, so the view model keeps its own maps no matter what the activity
        // later assigns.
        drawerModel.booleanFlows = HashMap(menuFilters)
        drawerModel.integerFlows = HashMap(badgeCalculations)
        drawerModel.itemActions = HashMap(drawerItemClicks)
        drawerModel.menuVersion = initialMenuItem

        // A disabled drawer is locked closed, so it cannot be swiped open, and no DrawerFragment
        // is added; a recreated screen keeps its restored one.
        if (isDrawerEnabled().not()) {
            binding.contentDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            // The fragment is added only on first creation. After recreation the FragmentManager
            // restores the existing DrawerFragment, and adding it again would stack a second copy.
            if (savedInstanceState == null) supportFragmentManager
                .beginTransaction()
                .add(R.id.simple_app_entry_nav_menu, DrawerFragment(), null)
                .commit()

            // The two zeros fill the open and close content-description resource slots of
            // ActionBarDrawerToggle.
            val mDrawerToggle =
                ActionBarDrawerToggle(this, binding.contentDrawer, binding.toolbar, 0, 0)

            binding.contentDrawer.addDrawerListener(mDrawerToggle)

            // Sync the toggle indicator with the current drawer state
            mDrawerToggle.syncState()

            // This forces the toggle's icon to full opacity. The safe call does nothing when the
            // toolbar has no navigation icon.
            binding.toolbar.navigationIcon?.alpha = 255
        }

        // The FAB is built only when the subclass opts in and the API level is above M, so API 24
        // and up.
        if (hasNotificationFab() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val fab = binding.notificationFab
            fab.setFabType(2)
            // The FAB is shown up front only if a badge is already recorded. After that,
            // BadgeCountCollector controls its visibility.
            if (fab.visibility != View.VISIBLE && hasBadge) fab.visibility = View.VISIBLE
            // If the theme lacks iconWatchdogOn, listOfNotNull drops it and the FAB shows only the
            // badge layer.
            val iconWatchdogOn = ThemeUtils.getDrawableOrNull(this, R.attr.iconWatchdogOn)
            if (iconWatchdogOn != null) {
                DrawableCompat.setTint(
                    iconWatchdogOn,
                    ThemeUtils.getThemeColor(this, R.attr.onSpecial)
                )
            }
            val drawable = BadgeDrawable(this)

            // A LayerDrawable draws later layers on top, so the badge is drawn over the icon.
            fab.setFabIcon(LayerDrawable(listOfNotNull(iconWatchdogOn, drawable).toTypedArray()))

            fab.setOnClickWithThrottle(this.lifecycleScope, NotificationHistoryClick(this)::invoke)

            // launchWhenStarted suspends the collection while the activity is below STARTED and
            // cancels it when the lifecycle is destroyed.
            this.lifecycleScope.launchWhenStarted {
                NotificationFabCollector(this@BaseDrawerActivity, drawable, fab).collect()
            }
        }

        // Without the translucent flag and with system-bar backgrounds enabled, the statusBarColor
        // set below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Each collector gets its own child coroutine, because collect suspends; run in sequence,
        // the first one would block the other two.
        this.lifecycleScope.launchWhenStarted {
            launch { HideProgressCollector(this@BaseDrawerActivity).collect() }
            launch { ObserveEventsCollector(this@BaseDrawerActivity).collect() }
            launch { LaunchFlowCollector(this@BaseDrawerActivity).collect() }
        }
    }

    fun showFragment(fragment: Fragment, tag: String) {
        // The container is made visible on every call, even when a fragment with this tag is
        // already present and nothing new is added.
        binding.widgetContainer.visibility = View.VISIBLE
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.widgetContainer.id, fragment, tag)
                .commit()
        }
    }

    @IdRes
    final override fun getToolbarId() = binding.toolbar.id

    abstract fun getSelectedBusinessViewModel(): VM

    open fun isDrawerEnabled() = false

    open fun hasNotificationFab() = false

    open fun getInitialMenuItem() = 0

    companion object {

        const val DEFAULT_SLOT = 0

        /**
         * Lets the collectors in this package reach the activity's view binding.
         */
        @JvmStatic
        fun bindingOf(activity: BaseDrawerActivity<*>) = activity.binding
    }
}
