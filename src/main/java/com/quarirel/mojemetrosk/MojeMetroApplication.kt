/*
 * Sets up the app's dependency graph and then registers one navigation handler per destination on
 * the shared router. initializeComponents fills the lateinit fields (preferences, router, filter
 * repository) from a single AppComponent, plus the injector and worker factory kept by the base
 * class. onCreate then reads those fields, both to reach the router and to build the handlers that
 * need preferences or the repository. So initializeComponents must have run before onCreate gets
 * past super.onCreate, or the lateinit reads throw UninitializedPropertyAccessException. After
 * registration, the MakroTheme style is forced onto the application context theme.
 */
package com.quarirel.mojemetrosk

import api.BusinessRepository
import app.base.BaseApplication
import app.clicks.AboutAppTutorialAction
import app.clicks.BeginnerTutorialAction
import app.clicks.SecondTutorialAction
import app.clicks.GoldTutorialAction
import app.clicks.ProductTutorialAction
import app.clicks.OpenCoroutineClick
import app.clicks.NotificationHistoryAction
import app.clicks.AugmentedImageBundleAction
import app.clicks.VoucherAction
import app.clicks.OpenOrderHistoryCollection
import app.clicks.OpenOrderHistoryDetail
import app.clicks.OpenSettings
import app.clicks.OpenMyOffersOrMain
import app.clicks.RestartMainScreen
import app.clicks.OpenUserProfile
import app.clicks.OpenContactCategory
import app.clicks.OpenContactCategoryCollection
import app.clicks.ShowBusinessContactDialog
import app.clicks.OpenMainScreenTask
import app.clicks.OpenCardLogin
import app.clicks.OpenMainAndCardEmailLogin
import app.clicks.LaunchTutorialOnClick
import app.clicks.RestartMainAfterDelay
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.lastactivity.clicks.OpenBusinessDetail
import app.lastactivity.clicks.OpenBusinessContactCollection
import app.lastactivity.clicks.OpenBusinessWasContacted
import app.lastactivity.clicks.OpenBusinessSelect
import app.lastactivity.clicks.OpenBusinessSelectDefault
import app.lastactivity.clicks.OpenBusinessCollectionVertical
import app.lastactivity.clicks.OpenCategoryFromBundle
import app.lastactivity.clicks.OpenUnderCategory
import app.lastactivity.clicks.OpenSimpleCategoryContact
import app.lastactivity.clicks.OpenContactCollection
import app.lastactivity.clicks.OpenCategoryByShareId
import app.lastactivity.clicks.OpenCategoriesScreen
import app.lastactivity.clicks.OpenCategoriesScreenWithFlag
import app.lastactivity.clicks.OpenFilterScreen
import app.lastactivity.clicks.OpenItemDetail
import app.lastactivity.clicks.OpenItemDetailById
import app.lastactivity.clicks.OpenIndividualOfferDetail
import app.lastactivity.clicks.OpenItemDetailWithPrices
import app.lastactivity.clicks.OpenItemDetailWithExtras
import app.lastactivity.clicks.OpenAvailabilityCollection
import app.lastactivity.clicks.OpenLastSeen
import app.lastactivity.clicks.OpenTutorialOrWatchDogAction
import app.lastactivity.clicks.OpenFavorites
import app.lastactivity.clicks.OpenSelectMeetingReason
import app.lastactivity.clicks.OpenMeetingDetail
import app.lastactivity.clicks.OpenMyOffersDetail
import app.lastactivity.clicks.MyOffersClickHandler
import app.lastactivity.clicks.OpenMyOffersBannerCollection
import app.lastactivity.clicks.SharedCartClickHandler
import app.lastactivity.clicks.OpenScanScreen
import app.lastactivity.clicks.OpenSimpleCategoryShare
import app.lastactivity.clicks.OpenSimpleCategory
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.preferences.PreferencesStore
import app.translation.TranslationWorkerFactory
import com.quarirel.core.database.DB
import filter.repository.FilterRepositoryImpl

open class MojeMetroApplication : BaseApplication() {
	/**
	 * Assigned only in initializeComponents and handed to the handlers that take preferences, so
	 * every one of those handlers shares this one store.
	 */
	lateinit var metroPreferences: PreferencesStore
	lateinit var navigationManager: NavigationRouter
	/**
	 * Declared as the BusinessRepository interface but filled with a FilterRepositoryImpl; the
	 * MAIN_SCREEN handler receives it.
	 */
	lateinit var filterRepository: BusinessRepository

	/**
	 * Builds every object that onCreate later depends on; it takes no arguments and returns
	 * nothing, working only through field assignments.
	 */
	override fun initializeComponents() {
		val dependencies = DependencyContainer(2)
		// This single component serves every provider read below, so all of them come from the
		// same graph.
		val appComponent = AppComponent(dependencies, this)
		// Stored in the base class field, not in this class.
		dispatchingAndroidInjector = appComponent.activityInjector()
		// Background workers are created by this factory, which is bound to the translation
		// repository from the component.
		workerFactory = TranslationWorkerFactory(appComponent.createTranslationRepository())
		metroPreferences = appComponent.bookProvider.get()
		val dbInstance: DB = appComponent.database.get()
		val contentProvider = appComponent.contentProvider.get()
		// Built by hand from two provider results instead of being taken whole from the component.
		filterRepository = FilterRepositoryImpl(
			dbInstance,
			contentProvider
		)
		// The router comes from the provider named networkClient; it is the object whose
		// registerHandler calls fill the table in onCreate.
		navigationManager = appComponent.networkClient.get()
	}

	override fun onCreate() {
		super.onCreate()
		//Register all handlers at the start of app
		navigationManager.run {
			registerHandler(Destination.BUSINESS_DETAIL_CLICK, OpenBusinessDetail)
			registerHandler(Destination.CONTACT_REASON, OpenBusinessContactCollection)
			registerHandler(Destination.BUSINESS_WAS_CONTACTED, OpenBusinessWasContacted)
			registerHandler(Destination.EDIT_SELECTED_BUSINESS, OpenBusinessSelect)
			registerHandler(Destination.BUSINESS_LAUNCH_SELECT, OpenBusinessSelectDefault)
			registerHandler(Destination.BUSINESS_VERTICAL_COLLECTION, OpenBusinessCollectionVertical)
			registerHandler(Destination.SIMPLE_CATEGORY, OpenCategoryFromBundle)
			registerHandler(Destination.UNDER_CATEGORY, OpenUnderCategory)
			registerHandler(Destination.SIMPLE_CATEGORY_CONTACT, OpenSimpleCategoryContact)
			registerHandler(Destination.CONTACT_COLLECTION, OpenContactCollection)
			registerHandler(Destination.NOTIFICATION_CATEGORY_CLICK, OpenCategoryByShareId)
			registerHandler(Destination.OPEN_SORTIMENT_ACTIVITY, OpenCategoriesScreen)
			registerHandler(Destination.OPEN_AUTOSUGGEST, OpenCategoriesScreenWithFlag)
			registerHandler(Destination.DEAL_FILTER, OpenFilterScreen)
			registerHandler(Destination.NOTIFICATION_ARTICLE_CLICK, OpenItemDetail)
			registerHandler(Destination.ENTERPRISE_DEAL_DETAIL, OpenItemDetailById)
			registerHandler(Destination.INDIVIDUAL_OFFER_DETAIL, OpenIndividualOfferDetail)
			registerHandler(Destination.MY_OFFERS_VOUCHER_ARTICLE_DETAIL, OpenItemDetailWithPrices)
			registerHandler(Destination.NOTIFICATION_WATCHDOG_CLICK, OpenItemDetailWithExtras)
			registerHandler(Destination.AVAILABILITY_COLLECTION, OpenAvailabilityCollection)
			registerHandler(Destination.LAST_SEEN, OpenLastSeen)
			registerHandler(Destination.WATCH_DOG, OpenTutorialOrWatchDogAction(metroPreferences))
			registerHandler(Destination.FAVOURITES, OpenFavorites)
			registerHandler(Destination.SELECT_MEETING_REASON_ACTIVITY, OpenSelectMeetingReason)
			registerHandler(Destination.OPEN_LAST_ACTIVITY_DETAIL, OpenMeetingDetail)
			registerHandler(Destination.MY_OFFERS_DETAIL, OpenMyOffersDetail)
			registerHandler(
				Destination.MY_OFFERS_COLLECTION_ACTIVITY, MyOffersClickHandler(metroPreferences)
			)
			registerHandler(Destination.VIRTUAL_BANNER_COLLECTION_ACTIVITY, OpenMyOffersBannerCollection)
			registerHandler(Destination.SHOPPING_LIST, SharedCartClickHandler(metroPreferences))
			registerHandler(Destination.EAN_SCAN, OpenScanScreen)
			registerHandler(Destination.REPEAT_MAKRO_APP_TUTORIAL, AboutAppTutorialAction.instance)
			registerHandler(Destination.REPEAT_SHOPPING_LIST_TUTORIAL, BeginnerTutorialAction.instance)
			registerHandler(Destination.REPEAT_WATCHDOG_TUTORIAL, SecondTutorialAction.instance)
			registerHandler(Destination.REPEAT_GOLD_TUTORIAL, GoldTutorialAction.instance)
			registerHandler(Destination.REPEAT_MY_OFFERS_TUTORIAL, ProductTutorialAction.instance)
			registerHandler(Destination.NOTIFICATION_BANNER_CLICK, OpenSimpleCategoryShare)
			registerHandler(Destination.CATEGORY_FROM_BANNER, OpenSimpleCategory)
			registerHandler(Destination.USER_PROFILE, OpenUserProfile)
			registerHandler(Destination.CONTACTS, OpenContactCategory)
			registerHandler(Destination.CONTACT_US, OpenContactCategoryCollection)
			registerHandler(Destination.CONTACT_DIALOG, ShowBusinessContactDialog)
			registerHandler(Destination.BUSINESS_SELECTED_CONTINUE, OpenMainScreenTask)
			registerHandler(Destination.USER_LOGIN, OpenCardLogin)
			registerHandler(Destination.CARD_LOGIN_INTENT_CLICK, OpenMainAndCardEmailLogin)
			registerHandler(Destination.PRIVACY_POLICY, LaunchTutorialOnClick)
			// The main-screen handler is the only registration here that uses filterRepository.
			registerHandler(Destination.MAIN_SCREEN, RestartMainAfterDelay(filterRepository))
			registerHandler(Destination.CIP_CLICK, OpenCoroutineClick(metroPreferences))
			registerHandler(Destination.NOTIFICATION_HISTORY_COLLECTION, NotificationHistoryAction.instance)
			registerHandler(Destination.AR_ACTIVITY, AugmentedImageBundleAction.instance)
			registerHandler(Destination.VOUCHERS, VoucherAction.instance)
			registerHandler(Destination.ORDER_HISTORY_COLLECTION, OpenOrderHistoryCollection)
			registerHandler(Destination.ORDER_HISTORY_DETAIL, OpenOrderHistoryDetail)
			registerHandler(Destination.APP_SETTINGS, OpenSettings)
			registerHandler(Destination.NOTIFICATION_MY_OFFER, OpenMyOffersOrMain)
			registerHandler(Destination.MAIN_SCREEN_WITH_NOTIFICATION, RestartMainScreen)
		}
		
		// Passing true as the force flag lets MakroTheme's attributes replace any values the
		// context theme already holds.
		applicationContext.theme.applyStyle(R.style.MakroTheme, true);
	}
}
