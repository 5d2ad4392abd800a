/*
 * Builds the home screen on top of BaseDrawerActivity. It supplies toolbar entries, drawer click
 * handlers, drawer visibility flows and badge flows, then places the home widgets as tagged
 * fragments and wires the floating button. The maps menuItemActions, badgeCalculations,
 * drawerItemClicks and menuFilters are assigned here but not declared here, and are filled before
 * super.onCreate. Entries are linked across the maps by string keys such as "shop_list" and
 * "evreVel". HomeViewModel backs the badges, the drawer filters and the background jobs. Incoming
 * intents are checked for a share flag that opens the coupons dialog and, in onNewIntent, for
 * notification title and body extras.
 */
package com.quarirel.mojemetrosk

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import banner.carousel.BannerCarouselFragment
import app.homescreen.BaseDrawerActivity
import multiprofile.MultiProfileCardCollectionWidget
import app.cardlogin2.CardLoginPromptFragment
import app.collection.CollectionFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.connection.ConnectionStateFragment
import app.coupons.MyCouponsDialog
import app.clicks.AppSettingsClick
import app.clicks.AugmentedImageAction
import app.clicks.BusinessVerticalCollectionLink
import app.clicks.CipClickLink
import app.clicks.ContactsLink
import app.clicks.FavouritesClick
import app.clicks.NotificationHistoryCollectionClick
import app.clicks.OpenBonusProgram
import app.cart.ui.PriceSettingsOpener
import app.clicks.OpenCategoryActionsAction
import app.clicks.OpenCreditSystem
import app.clicks.OpenSortimentLink
import app.clicks.OpenUserProfileDirect
import app.clicks.OrderHistoryCollectionLink
import app.clicks.ShoppingListLink
import app.clicks.ShoppingListRouteAction
import app.clicks.VouchersLink
import app.clicks.WatchDogClick
import extensions.setOnClickWithThrottle
import com.quarirel.metro_common.homescreen.alveliaFab.myActionsLayout
import app.favorites2.ArticleFragment
import app.categories.ui.HorizontalGridCollectionFragment
import app.home.FabEventHandler
import app.homescreen.FloatingLayoutCollector
import app.home.HomeViewModel
import app.home.LaunchFlowAction
import app.home.LaunchRefreshAction
import app.home.OpenMyCouponsAction
import home.checkForUpdates
import home.checkSharedCartInTime
import home.fabSetup
import home.resume
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.lastseen.ui.LastSeenArticleFragment
import tallerio.collection.LeafletsFragment
import app.dialog.TextNotificationDialog
import app.caldazo.IndividualOffersFragment
import orderhistory.OrderHistoryWidget
import renteria.ui.collection.ActiveProgramsWidget
import ui.search.SearchAssortmentFragment
import ui.temporarybusiness.TemporaryBusinessFragment
import toolbar.ToolbarMenuItem
import utils.ContextUtils
import app.selection.SelectedBusinessViewModel
import app.watchdog.ui.WatchDogArticleFragment
import com.google.ar.core.ArCoreApk

/**
 * Each entry's third field is the key looked up in menuItemActions and menuItemBadges, so
 * "evreVel" must match across all three.
 */
class MainScreenActivity : BaseDrawerActivity<SelectedBusinessViewModel>() {

    /**
     * These overrides answer the base class from the private fields below. The initial menu item
     * is the drawer footer drawable id, drawer enablement follows toolbarVisible and the
     * notification FAB follows toolbarBackEnabled. All three fields keep their initial values,
     * since nothing in this class reassigns them.
     */
    override fun getInitialMenuItem() = drawerFooterRes
    override fun getToolbarMenuItems(): List<ToolbarMenuItem> = menuItems2
    override fun isDrawerEnabled(): Boolean = toolbarVisible
    override fun hasNotificationFab(): Boolean = toolbarBackEnabled

    /**
     * The list order is the order handed to the base class. Only the first entry sets
     * isBadgeActive, and onToolbarCreated updates only the badge under "evreVel". The settings
     * entry is resolved through its "priceSettingsDialog" key in menuItemActions to
     * PriceSettingsOpener.
     */
    val menuItems2 = arrayListOf<ToolbarMenuItem>(
        ToolbarMenuItem(
            "list",
            R.attr.iconCart,
            "evreVel",
            isBadgeActive = true
        ),
        ToolbarMenuItem(
            "title",
            R.attr.iconSettings,
            "priceSettingsDialog"
        )
    )

    /**
     * Collection begins once the activity is started and is suspended while it is stopped. Each
     * emitted cart count is written to the badge stored under "evreVel"; if no badge is registered
     * under that key, the ?. call drops the value.
     */
    override fun onToolbarCreated() {
        lifecycleScope.launchWhenStarted {
            viewModel.sharedCartService.observeCount().collect { items ->
                menuItemBadges["evreVel"]?.setCount(items)
            }
        }
    }

    /**
     * Obtained lazily through viewModels(), so the same instance survives configuration changes.
     * It is also returned to the base class as its SelectedBusinessViewModel.
     */
    val viewModel : HomeViewModel by viewModels()
    private var toolbarVisible = true
    private var drawerFooterRes = R.drawable.img_drawer_footer
    private var toolbarBackEnabled = true

    override fun getSelectedBusinessViewModel(): SelectedBusinessViewModel {
        return viewModel
    }

    fun handleShareIntent(intent: Intent?) {
        // A null intent and a missing SHARE_BOOL extra both resolve to false, so the coupons
        // dialog opens only when the extra is explicitly true. onCreate calls this for the
        // launching intent and onNewIntent for later ones.
        val isShare = intent?.getBooleanExtra("SHARE_BOOL", false)?:false

        if(isShare) {
            MyCouponsDialog().show(supportFragmentManager, "myCouponsDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes sure the analytics instance exists before anything else runs
        Firebase.analytics
        ContextUtils.setUp(this)
        // menuSource and drawerSource below both hold navigationManager. The toolbar actions also
        // receive the activity, while the drawer links receive only the navigation source.
        val menuSource = navigationManager
        // All four maps are assigned before super.onCreate, so they are already populated when the
        // base onCreate runs.
        menuItemActions = hashMapOf(
            "priceSettingsDialog" to PriceSettingsOpener(this),
            "evreVel" to ShoppingListRouteAction(menuSource, this)
        )

        // The key is the drawer id "shop_list", not the toolbar key "evreVel", even though both
        // observe the same item count.
        badgeCalculations = mapOf(
            "shop_list" to viewModel.sharedCartService.observeCount()
        )

        val drawerSource = navigationManager
        // There are sixteen entries. Some are used without construction or through .instance, and
        // the rest are created per activity with the navigation source. The keys shop_list,
        // businesses, contacts, assortment and actions have no entry in the menuFilters map that
        // follows.
        drawerItemClicks = mapOf(
            "bonus_program" to OpenBonusProgram,
            "credit_system" to OpenCreditSystem,
            "vouchers" to VouchersLink(drawerSource),
            "cip_prices" to CipClickLink(drawerSource),
            "shop_list" to ShoppingListLink(drawerSource),
            "businesses" to BusinessVerticalCollectionLink(drawerSource),
            "contacts" to ContactsLink(drawerSource),
            "profile" to OpenUserProfileDirect,
            "assortment" to OpenSortimentLink(drawerSource),
            "actions" to OpenCategoryActionsAction.instance,
            "watchdog" to WatchDogClick(drawerSource),
            "favorite" to FavouritesClick(drawerSource),
            "app_settings" to AppSettingsClick(drawerSource),
            "augmented_reality" to AugmentedImageAction.instance,
            "notification_history" to NotificationHistoryCollectionClick(drawerSource),
            "invoices" to OrderHistoryCollectionLink(drawerSource)
        )

        // Flows deciding which drawer items are visible
        menuFilters = mapOf(
            "bonus_program" to viewModel.metroPreferences.observeSubtitlesEnabled(),
            "vouchers" to viewModel.metroPreferences.observeNotificationsEnabled(),
            "credit_system" to viewModel.metroPreferences.observeAutoplayEnabled(),
            "cip_prices" to viewModel.metroPreferences.observeDownloadsOnly(),
            "profile" to viewModel.userRepository.observeUsers().map{it != null},
            "watchdog" to viewModel.userRepository.observeUsers().map{it != null},
            "favorite" to viewModel.userRepository.observeUsers().map{it != null},
            "invoices" to viewModel.userRepository.observeUsers().map{it != null},
            "notification_history" to viewModel.userRepository.observeUsers().map{it != null},
            "augmented_reality" to flowOf(ArCoreApk.getInstance().checkAvailability(this).isSupported),
            "app_settings" to flowOf(false)
        )

        // By this point menuFilters is set as well. Five of its entries emit true only while
        // observeUsers emits a non-null value. augmented_reality is a single value from an
        // ArCoreApk availability check made once per onCreate, and app_settings is always false.
        super.onCreate(savedInstanceState)
        // binding is used only after super.onCreate. The logo and avatar images are replaced with
        // this app's drawables.
        binding.logoImage.setImageResource(R.drawable.ic_moje_metro)
        supportActionBar?.hide()
        binding.avatarImage.setImageResource(R.drawable.img_shopping_image)

        val offlineFragment = ConnectionStateFragment()
        // The offline fragment gets a translation key for its title and two theme attribute ids,
        // not resolved values, under SHARE_DATA and SHARE_DATA2.
        offlineFragment.arguments = bundleOf(
            "TRANSLATE_TITLE" to "t_no_connection",
            "SHARE_DATA" to R.attr.badge,
            "SHARE_DATA2" to R.attr.dividerColor
        )
        // Each widget goes to showFragment with its own tag, and widgets that take arguments get
        // their Bundle before being shown.
        showFragment(offlineFragment, "connectionState")
        showFragment(SearchAssortmentFragment(), "searchassortment")

        val cardLoginFragment = CardLoginPromptFragment()
        cardLoginFragment.arguments = Bundle()
        showFragment(cardLoginFragment, "cardlogin")

        val collectionFragment = HorizontalGridCollectionFragment()
        collectionFragment.arguments = bundleOf(
            "CATEGORY_KEY" to "categories"
        )
        showFragment(collectionFragment, "horizontalGrid")

        // BannerCarouselFragment is created twice with different keys, "banners" and
        // "other-banners", and each carousel gets a matching tag.
        showFragment(BannerCarouselFragment.newInstance("banners"), "banners")
        showFragment(TemporaryBusinessFragment(), "temporaryBusiness")
        showFragment(MultiProfileCardCollectionWidget(), "card")
        showFragment(IndividualOffersFragment(), "makroindividualoffers")
        showFragment(BannerCarouselFragment.newInstance("other-banners"), "other-banners")

        showFragment(LeafletsFragment(), "leafletfragment")
        val activeProgramsWidget = ActiveProgramsWidget()
        activeProgramsWidget.arguments = Bundle()
        showFragment(activeProgramsWidget, "renteria")

        showFragment(OrderHistoryWidget(), "orderhistory")

        showFragment(ArticleFragment(), "fav")
        showFragment(WatchDogArticleFragment(), "watch")
        showFragment(LastSeenArticleFragment(), "lastseen")

        val businessListFragment = CollectionFragment()
        businessListFragment.arguments = bundleOf(
            "COLLECTION_TITLE" to "stores.title"
        )
        showFragment(businessListFragment, "business")

        // viewModelScope is not cancelled when the activity is recreated. As a result, resume runs
        // again on each onCreate and can outlive this activity instance. It is given
        // applicationContext rather than the activity.
        viewModel.viewModelScope.launch{
            resume(applicationContext, viewModel)
        }
        // checkForUpdates waits until the activity is started and is suspended whenever the
        // activity is stopped.
        lifecycleScope.launchWhenStarted {
            checkForUpdates(this@MainScreenActivity)
        }

        // On recreation savedInstanceState is non-null and the launching intent is not handled
        // again, so a rotation does not open a second coupons dialog.
        if (savedInstanceState == null) {
            handleShareIntent(intent)
        }

        val floatingButtonActive = viewModel.floatingButtonActive
        val sortimentClickedDispatch = FabEventHandler(this)
        val clickCouponsDispatch = OpenMyCouponsAction(this)
        val clickStartClubDispatch = LaunchFlowAction(this)
        val clickActionsDispatch = LaunchRefreshAction(this)
        // collectLatest cancels the previous FloatingLayoutCollector call whenever
        // floatingButtonActive emits again, so only the newest state is applied.
        lifecycleScope.launchWhenStarted { floatingButtonActive.collectLatest(FloatingLayoutCollector(this@MainScreenActivity, sortimentClickedDispatch)) }
        // The three FAB areas throttle clicks through lifecycleScope. The inner card goes to
        // OpenMyCouponsAction, alveLiaLayout to LaunchFlowAction and myActionsLayout to
        // LaunchRefreshAction.
        binding.alveLiaFab.binding.innerCard.setOnClickWithThrottle(lifecycleScope, clickCouponsDispatch)
        binding.alveLiaFab.binding.alveLiaLayout.setOnClickWithThrottle(lifecycleScope, clickStartClubDispatch)
        binding.alveLiaFab.binding.myActionsLayout.setOnClickWithThrottle(lifecycleScope, clickActionsDispatch)
        lifecycleScope.launchWhenStarted { fabSetup(this@MainScreenActivity) }

    }

    override fun onBackPressed() {
        // appBackgroundedJob is launched before super.onBackPressed, which may finish the
        // activity. Because it runs in viewModelScope, it keeps running until the ViewModel is
        // cleared.
        viewModel.viewModelScope.launch {
            viewModel.appBackgroundedJob()
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Share handling runs first, so an intent that carries both SHARE_BOOL and notification
        // extras opens the coupons dialog and then the text dialog.
        handleShareIntent(intent)

        val extras = intent?.extras
        if(extras !=null){
            // getString with a default returns "" for a missing or null value, so the dialog shows
            // when either title or body is non-empty. For example, title "Sale" with no body gives
            // a dialog whose body is "".
            if(extras.getString("title","").isNotEmpty() || extras.getString("body","").isNotEmpty()) {
                val title = extras.getString("title","")
                val body = extras.getString("body","")
                // image has no default and is copied only when present, so the dialog finds no
                // image key instead of a null value.
                val image = extras.getString("image")
                val arguments = Bundle()
                arguments.putString("title", title)
                arguments.putString("body", body)
                if (image != null) {
                    arguments.putString("image", image)
                }
                val dialog = TextNotificationDialog()
                dialog.arguments = arguments
                dialog.show(supportFragmentManager, "textNotificationDialog")
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate. It is launched in
        // viewModelScope, so onPause does not cancel it.
        viewModel.viewModelScope.launch {
            checkSharedCartInTime(viewModel)
        }
    }


    companion object{
        const val UNSET_INDEX = 0
    }

}
