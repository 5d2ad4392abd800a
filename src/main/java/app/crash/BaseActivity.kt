/*
 * Sets up a toolbar screen. onCreate installs the crash handler, inflates the layout and reads the
 * tint colour from the theme. It then wires the toolbar, the title text view, and the back and
 * home icons, and can colour the status bar with the secondary colour. Subclasses choose which of
 * these pieces exist by returning view ids from the open getters, and a null id skips that piece.
 * populateMenu builds the options menu from getToolbarMenuItems and records a badge for each
 * badged item. Taps are routed back by matching the item title to an actionId in menuItemActions.
 */
package app.crash

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.badge.BadgeDrawable
import app.display.ThemeUtils
import toolbar.ToolbarMenuItem
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import graphics.applyTint

abstract class BaseActivity: AppCompatActivity(), TitleHost {

    open fun getTitleTextId(): Int? = null
    open fun getHomeIconId(): Int? = null
    open fun getEndIconId(): Int? = null
    open fun getBackAction(): (() -> Unit)? = null
    open fun onToolbarCreated() {}

    /**
     * Stays black unless onCreate runs with toolbarEnabled, which replaces it with the theme's
     * onPrimaryH or onSecondaryH colour; populateMenu tints icons with whatever value it holds
     * then.
     */
    var tintColor: Int = Color.BLACK


    protected abstract fun getToolbarId(): Int?
    protected open var showBackArrow: Boolean = false
    protected open var useSecondaryStatusBar: Boolean = false
    /**
     * Keyed by actionId and filled during populateMenu; each rebuild of the menu puts a fresh
     * badge, starting at count 0, under the same key.
     */
    protected val menuItemBadges = HashMap<String,BadgeDrawable>()

    /**
     * When false, onCreate skips tint, toolbar, icon and status bar setup and only inflates the
     * layout.
     */
    protected var toolbarEnabled: Boolean = true

    abstract fun getLayoutRes(): Int

    /**
     * Called from onCreate before any findViewById lookup, so the views needed for toolbar setup
     * exist by then.
     */
    protected open fun inflateLayout() {
        setContentView(getLayoutRes())
    }

    protected var menuItems: List<ToolbarMenuItem> = mutableListOf()
        set(menuItems) {
            field = menuItems
        }

    /**
     * Invoked by onOptionsItemSelected, keyed by the same actionId that becomes the menu item's
     * title.
     */
    protected var menuItemActions: HashMap<String,()->Unit> = HashMap()

    protected open fun getToolbarMenuItems(): List<ToolbarMenuItem> = menuItems

    protected fun populateMenu(menu: Menu) {
        getToolbarMenuItems().forEach { toolbarMenuItem ->
            val menuIcon = ThemeUtils.resolveDrawable(this, toolbarMenuItem.iconId)
            menuIcon?.applyTint(tintColor)

            // A badge is layered over the icon for items that show one
            val layers = if (toolbarMenuItem.isBadgeActive) {
                val badgeDrawable = BadgeDrawable(this)
                badgeDrawable.setCount(0)
                menuItemBadges[toolbarMenuItem.actionId]=badgeDrawable
                arrayOf(menuIcon, badgeDrawable)
                
            } else {
                arrayOf(menuIcon)
            }
            
            val layerDrawable = LayerDrawable(layers)

            // A new id is generated on every call, so the ToolbarMenuItem's id changes each time
            // the menu is rebuilt.
            toolbarMenuItem.id = View.generateViewId()
            // The actionId serves as the title, and onOptionsItemSelected relies on this to find
            // the item again.
            val menuItem = menu.add(
                Menu.NONE,
                toolbarMenuItem.id,
                Menu.NONE,
                toolbarMenuItem.actionId
            )
            menuItem?.icon = layerDrawable
            // Shows the icon in the bar when space allows.
            menuItem?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            menuItem?.isVisible = toolbarMenuItem.isVisible
        }
        // Runs after every item is added, so overrides can reach the badges in menuItemBadges.
        onToolbarCreated()
    }

    override fun setTitle(title: String) {
        getToolbarId()?.let { toolbarId ->
            val toolbar = findViewById<Toolbar?>(toolbarId)
            toolbar?.title = title
        }
        // When getTitleTextId returns an id, that view must exist, since the forced non-null
        // lookup throws otherwise.
        getTitleTextId()?.let { titleTextViewId ->
            val textView = findViewById<TextView>(titleTextViewId)!!
            textView.text = title
        }
        
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the process-wide default handler on every activity creation, before inflation,
        // so later uncaught exceptions in threads without their own handler go to it.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))

        inflateLayout()

        if (toolbarEnabled) {
            // getColor falls back to 0 when the theme lacks the attribute, and the TypedArray is
            // recycled after the single read.
            tintColor = when (useSecondaryStatusBar) {
                true -> {
                    val resId = R.attr.onSecondaryH
                    theme.obtainStyledAttributes(intArrayOf(resId)).let {
                        it.getColor(0, 0).also { _ ->
                            it.recycle()
                        }
                    }
                }
                else -> {
                    val resId = R.attr.onPrimaryH
                    theme.obtainStyledAttributes(intArrayOf(resId)).let {
                        it.getColor(0, 0).also { _ ->
                            it.recycle()
                        }
                    }
                }
            }


            val supportToolbar = getToolbarId()?.let { toolbarId ->
                val toolbar = findViewById<Toolbar?>(toolbarId)
                // The title starts empty, and setTitle or translateTitle fill it later.
                toolbar?.title = ""
                // The toolbar's own back arrow is used only when no separate home icon view
                // exists.
                if (getHomeIconId() == null && showBackArrow) {
                    val backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
                    toolbar?.navigationIcon = backIcon
                    backIcon?.applyTint(tintColor)
                    toolbar?.setTitleTextColor(tintColor)
                }
                toolbar
            }

            getTitleTextId()?.let { titleTextViewId ->
                findViewById<TextView>(titleTextViewId)!!.text = ""
                if (showBackArrow) {

                    val backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
                    // With a title text view, the back arrow goes on the end icon view instead, so
                    // getEndIconId must return an id whenever showBackArrow is true here.
                    findViewById<ImageView?>(getEndIconId()!!)?.let { imageView ->
                        backIcon?.applyTint(tintColor)
                        imageView.setImageDrawable(backIcon)
                        imageView.setOnClickWithThrottle(
                            lifecycleScope
                        ){
                            onBackPressed()
                        }
                    }

                }

                // The home icon runs getBackAction, which returns null unless a subclass overrides
                // it.
                getHomeIconId()?.let { homeIconId->
                    val drawable = ContextCompat.getDrawable(this, R.drawable.ic_toolbar_home)
                    drawable?.applyTint(tintColor)
                    findViewById<ImageView?>(homeIconId)?.let { imageView ->
                        imageView.setImageDrawable(drawable)
                        imageView.setOnClickWithThrottle(lifecycleScope) {
                            getBackAction()?.invoke()
                        }
                    }
                }
            }

            // The value is null when getToolbarId returns null, which leaves no support action
            // bar.
            setSupportActionBar(supportToolbar)

            if (useSecondaryStatusBar) {
                // Colour the status bar with the theme's secondary colour
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = theme.obtainStyledAttributes(intArrayOf(R.attr.secondary)).let {
                        it.getColor(0, 0).also { _ ->
                            it.recycle()
                        }
                    }
                    // Below Android 11, the older visibility flags are reset and translucent
                    // navigation is cleared.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        populateMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id the toolbar's navigation icon reports.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        // Matching is by title, so items sharing an actionId all resolve to the first one, and a
        // match returns true even when no action is registered.
        getToolbarMenuItems().forEach { toolbarItem ->
            if (item.title == toolbarItem.actionId) {
                menuItemActions[toolbarItem.actionId]?.invoke()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
