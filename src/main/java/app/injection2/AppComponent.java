package app.injection2;

import account.api.AccountApi;
import account.api.AccountRepository;
import android.app.Application;

import androidx.lifecycle.ViewModel;


import alvelia.home.AlveLiaHomeFragment;
import alvelia.home.AlveLiaHomeScreenViewModel;
import api.BusinessApi;
import api.BusinessRepository;
import app.alvelia.detail.AlveLiaDetailFragment;
import app.alvelia.detail.AlveLiaDetailViewModel;
import app.alvelia.privacypolicy.AlveLiaPrivacyPolicyFragment;
import app.alvelia.privacypolicy.AlveLiaPrivacyPolicyViewModel;
import app.article.collection.ArticleViewConfig;
import app.article.holder.ArticleViewHolder;
import app.article.holder.ComboBundleFactory;
import app.article.holder.FeatureBundleFactory;
import app.article.holder.ImageBundleFactory;
import app.article.holder.ModuleProvider;
import app.article.holder.ScreenBundleFactory;
import app.article.holder.SessionBundleFactory;
import app.article.holder.ArticleVerticalViewHolderType;
import app.article.holder.ArticleViewHolderType;
import app.article.holder.ArticleViewHolderV3;
import app.articles.viewmodel.ArticleCollectionViewModel;
import app.auth.AuthDataSourceImpl;
import app.auth.DeviceTokenProvider;
import app.auth.IdentityNetworkDataSource;
import app.auth.PublicTokenProvider;
import app.auth2.AuthClient;
import app.auth2.AuthTokenClient;
import app.banner2.BannerConfig;
import app.banner2.BannerHorizontalCollectionFragment;
import app.banner2.BannerHorizontalCollectionViewModel;
import app.banner2.BannerCollectionFragment;
import app.banner2.BannerCollectionViewModel;
import app.banner3.BannerType;
import app.banner3.BannerViewHolder;
import app.banner3.ClickableBannerViewHolder;
import app.banner3.ParserProvider;
import app.bonus.BonusHistoryRepository;
import app.bonus.usecase.BonusHistoryUseCase;
import app.bonus.usecase.GetCompanyForBonusDetailUseCase;
import app.brametix.ShareSharedCartFragment;
import app.brametix.ShareSharedCartViewModel;
import app.branonex.ui.BonusProgramEmptyFragment;
import app.branonex.ui.BonusProgramFragment;
import app.branonex.ui.BonusProgramViewModel;
import app.bravarix.usecase.GetBannersByCollectionIdUseCase;
import app.bravarix.usecase.GetBannerCollectionsUseCase;
import app.bravarix.usecase.GetPagedBannersByCollectionIdUseCase;
import app.bridavel.AddToCartDialog;
import app.bridavel.PriceSettingsDialog;
import app.bridavel.BusinessContactViewModel;
import app.bridavel.PriceSettingsViewModel;
import app.bridavel.BusinessContactDialog;
import app.brivoro.usecase.AddUserToBlockListUseCase;
import app.brivoro.usecase.ApplyCouponUseCase;
import app.brivoro.usecase.ApprovePolicyUseCase;
import app.brivoro.usecase.GetAlveLiaHomeScreenDataUseCase;
import app.brivoro.usecase.GetCampaignStateUseCase;
import app.brivoro.usecase.GetCompanyBlockListUseCase;
import app.brivoro.usecase.GetCompanyCouponsUseCase;
import app.brivoro.usecase.GetCouponUseCase;
import app.brivoro.usecase.GetPointHistoryUseCase;
import app.brivoro.usecase.GetUnapprovedPolicyUseCase;
import app.brivoro.usecase.RemoveUserFromBlockListUseCase;
import app.business.client.BusinessClientImpl;
import app.business.select.BusinessSelectFragment;
import app.business.select.BusinessSelectItemViewModel;
import app.business.detail.BusinessDetailFragment;
import app.business.detail.BusinessDetailFragment2;
import app.business.detail.BusinessDetailFragmentV3;
import app.business.detail.BusinessDetailFragmentV2;
import app.business.detail.BusinessDetailViewModel;
import app.business.select.BusinessSelectViewModel;
import app.business.usecase2.GetBusinessByIdUseCase;
import app.cip.CipService;
import app.cip.categories.CipConfig;
import app.cip.categories.CipViewModel;
import app.cip.data.ArticleCipRepositoryImpl;
import app.cip.data.CipDataSourceAdapter;
import app.cip.network.CIPClient;
import app.cip.usecase.GetAllCipsUseCase;
import app.cip.usecase.GetCategoryMainInfoUseCase;
import app.cip.usecase.GetCipsUseCase;
import app.cip.usecase.GetCipCountUseCase;
import app.coupon.collection.CouponCollectionFragment;
import app.coupon.collection.CouponCollectionViewModel;
import app.coupons.MyCouponsDialog;
import app.coupons.MyCouponsDialogViewModel;
import app.coupons.viewmodel.CouponViewModel;
import app.cardholder.CardHolderViewType;
import app.cardholder.FragmentProvider;
import app.cardholders.collection.CardHoldersCollectionFragment;
import app.cardlogin.CardLoginViewModel;
import app.cardlogin.ContactSyncFragment;
import app.cardlogin.EmailWasSetFragment;
import app.cardlogin.ErrorFragment;
import app.cardlogin.ManualAddCardFragment;
import app.cardlogin.NoMobileNumberErrorFragment;
import app.cardlogin.ScanCardFragment;
import app.cardlogin.ScanCardViewModel;
import app.cardlogin.SmsQuotaExceededFragment;
import app.cardlogin.VerifyFragment;
import app.config.ServerConfig;
import app.credit.data.CreditDataSource;
import app.credit.detail.CreditClaimFlowUseCase;
import app.credit.detail.GetCreditSystemDetailDataUseCase;
import app.credit.paging.CreditClaimDataSource;
import app.credit.ui.CreditSystemEmptyFragment;
import app.credit.ui.CreditSystemFragment;
import app.datasource.DataSourceAdapter;
import app.dealdetail.data.BmplPricesDataSource;
import app.dealdetail.data.LabelsDataSource;
import app.dealdetail.data.LabelsRepositoryImpl;
import app.favorites.GetFavoritesUseCase;
import app.favorites2.ArticleGridConfig;
import app.favorites2.FavoritesArticleGridFragment;
import app.favorites2.FavoritesViewModel;
import app.filter.FilterFragment;
import app.filtereddata.FilteredDataFragment;
import app.credit.ui.CreditViewModel;
import app.di.providers.GetMobileDeviceIdUseCase;
import app.domain.favorites.AddFavoriteUseCase;
import app.domain.favorites.RemoveFavoriteUseCase;
import app.evrevel.CannotDeleteSharedCartDialog;
import app.evrevel.DeleteSharedCartDialog;
import app.evrevel.ExportListDialog;
import app.evrevel.PickProductTypeDialog;
import app.evrevel.detail.SharedCartDetailFragment;
import app.evrevel.detail.SharedCartDetailViewModel;
import app.evrevel.data.SharedCartDeviceDataSourceImpl;
import app.evrevel.data.SharedCartPublicDataSourceImpl;
import app.evrevel.data.SharedCartService;
import app.evrevel.data.ForwardingSharedCartRepository;
import app.evrevel.data.remote.SharedCartRemoteDataSource;
import app.evrevel.overview.SharedCartOverviewViewModel;
import app.evrevel.usecase.AddItemToCartUseCase;
import app.evrevel.usecase.AddItemsToCartUseCase;
import app.evrevel.usecase.AddRightsToCartUseCase;
import app.evrevel.usecase.CancelShareRightsForUseCase;
import app.evrevel.usecase.CheckElasticArticleEanUseCase;
import app.evrevel.usecase.ChangeOwnershipUseCase;
import app.evrevel.usecase.CopyAccessUseCase;
import app.evrevel.usecase.CreateCartUseCase;
import app.evrevel.usecase.DeleteCartUseCase;
import app.evrevel.usecase.DeleteItemsFromCartUseCase;
import app.evrevel.usecase.DownloadCsvUseCase;
import app.evrevel.usecase.DownloadPdfUseCase;
import app.evrevel.usecase.GetCartByIdUseCase;
import app.evrevel.usecase.GetCartByQrUseCase;
import app.evrevel.usecase.GetCartDetailUseCase;
import app.evrevel.usecase.GetCartUseCase;
import app.evrevel.usecase.GetCartsUseCase;
import app.cart3.SharedCartCollectionViewModel;
import app.evrevel.usecase.GetCartsWithoutSelectedUseCase;
import app.evrevel.usecase.GetSelectedCartIdUseCase;
import app.evrevel.usecase.ShareSharedCartDetailUseCase;
import app.evrevel.usecase.StartShoppingUseCase;
import app.evrevel.usecase.UpdateSharedCartUseCase;
import app.evrevel.usecase.UpdateSelectedCartUseCase;
import app.fragment.FragmentActionHolder;
import app.flags.FeatureFlag;
import app.itemdetail.ItemDetailConfig;
import app.itemdetail.ItemDetailFragment;
import app.itemdetail.ItemDetailViewModel;
import app.offerdetail.IndividualOfferDetailFragment;
import app.offerdetail.IndividualOfferDetailViewModel;
import app.offerdetail.SwitchProvider;
import app.jalvelix.articles.GetArticleUseCase;
import app.jalvelix.articles.GetRelatedArticlesUseCase;
import app.jalvelix.articles.ScreenProvider;
import app.galvetra.BonusHistoryFragment;
import app.galvetra.BonusHistoryHorizontalViewHolder;
import app.galvetra.BonusHistoryViewModel;
import app.imageloader.FixedSizeImageLoader;
import app.lastseen.ui.ArticleListConfig;
import app.lastseen.ui.LastSeenArticleFragment;
import app.lastseen.ui.LastSeenArticleGridFragment;
import app.lastseen.ui.LastSeenViewModel;
import app.lastseen2.LastSeenArticleRepository;
import app.myoffers.network.MyOffersClient;
import app.myoffers.paging.MyOffersRepositoryDelegate;
import app.peldetix.api.DeliveryHourApi;
import app.categories.CategoryCountViewModel;
import app.myoffers.MyOffersConfig;
import app.myoffers.MyOffersDataSource;
import app.myoffers.MyOffersFragment;
import app.myoffers.banner.BannerCollectionConfig;
import app.myoffers.banner.MyOffersBannerViewModel;
import app.myoffers.banner.MyOffersBannerCollectionFragment;
import app.offers.childcategories.OffersChildCategoryCollectionViewModel;
import app.offers.childcategories.StaticOffersChildCategoryFragment;
import com.quarirel.myoffers.ui.collection.MyOffersActivity;
import com.quarirel.myoffers.ui.myOffersBravaRix.MyOffersBannerCollectionActivity;
import com.quarirel.myoffers.ui.detail.MyOffersDetailActivity;
import myoffers.detail.MyOffersDetailFragment;
import myoffers.detail.MyOffersDetailViewModel;
import app.coupons.pullout.SwipeToActivateFragment;
import app.articles.GetItemsByIdsUseCase;
import app.articles.VariantProvider;
import card.model.VoucherArticleViewHolder;
import myoffers.usecase.ActivateCouponUseCase;
import myoffers.usecase.GetGlobalCountByIdUseCase;
import myoffers.usecase.GetMyOffersIdsUseCase;
import myoffers.usecase.GetVirtualArticlesForVoucherUseCase;
import myoffers.usecase.OpenLimitedOfferUseCase;
import myoffers.usecase.GetChildCategoriesCountUseCase;
import myoffers.usecase.GetMyMainOffersCountUseCase;
import myoffers.usecase.GetMyOffersCollectionUseCase;
import myoffers.usecase.GetMyOffersCountUseCase;
import myoffers.usecase.OfferFlowUseCase;
import app.prices.PriceManager;
import app.relatedarticles.RelatedArticlesFragment;
import app.relatedarticles.RelatedArticlesViewModel;
import app.repository2.AppRepository;
import app.evrevel.viewholders.SharedCartHorizontalViewHolder;
import app.evrevel.viewholders.SharedCartItemViewHolder;
import app.evrevel.viewholders.SharedUserSelectableViewHolder;
import app.evrevel.viewholders.SharedUserViewHolder;
import app.evrevel.viewholders.SharedViewHolderType;
import app.imageloader.AspectRatioImageLoader;
import app.screen.factory.ScreenFactory;
import app.service.DeviceService;
import app.ui.base.BaseBindingDialogFragment;
import app.user.usecase.DownloadUserAndReplaceUseCase;
import app.watchdog.GetWatchdogUseCase;
import app.watchdog.AddOrRemoveStockWatchdogUseCase;
import app.watchdog.ui.WatchDogArticleConfig;
import app.watchdog.ui.WatchDogArticleFragment;
import app.watchdog.ui.WatchDogArticleGridFragment;
import app.watchdog.ui.WatchDogViewModel;
import appstate.usecase.AppStateLoader;
import banner.carousel.BannerCarouselFragment;
import banner.carousel.BannerCarouselViewModel;
import business.ui.BusinessDetailSection;
import app.business.contact.BusinessButtonCollectionFragment;
import app.business.contact.BusinessButtonCollectionViewModel;
import app.business.usecase2.ContactBusinessUseCase;
import business.contact.viewholders.ContactBusinessViewHolder;
import business.ui.ContactViewHolder;
import business.collection.ui.BusinessCollectionFragment;
import business.ui.ViewHolderConfig;
import cardlogin.usecase.EmailVerifyUseCase;
import cardlogin.usecase.FirstStartViaEmailUseCase;
import cardlogin.usecase.GetCardUsersUseCase;
import cardlogin.usecase.PhoneVerifyUseCase;
import cartconfig.SharedCartConfig;
import com.quarirel.business.ui.contact.BusinessContactCollectionActivity;
import com.quarirel.business.ui.vertical.BusinessCollectionVerticalActivity;
import com.quarirel.business.ui.contact.BusinessWasContactedActivity;
import com.quarirel.business.ui.detail.BusinessDetailActivity;
import com.quarirel.business.ui.detail.BusinessDetailActivityV2;
import com.quarirel.business.ui.detail.BusinessDetailActivityV3;
import com.quarirel.business.ui.detail.BusinessDetailActivityV4;
import app.business.usecase.GetBusinessesItemCountUseCase;
import app.business.usecase.GetBusinessesUseCase;
import app.business.usecase2.GetBusinessContactsUseCase;
import app.business.usecase2.GetBusinessWithLocationUpdatesUseCase;
import app.business2.SelectedBusinessChecker;
import app.cardlogin2.CardLoginPromptFragment;
import app.cardlogin2.CardLoginPromptViewModel;
import app.cart.data.CartService;
import app.cart.data2.CartApi;
import app.cart4.GetPrivacyPolicyUseCase;
import app.cart.ui.MetroPreferencesImpl;
import app.cart.ui.MetroUserChanged;
import app.catalog.TaxMode;
import app.categories.ui.CategoryIcons;
import app.categories.ui.HorizontalGridCollectionFragment;
import app.categories.ui.HorizontalGridCollectionViewModel;
import app.categories.ui.HorizontalGridViewHolder;
import app.category.ui.CategoryConfig;
import app.collection.CollectionFragment;
import app.category.ui.CategoryFragment;
import app.category.ui.CategoryViewModelFactory;
import app.category.ui.SimpleCategoryViewModel;
import app.article.collection.ArticleGridFragment;
import app.article.collection.ArticleVerticalCollectionFragment;
import app.article.collection.HorizontalCollectionFragment;
import app.article.collection.ArticleViewConfig;
import app.article.collection.ArticleViewModel;
import app.category.usecase.GetAutoSuggestUseCase;
import app.category.usecase.GetCategoryMetadataByIdUseCase;
import app.category.usecase2.GetArticleCountByCategoryIdUseCase;
import app.category.usecase2.GetArticleCountByCategoryKeyUseCase;
import app.category.usecase2.GetBannersCountByIdUseCase;
import app.category.usecase2.GetCategoriesUseCaseImpl;
import app.category.usecase2.GetFirstArticleByCategoryIdUseCase;
import app.category.viewholder.CategoryVerticalViewHolder;
import app.category.viewholder.CategoryViewHolderType;
import category.FilterCategoryEnum;
import category.ShowMoreEnum;
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity;
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity;
import com.quarirel.category.ui.underCategory.UnderCategoryActivity;
import app.category.underCategory.CategoryScreenState;
import searchresult.SearchResultViewHolder;
import app.category.filter.FilterStateViewModel;
import app.category.filter.InlineAttributeCollectionFragment;
import app.category.filter.PriceRangeFragment;
import app.category.filter.VerticalAttributeCollectionButtonFragment;
import app.category.filter.VerticalAttributeCollectionFragment;
import app.category.filter.VerticalAttributeCollectionViewModel;
import app.category.filter.VerticalAttributeViewModel;
import app.category.usecase.GetCategoryItemCountUseCase;
import app.category.usecase.GetCategoryNameByIdUseCase;
import app.category.usecase.GetCategoryNameByKeyUseCase;
import app.category.usecase2.GetCategoryCountUseCase;
import app.category.usecase2.GetFilterSectionUseCase;
import app.category.usecase2.GetFilterUseCase;
import app.collection.CollectionViewModel;
import app.connection.ConnectionStateFragment;
import app.connection.ConnectionStateViewModel;
import app.contacts.ContactListSettings;
import app.contacts.api2.ContactRemoteApi;
import app.contacts.category.ContactCategoryFragment;
import app.contacts.category.ContactCategoryViewModel;
import app.contacts.collection.ContactCollectionFragment;
import app.contacts.collection.ContactViewModel;
import app.contacts.datasource.ContactApiAdapter;
import app.contacts.datasource.ContactRepositoryAdapter;
import app.contacts.usecase.GetContactCategoriesUseCase;
import app.contacts.usecase.GetContactCategoryMetadataUseCase;
import app.contacts.usecase.GetContactsUseCase;
import app.contacts.usecase.GetPersonByIdUseCase;
import app.contacts.viewholder.CategoryContactViewHolder;
import app.contacts.viewholder.DependencyProvider.SingletonHolder;
import app.contacts.viewholder.ViewHolderType;
import app.crash.BaseBindingActivity;
import app.country.Country;
import app.data.remote.AccountRemoteSource;
import app.data.remote.ErrorRemoteSource;
import app.data.remote.TokenStore;
import app.data.repository.BrivoRoDataSourceImpl;
import app.data.repository.CachedProfileRepositoryDelegate;
import app.provider2.NewInstanceProvider;
import app.dependency.DependencyContainer;
import app.di.providers.DependencyProvider;
import app.di.providers.DeviceSettingsFlowUseCase;
import app.di.providers.GetDeviceLanguageUseCase;
import app.di.providers.SetCrashlyticsUserIdUseCase;
import app.di.providers.UpdateDeviceLanguageUseCase;
import app.di.providers.UpdateLanguageUseCase;
import app.di.store.ViewHolderKind;
import app.di.store.VirtualMakroArticleViewHolder;
import app.di3.AvailabilityFragment;
import app.di3.AvailabilityViewModel;
import app.di3.ServiceProviderFactory;
import app.di.store.StoreProviderFactory;
import app.jalvelix.articles.DetailScreenProvider;
import app.dialog.SelectDateDialogFragment;
import app.dialog.SelectTimeDialog;
import app.dialog.TextNotificationDialog;
import app.domain.company.GetCompanyUseCase;
import app.domain.temporarybusiness.GetNearestBusinessUseCase;
import app.domain.temporarybusiness.GetTemporaryBusinessUseCase;
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase;
import app.domain.temporarybusiness.SaveNearestBusinessToDbUseCase;
import app.domain.usecase.GetProfilesWithCardUseCase;
import app.domain.usecase.GetUserNfcUseCase;
import app.drawer.ui.DrawerFragment;
import app.drawer.ui.DrawerHeaderEshopFragment;
import app.drawer.ui.DrawerHeaderFragment;
import app.drawer.ui.DrawerHeaderMakroFragment;
import app.drawer.ui.DrawerViewModel;
import app.emailtemplate.GetEmailTemplateUseCaseMetroImpl;
import app.employeeprofile.EmployeeProfileFragment;
import app.employeeprofile.EmployeeProfileViewModel;
import app.favorites.repository.FavoritesClient;
import app.favorites.repository.FavoritesDataSourceImpl;
import app.favorites.repository.FavoritesRepositoryAdapter;
import app.filter2.FilterFragmentHolder;
import app.filter2.FilterViewModel;
import app.home.HomeViewModel;
import app.htmlview.HtmlActivity;
import app.injection.InvoiceViewHolder;
import app.identity.IdentityGrpcClient;
import app.invoice.data.InvoiceDataSourceDelegate;
import app.invoice.data.InvoiceDataSourceImpl;
import app.invoice.viewholder.InvoiceViewHolderTypes;
import app.languagedialog.ChangeLanguageDialog;
import app.languagedialog.ChangeLanguageDialogViewModel;
import app.lastactivity.ui.FlagState;
import app.lastactivity.ui.LastActivityViewModel;
import app.lastactivity.ui.MeetingDetailFragment;
import app.leaflet.LeafletDetailFragment;
import app.tallerio.LeafletsClientImpl;
import app.caldazo.IndividualOffersFragment;
import app.caldazo.IndividualOffersViewModel;
import app.common.holder.ChartHolder;
import app.offers.data.IndividualOffersDataSourceDelegate;
import app.offers.data.IndividualOffersDataSourceImpl;
import app.renteria.ports.ProgramRepository;
import caldazo.IndividualOffersClientImpl;
import caldazo.usecase.GetIndividualOffersUseCase;
import caldazo.usecase.GetIndividualOfferUseCase;
import app.evrevel.copyattributes.CopyAttributesFragment;
import app.evrevel.copyattributes.CopyAttributesViewModel;
import app.evrevel.viewholders.SharedCartViewHolder;
import app.evrevel.viewholders.SharedCartViewHolderType;
import app.evrevel.viewholders.SharedCartHorizontalViewHolderType;
import selvanex.EditSharedCartFragment;
import selvanex.EditSharedCartViewModel;
import torvinix.IndividualOfferViewHolder;
import com.quarirel.favorites.ui.FavoritesActivity;
import com.quarirel.lastseen.ui.LastSeenActivity;
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity;
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartSummaryActivity;
import com.quarirel.evrevel.ui.addsharedcart.EditSharedCartActivity;
import com.quarirel.evrevel.ui.addsharedcart.ShareErrorActivity;
import com.quarirel.evrevel.ui.collection.SharedCartCollectionFragment;
import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity;
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity;
import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment;
import com.quarirel.evrevel.ui.permissions.EditPermissionsActivity;
import com.quarirel.evrevel.ui.scan.ScanActivity;
import app.scan.ScanQrFragment;
import app.scan.ScanViewModel;
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity;
import com.quarirel.evrevel.ui.sharing.copyattributes.CopyAttributesActivity;
import com.quarirel.evrevel.ui.sharing.createqr.CreateQRActivity;
import com.quarirel.watchdog.ui.WatchDogActivity;
import data.mapper.ArticlePriceApi;
import lastseen.GetLastSeenUseCase;
import leaflet.LeafletViewHolder;
import myoffers.usecase.AreMyOffersActiveUseCase;
import myoffers.usecase.AreMyOffersCouponsActive;
import myoffers.usecase.GetChildCategoriesUseCase;
import myoffers.usecase.GetMyActionsClickUseCase;
import myoffers.usecase.GetMyOffersCategoriesUseCase;
import orderhistory.remote.OrderFetcher;
import tallerio.LeafletsDataSourceWrapper;
import tallerio.LeafletsNetworkDataSourceImpl;
import tallerio.collection.LeafletCollectionViewModel;
import tallerio.collection.LeafletsFragment;
import tallerio.usecase.GetLeafletsUseCase;
import app.lastactivity.usecase.DeleteLastActivitiesUseCase;
import app.lastactivity.usecase.GetMeetingDetailDataUseCase;
import app.lastactivity.usecase.GetMeetingWithBusinessUseCase;
import app.lastactivity.usecase.IsBusinessOpenUseCase;
import app.lastactivity.usecase.UpdateLastActivityStateUseCase;
import app.loading.FirstStartViewModel;
import app.loading.LoadingConfig;
import app.loading.LoadingViewModel;
import app.lock.LockRepository;
import app.lock.data.AppLockRepository;
import app.lock.ui.LockFragment;
import app.lock.ui.LockViewModel;
import app.lock.ui.ProviderFactory;
import app.lock.ui.SetLockFragment;
import app.login.data.MultiProfileLoginNetworkDataSourceImpl;
import app.login.data.ProfileLoginForwarder;
import app.makro.invoice.GetInvoiceByIdUseCase;
import app.makro.invoice.GetInvoiceUseCase;
import app.makro.invoice.GetInvoicesUseCase;
import app.makro.invoice.GetLastInvoiceUseCase;
import app.makro.invoice.GetUserFilterUseCase;
import app.meetings.api.MeetingLocalDataSource;
import app.meetings.api.MeetingSyncSource;
import app.meetings.data.LastActivitiesRepositoryImpl;
import app.lastactivity.usecase.GetMeetingsFlowUseCase;
import app.fenbetix.viewholder.ScheduledMeetingViewHolder;
import app.peldetix.TodayDeliveryHourViewModel;
import app.peldetix.TodayDeliveryHourWidget;
import app.peldetix.TodayDeliveryHourWidgetV2;
import app.peldetix.TodayDeliveryHourWidgetV3;
import app.business.usecase2.GetDeliveryHoursUseCase;
import appstate.usecase.AppStateObserver;
import milevia.MileViaWidget;
import milevia.MileViaWidgetViewModel;
import app.melmenia.ui.CipListViewModel;
import app.multiprofile.settings.SettingsFragment;
import app.multiprofile.settings.SettingsViewModel;
import app.multiprofile.usecase.MultiProfileLogInUseCase;
import app.multiprofile.usecase.MultiProfileLogoutAllUseCase;
import app.multiprofile.usecase.MultiProfileLogoutUseCase;
import app.navigation.NavigationRouter;
import app.navigation.Destination;
import app.network.data.DataClient;
import app.network.errors.MetroSignInGrpcClient;
import app.network.graphql.DeviceGraphQlClient;
import app.network.graphql.NetworkConfiguration;
import app.network.graphql.PublicGraphQlClient;
import app.notification.ui.ShareTutorialFragment;
import app.notification.ui.ShoppingListSwipeTutorialFragment;
import app.notification.ui.ShoppingListTutorialOneFragment;
import app.notification.ui.ShoppingTutorialFragment;
import app.notification4.NotificationStore;
import app.notificationhistory.NotificationHistoryClient;
import app.notificationhistory.NotificationHistoryRepositoryImpl;
import app.notificationhistory.ui.NotificationHistoryConfig;
import app.notificationhistory.ui.NotificationHistoryFragment;
import app.notificationhistory.ui.NotificationHistoryViewModel;
import app.notifications.usecase.GetUnreadNotificationCountUseCase;
import app.notifications.usecase.NotificationHistoryUseCase;
import app.notifications.usecase.SetNotificationSeenUseCase;
import app.notifications.ui.NotificationHistoryItemViewHolder;
import app.notifications.ui.NotificationItemViewType;
import app.orderhistory.detail.InvoiceItemsFragment;
import app.orderhistory.detail.InvoiceItemsViewModel;
import app.orderhistory.detail.OrderHistoryDetailFragment;
import app.orderhistory.detail.OrderHistoryDetailViewModel;
import app.orderhistory.filter.OrderHistoryFilterFragment;
import app.orderhistory.filter.OrderHistoryFilterViewModel;
import app.preferences.PreferencesStore;
import app.profile.collection.ProfileCollectionDialog;
import app.profile.collection.ProfileCollectionViewModel;
import app.remote.RemoteApiLegacy;
import app.remote3.CouponActivationApi;
import app.remote4.ContentRepository;
import app.resources.HeaderLogo;
import app.settings.DatabaseSettingsRepository;
import app.sharing.qr.CreateQRViewModel;
import app.permissions.ui.EditPermissionsViewModel;
import app.settings.device.DevicePreferencesDataSource;
import app.state.StateRepository;
import app.storage.DataStoreMirror;
import app.subscription.UserManager;
import app.subscription.UserRepository;
import app.subscription.UserSubscriptionHolder;
import app.sytenex.MeetingReasonViewModel;
import app.translation.TranslationSource;
import app.translation.TranslationStore;
import app.translation2.TranslationClient;
import app.tutorial.Tutorial1Fragment;
import app.tutorial.Tutorial2Fragment;
import app.tutorial.ui.TutorialViewModel;
import app.ui.LoadingDialogFragment;
import app.ui.base.BaseBindingBottomSheet;
import app.ui.contacts.ContactListFragment;
import app.ui.dialog.ChangePictureDialog;
import app.ui.dialog.SaveMeetingDialog;
import app.user.usecase.DownloadUserUseCase;
import app.watchdog2.WatchDogRepositoryAdapter;
import app.user.usecase.GetUserPictureFlowUseCase;
import app.user.usecase.UploadProfilePictureUseCase;
import app.ui2.ViewBindingFragment;
import remote.RemoteDataSource;
import renteria.GetActiveProgramsUseCaseImpl;
import renteria.ui.collection.ActiveProgramsViewModel;
import renteria.ui.collection.ActiveProgramsWidget;
import renteria.ui.collection.WidgetViewHolder;
import app.update.UpdateScreenFragment;
import app.usermanagement.UserManagementFragment;
import app.usermanagement.UserManagementViewModel;
import app.verification.VerificationLocalDataSource;
import app.verification.VerificationNetworkDataSource;
import app.verification.VerificationRepository;
import app.viewholders.ApprovedViewHolder;
import app.viewholders.CipCategoryViewHolder;
import app.voucher.VoucherService;
import app.voucher.detail.VoucherCollectionFragment;
import app.voucher.detail.VoucherMovementsViewModel;
import app.voucher.module.GetVoucherModuleUseCase;
import app.voucher.module.GetVoucherMovementsUseCase;
import app.voucher2.VoucherClient;
import appstate.usecase.AppStateRefresher;
import appsupport.GetAppMenuUseCase;
import brivoro.network.BrivoRoClient;
import business.viewholder.BusinessSelectableViewHolder;
import business.viewholder.BusinessSelectableViewHolderV2;
import business.viewholder.BusinessViewHolderV2;
import business.viewholder.BusinessViewHolderV3;
import business.viewholder.BusinessViewHolderV4;
import factory.BusinessViewHolderFactory;
import business.viewholder.BusinessViewHolderType;
import business.datasource.BusinessDataSource;
import business.datasource.BusinessDataSourceImpl;
import businesses.BusinessesViewModel;
import calvovio.TutorialCardFragment;
import catalog.ProductRepositoryDelegate;
import category.data.CategoryRepositoryDelegate;
import com.quarirel.applock.ui.LockActivity;
import com.quarirel.branonex.ui.BonusProgramActivity;
import com.quarirel.business.ui.select.BusinessSelectActivity;
import com.quarirel.business.ui.select.BusinessSelectActivityForResult;
import com.quarirel.business.ui.select.PreviewSelectBusinessActivity;
import com.quarirel.business.ui.select.RestaurantBusinessSelectActivity;
import com.quarirel.category.ui.filter.FilterActivity;
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity;
import com.quarirel.contacts.ui.contactCollection.ContactActivity;
import com.quarirel.contacts.ui.employeeProfile.EmployeeProfileActivity;
import com.quarirel.core.ui.appUpdater.UpdateScreenActivity;
import com.quarirel.core.database.DB;
import com.quarirel.core.ui.loadingActivity.FirstStartActivity;
import com.quarirel.core.ui.notifications.MessageService;
import com.quarirel.creditsystem.ui.claimCollection.ClaimActivity;
import com.quarirel.creditsystem.ui.detail.CreditSystemActivity;
import com.quarirel.customerindividualprices.ui.CIPActivity;
import com.quarirel.enterprisedealdetail.ui.availability.AvailabilityCollectionActivity;
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity;
import com.quarirel.makroindividualoffers.ui.detail.IndividualOfferDetailActivity;
import data.network.PriceGrpcClient;
import data.network.LabelsClient;
import com.quarirel.greetings.data.network.NameServiceClient;
import com.quarirel.lastactivity.ui.MeetingDetailActivity;
import com.quarirel.metro_alvelia.ui.collection.CouponCollectionActivity;
import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity;
import com.quarirel.multiprofilecardlogin.ui.CardEmailLoginActivity;
import com.quarirel.multiprofilecardlogin.ui.CardLoginActivity;
import com.quarirel.tallerio.ui.detail.LeafletDetailActivity;
import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity;
import com.quarirel.makroorderhistory.ui.collection.OrderHistoryCollectionActivity;
import com.quarirel.makroorderhistory.ui.detail.OrderHistoryDetailActivity;
import com.quarirel.makroorderhistory.ui.filter.OrderHistoryFilterActivity;
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity;
import com.quarirel.metro_alvelia.ui.pointHistory.PointHistoryCollectionActivity;
import com.quarirel.metro_alvelia.ui.policy.AlveLiaPrivacyPolicyActivity;
import com.quarirel.metro_alvelia.ui.usermanagement.UserManagementActivity;
import com.quarirel.mojemetrosk.ApplicationLoading;
import com.quarirel.mojemetrosk.MainScreenActivity;
import com.quarirel.mojemetrosk.R;
import com.quarirel.multiprofilecardcollection.ui.cardDetail.CardCodeActivity;
import com.quarirel.multiprofilecardlogin.ui.EmailLoginHelperActivity;
import com.quarirel.multiprofilesettings.SettingsActivity;
import com.quarirel.multiprofilesettings.permissions.PermissionsActivity;
import com.quarirel.multiprofilesettings.tutorials.TutorialsActivity;
import com.quarirel.notificationhistory.ui.NotificationHistoryActivity;
import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity;
import com.quarirel.tutorial.ui.RestaurantTutorialActivity;
import com.quarirel.tutorial.ui.TutorialActivity;
import com.quarirel.userprofile.ui.UserProfileActivity;
import com.quarirel.voucher.ui.voucherDetail.VoucherActivity;
import config.ViewModelFactory;
import contactpicker.SelectContactDialog;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dalnetia.ClaimsFragment;
import dalnetia.ClaimsViewModel;
import fe.AppMenuRepositoryImpl;
import filter.repository.FilterRepositoryImpl;

import invoice2.InvoiceItemViewHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import location.LocationService;
import invoice.client.InvoiceClientImpl;
import multiprofile.MultiProfileCardCollectionViewModel;
import multiprofile.MultiProfileCardCollectionWidget;
import multiprofile.network.MultiProfileGrpcClient;
import multiprofile.repository.MultiProfileNetworkDataSource;
import multiprofile.repository.MultiProfileRepositoryWrapper;
import multiprofile.usecase.MultiProfileFirebaseLoginUseCase;
import multiprofile.usecase.MultiProfileLoginUseCase;
import notifications.SendNotificationTokenUseCase;
import orderhistory.ui.OrderHistoryCollectionViewModel;
import orderhistory.ui.OrderHistoryFragment;
import orderhistory.OrderHistoryWidget;
import orderhistory.OrderHistoryWidgetViewModel;
import permissions.PermissionsFragment;
import permissions.PermissionsViewModel;
import privacypolicy.PrivacyPolicyFragment;
import privacypolicy.PrivacyPolicyViewModel;
import profile.usecase.GetProfileDataUseCase;
import quarirel.factory.LockContainer;
import settings.PreviewSelectBusinessConfig;
import translation.repository.TranslationDataSourceImpl;
import translation.repository.TranslationRepositoryImpl;
import translation.repository.TranslatorManager;
import ui.claim.viewholder.ClaimVerticalViewHolder;
import ui.search.SearchAssortmentFragment;
import tutorial.TutorialFragment;
import tutorial2.BonusTutorialFragment;
import tutorial2.CipTutorialFragment;
import tutorial2.CreditTutorialFragment;
import tutorials.TutorialsFragment;
import tutorials.TutorialsViewModel;
import ui.itemfactory.ItemViewFactory;
import ui.temporarybusiness.TemporaryBusinessFragment;
import ui.temporarybusiness.TemporaryBusinessViewModel;
import ui.PointHistoryCollectionFragment;
import ui.PointHistoryCollectionViewModel;
import usecase.GetWatchdogsUseCase;
import user.data.UserDataSource;
import user.data.UserRepositoryImpl;
import userprofile.ui.UserProfileFragment;
import userprofile.ui.UserProfileViewModel;
import usersnetwork.UsersGrpcClient;
import voucher.viewholder.VoucherMovementViewHolder;

import javax.inject.Provider;
import sytenex.viewholder.MeetingReasonViewHolder;
import watchdog.tutorial.Watchdog1TutorialFragment;
import watchdog.tutorial.Watchdog2TutorialFragment;
import watchdog.tutorial.Watchdog3TutorialFragment;

/**
 * The application's dependency graph, written by hand where Dagger's generated component stood:
 * each member builds what the decompiled providers beside it show, singletons through
 * DoubleCheck. Members stand one a line, sorted, so that each part adds its own.
 */
public final class AppComponent {
    /**
     * The production servers' addresses, as the decompiled endpoint providers give them
     * (app.di.ServiceProvider, quarirel.factory.ServiceProvider); app.config.LocalServers moves them
     * to this machine's stub servers when its setting is set.
     */
    public static final String ALVELIA_HOST = "prd.alvelia.vendor.example";
    public static final String BUSINESS_HOST = "prd.business.vendor.example";
    /** The favourites' gRPC service (quarirel.favourites.v1.UserFavourites). */
    public static final String FAVOURITES_HOST = "prd.favourites.vendor.example";
    public static final String AUTH_URL = "https://shop.exampleco-app.example/api/v1/auth/graphql";
    /** The CIP prices' server (app.di.ServiceProvider's kind 13, the production one). */
    public static final String CIP_URL = "https://shop.exampleco-app.example/api/v1/cipPrices/graphql";
    public static final String DATA_SUBSCRIPTION_URL = "wss://shop.exampleco-app.example/api/v1.8/data/subscriptions";
    public static final String DATA_URL = "https://shop.vendor-app.example/api/v1.8/data/graphql";
    /** The shared carts' server (quarirel.factory.ServiceProvider's kind 28) and its subscriptions beside it. */
    public static final String SHARED_CART_URL = "https://shop.vendor-app.example/api/v1/evreVel/graphql";
    public static final String SHARED_CART_SUBSCRIPTION_URL = "wss://shop.vendor-app.example/api/v1/evreVel/subscriptions";
    /** The quantity prices' gRPC service (quarirel.bmpl.v1.DevicePrices; app.di.ServiceProvider's kind 16, the production one). */
    public static final String BMPL_HOST = "prd.bmpl.exampleco.example";
    public static final String IDENTITY_HOST = "prd.auth.vendor.example";
    /**
     * The invoice server (app.di.ServiceProvider's kind 24, the production one).
     */
    public static final String INVOICE_URL = "https://prd.shop.exampleco.example/v1/invoices/graphql";
    /** The article labels' server (app.di.ServiceProvider's kind 17, the production one). */
    public static final String LABELS_URL = "https://shop.exampleco-app.example/api/v1/talraTor/graphql";
    /**
     * The individual offers' service (caldazo.IndividualOffersClientImpl's host; no module holds its value).
     */
    public static final String INDIVIDUAL_OFFERS_HOST = "prd.offers.vendor.example";
    /**
     * The leaflets' service (quarirel.factory.ServiceProvider's leaflet host, the production one).
     */
    public static final String LEAFLET_HOST = "prd.leaflet.vendor.example";
    /** The my-offers server (quarirel.factory.ServiceProvider's my-offers kind, the production one). */
    public static final String MY_OFFERS_URL = "https://shop.vendor-app.example/api/v2/myoffers/graphql";
    public static final String NOTIFICATION_URL = "https://shop.vendor-app.example/api/v2/notification/graphql";
    /**
     * The sign-in service of the card log-in (app.di.ServiceProvider's kind 1, the production one).
     */
    public static final String SIGN_IN_HOST = "prd.storesign.exampleco.example";
    public static final String TRANSLATION_HOST = "prd.translations.vendor.example";
    /**
     * The key that the app names itself by to the auth server, for its public token; the
     * decompiled modules do not hold its value.
     */
    public static final String APP_KEY = "mojemetro-android";
    /**
     * The currency that the language use case stores when the translations have none: that of the
     * default country, CZ (as PriceFormatter's default symbol); the decompiled modules do not hold
     * its value.
     */
    public static final String DEFAULT_CURRENCY = "Kč";

    public final Provider<MeetingLocalDataSource> alveLiaDataSource;
    /** The signal of changed meetings, one for the app (NewInstanceProvider's NfcEventChannel). */
    public final Provider<MeetingSyncSource> alveLiaManager;
    public final Application application;
    public final Provider<AccountRemoteSource> authDataSource;
    public final Provider<PreferencesStore> bookProvider;
    public final Provider<BusinessApi> businessApi;
    public final Provider<BusinessDataSource> businessDataSource;
    public final Provider<app.business.data.BusinessRepository> businessRepository;
    public final Provider<ContactRemoteApi> cardLoginRepository;
    public final Provider<ArticlePriceApi> cipClient;
    /** The CIP prices of articles (app.service.DeviceService, which the article use cases take). */
    public final Provider<DeviceService> cipRepository;
    public final Provider<DataClient> contentProvider;
    public final Provider<DB> database;
    public final DependencyContainer dependencies;
    public final Provider<DevicePreferencesDataSource> devicePreferences;
    public final Provider<TokenStore> deviceTokenProvider;
    /** The shopping lists' service, one for the app: the main screen starts it, the lists' screens read it. */
    public final Provider<AccountRepository> sharedCartService;
    /** The user's favourite articles (the favourites' gRPC service, with the device's token). */
    public final Provider<RemoteDataSource> favoritesRepository;
    public final Provider<BusinessRepository> filterRepository;
    public final Provider<RemoteApiLegacy> invoiceDataSource;
    public final Provider<OrderFetcher> leafletDataSource;
    public final Provider<LockContainer> lockContainer;
    public final Provider<LockRepository> lockRepository;
    public final Provider<CouponActivationApi> multiProfileCardLoginRepository;
    public final Provider<DataStoreMirror> multiProfileRepository;
    /** The my offers' repository (the use cases' CartApi), over the my-offers server with the device's token. */
    public final Provider<app.cart.api.CartApi> myOffersRepository;
    public final Provider<NetworkConfiguration> networkConfiguration;
    public final Provider<NavigationRouter> networkClient;
    public final Provider<ErrorRemoteSource> publicTokenProvider;
    /** The component itself, as the decompiled providers (AvailabilityCollectionActivityInjectorProvider and the others) read it. */
    public final AppComponent self = this;
    public final Provider<TranslationSource> translator;
    /** The user's favourites and watchdogs, with the signals of their changes. */
    public final Provider<UserManager> userManager;
    public final Provider<UserRepository> userRepository;
    /** The vouchers' repository, over the data client's GraphQL client (which that client sets up). */
    public final Provider<CartApi> voucherRepository;
    /** The user's watchdogs, over the data client. */
    public final Provider<CreditDataSource> watchdogRepository;

    public AppComponent(DependencyContainer dependencies, Application application) {
        this.alveLiaDataSource = DoubleCheck.provider((Provider<MeetingLocalDataSource>) this::buildAlveLiaDataSource);
        this.alveLiaManager = DoubleCheck.provider((Provider<MeetingSyncSource>) NewInstanceProvider.InstanceHolder.instance);
        this.application = application;
        this.authDataSource = DoubleCheck.provider((Provider<AccountRemoteSource>) this::buildAuthDataSource);
        // The data store takes over the app's default shared preferences, which bear this name.
        this.bookProvider = DoubleCheck.provider((Provider<PreferencesStore>) new ServiceProviderFactory(() -> application, () -> application.getPackageName() + "_preferences", 12));
        this.businessDataSource = DoubleCheck.provider((Provider<BusinessDataSource>) this::buildBusinessDataSource);
        this.businessRepository = DoubleCheck.provider((Provider<app.business.data.BusinessRepository>) this::buildBusinessRepository);
        this.cardLoginRepository = DoubleCheck.provider((Provider<ContactRemoteApi>) this::buildCardLoginRepository);
        // One CIP client: its init sets up the Apollo client.
        this.cipClient = DoubleCheck.provider((Provider<ArticlePriceApi>) this::buildCipClient);
        this.cipRepository = DoubleCheck.provider((Provider<DeviceService>) this::buildCipRepository);
        this.contentProvider = DoubleCheck.provider((Provider<DataClient>) this::buildDataClient);
        this.database = DoubleCheck.provider((Provider<DB>) () -> keepTranslationsTracked((DB) new app.di.ServiceProvider(() -> application, 4).get()));
        // The categories' data server calls (quarirel.factory.ServiceProvider's kind that builds it), after the data client that it reads.
        this.businessApi = DoubleCheck.provider((Provider<BusinessApi>) () -> new CategoryRepositoryDelegate(contentProvider.get()));
        this.dependencies = dependencies;
        this.devicePreferences = DoubleCheck.provider((Provider<DevicePreferencesDataSource>) () -> new DatabaseSettingsRepository(database.get()));
        this.deviceTokenProvider = DoubleCheck.provider((Provider<TokenStore>) this::buildDeviceTokenProvider);
        this.sharedCartService = DoubleCheck.provider((Provider<AccountRepository>) this::buildSharedCartService);
        this.favoritesRepository = DoubleCheck.provider((Provider<RemoteDataSource>) this::buildFavoritesRepository);
        this.filterRepository = DoubleCheck.provider((Provider<BusinessRepository>) () -> new FilterRepositoryImpl(database.get(), contentProvider.get()));
        this.invoiceDataSource = DoubleCheck.provider((Provider<RemoteApiLegacy>) this::buildInvoiceDataSource);
        this.leafletDataSource = DoubleCheck.provider((Provider<OrderFetcher>) this::buildLeafletDataSource);
        this.lockRepository = DoubleCheck.provider((Provider<LockRepository>) () -> new AppLockRepository(database.get()));
        // One container holds the last unlock for the launcher's idle check, the main screen and the lock screen.
        this.lockContainer = DoubleCheck.provider((Provider<LockContainer>) () -> new LockContainer(lockRepository.get()));
        this.multiProfileCardLoginRepository = DoubleCheck.provider((Provider<CouponActivationApi>) this::buildMultiProfileCardLoginRepository);
        this.multiProfileRepository = DoubleCheck.provider((Provider<DataStoreMirror>) this::buildMultiProfileRepository);
        this.myOffersRepository = DoubleCheck.provider((Provider<app.cart.api.CartApi>) this::buildMyOffersRepository);
        this.networkConfiguration = DoubleCheck.provider((Provider<NetworkConfiguration>) () -> new NetworkConfiguration(application, true));
        this.networkClient = DoubleCheck.provider((Provider<NavigationRouter>) NavigationRouter::new);
        this.publicTokenProvider = DoubleCheck.provider((Provider<ErrorRemoteSource>) () -> new PublicTokenProvider(database.get(), new AuthTokenClient(AUTH_URL, networkConfiguration.get()), lockRepository.get(), devicePreferences.get(), APP_KEY));
        this.translator = DoubleCheck.provider((Provider<TranslationSource>) () -> new TranslatorManager(devicePreferences.get(), createTranslationRepository(), Country.CZ));
        this.userManager = DoubleCheck.provider((Provider<UserManager>) this::buildUserManager);
        this.userRepository = DoubleCheck.provider((Provider<UserRepository>) this::buildUserRepository);
        this.voucherRepository = DoubleCheck.provider((Provider<CartApi>) () -> new VoucherClient(contentProvider.get().getPrimaryClient()));
        this.watchdogRepository = DoubleCheck.provider((Provider<CreditDataSource>) this::buildWatchdogRepository);
    }

    /**
     * Room 2.6 makes a table's change triggers when the table's first observer comes; an observer that
     * comes while that first one still waits to make them returns at once, and its flow reads. A write
     * that lands before the triggers stand tells that flow nothing, so it keeps the old row: every
     * screen's translations start their flows while the translation job stores the texts, and some
     * stayed blank. One observer of the translator's tables for the database's life has their triggers
     * made when the database opens and keeps them.
     */
    private static DB keepTranslationsTracked(DB db) {
        db.getInvalidationTracker().addObserver(new androidx.room.InvalidationTracker.Observer("translations", "device_settings") {
            @Override
            public void onInvalidated(@androidx.annotation.NonNull java.util.Set<String> tables) {
            }
        });
        return db;
    }

    /** The favourites' gRPC client behind the favourites repository, with the device's token. */
    private RemoteDataSource buildFavoritesRepository() {
        return new FavoritesRepositoryAdapter(new FavoritesDataSourceImpl(deviceTokenProvider.get(), new FavoritesClient(FAVOURITES_HOST, networkConfiguration.get())));
    }

    private UserManager buildUserManager() {
        return new UserManager(favoritesRepository.get(), watchdogRepository.get());
    }

    private CreditDataSource buildWatchdogRepository() {
        return new WatchDogRepositoryAdapter(contentProvider.get());
    }

    /**
     * The translations: stored in the database, fetched from the translations gRPC service with
     * the public token.
     */
    public TranslationStore createTranslationRepository() {
        return new TranslationRepositoryImpl(database.get(), new TranslationDataSourceImpl(publicTokenProvider.get(), new TranslationClient(TRANSLATION_HOST, networkConfiguration.get())));
    }

    /**
     * The AlveLia club's points (quarirel.factory.ServiceProvider's kind 24 over the AlveLia gRPC
     * service, its kind 23 host), with the device's token.
     */
    private MeetingLocalDataSource buildAlveLiaDataSource() {
        return new CachedProfileRepositoryDelegate(new BrivoRoDataSourceImpl(new BrivoRoClient(ALVELIA_HOST, networkConfiguration.get()), deviceTokenProvider.get()));
    }

    private app.cart.api.CartApi buildMyOffersRepository() {
        return new MyOffersRepositoryDelegate(new MyOffersClient(new DeviceGraphQlClient(deviceTokenProvider.get()), MY_OFFERS_URL, networkConfiguration.get()));
    }

    /** The CIP prices' server, with the device's token. */
    private ArticlePriceApi buildCipClient() {
        return new CIPClient(new DeviceGraphQlClient(deviceTokenProvider.get()), CIP_URL, networkConfiguration.get());
    }

    /** The CIP prices of articles for the signed-in user's company, while it is marked as one with CIPs. */
    private DeviceService buildCipRepository() {
        return new ArticleCipRepositoryImpl(cipClient.get(), userRepository.get(), bookProvider.get());
    }

    /**
     * The invoices of the device's user (quarirel.factory.ServiceProvider's InvoiceDataSourceDelegate
     * over app.di3.ServiceProviderFactory's kind 8): the invoice GraphQL server, with the device's token.
     */
    private RemoteApiLegacy buildInvoiceDataSource() {
        return new InvoiceDataSourceDelegate(new InvoiceDataSourceImpl(deviceTokenProvider.get(), new InvoiceClientImpl(INVOICE_URL, networkConfiguration.get())));
    }

    /**
     * The individual offers of the device's customer (app.di.ServiceProvider's kind 22 over
     * IndividualOffersDataSourceImpl): GetIndividualOffersUseCase's repository (DependencyProvider's kind 1), which
     * waits for the watchdog and favourites repositories that it also takes.
     */
    public ProgramRepository individualOffersRepository() {
        return new IndividualOffersDataSourceDelegate(new IndividualOffersDataSourceImpl(deviceTokenProvider.get(), new IndividualOffersClientImpl(INDIVIDUAL_OFFERS_HOST, networkConfiguration.get())));
    }

    private OrderFetcher buildLeafletDataSource() {
        return new LeafletsDataSourceWrapper(new LeafletsNetworkDataSourceImpl(new LeafletsClientImpl(LEAFLET_HOST, networkConfiguration.get()), deviceTokenProvider.get()));
    }

    /**
     * The businesses (stores): the business gRPC service (quarirel.factory.ServiceProvider's business
     * host), with the device's token.
     */
    private BusinessDataSource buildBusinessDataSource() {
        return new BusinessDataSourceImpl(deviceTokenProvider.get(), new BusinessClientImpl(BUSINESS_HOST, networkConfiguration.get()));
    }

    /**
     * The businesses' repository (app.bonus.usecase.IndexedServiceFactory's ContentRepository): the
     * business service, and the data server for a business's summary.
     */
    private app.business.data.BusinessRepository buildBusinessRepository() {
        return new ContentRepository(contentProvider.get(), businessDataSource.get());
    }

    /**
     * The data GraphQL server's client (app.network.data.ServiceFactory's kind 0): the calls of the
     * user with the device's token, the public ones with the public token.
     */
    private DataClient buildDataClient() {
        return new DataClient(new DeviceGraphQlClient(deviceTokenProvider.get()), new PublicGraphQlClient(publicTokenProvider.get()), DATA_URL, DATA_SUBSCRIPTION_URL, networkConfiguration.get());
    }

    /**
     * The account's remote source: the auth GraphQL server, with the device's token.
     */
    /**
     * The shared carts' repository (ServiceProviderFactory's kind 25 and CartDependencyFactory's kind 2): the device's calls
     * with its token, the QR preview with the public token, both on the evreVel server.
     */
    public AccountApi buildSharedCartRepository() {
        SharedCartRemoteDataSource device = new SharedCartRemoteDataSource(new DeviceGraphQlClient(deviceTokenProvider.get()), SHARED_CART_URL, SHARED_CART_SUBSCRIPTION_URL, networkConfiguration.get());
        SharedCartRemoteDataSource open = new SharedCartRemoteDataSource(new PublicGraphQlClient(publicTokenProvider.get()), SHARED_CART_URL, SHARED_CART_SUBSCRIPTION_URL, networkConfiguration.get());
        return new ForwardingSharedCartRepository(new SharedCartDeviceDataSourceImpl(deviceTokenProvider.get(), device), new SharedCartPublicDataSourceImpl(publicTokenProvider.get(), open));
    }

    /** The shopping lists' service over the shared carts' repository and its use cases. */
    private AccountRepository buildSharedCartService() {
        AccountApi carts = buildSharedCartRepository();
        CoroutineDispatcher io = Dispatchers.getIO();
        return new SharedCartService(carts, new StateRepository(database.get()), userRepository.get(), translator.get(),
                new GetMobileDeviceIdUseCase(devicePreferences.get(), authDataSource.get(), io), new GetCartUseCase(carts, io),
                new GetCartsUseCase(carts, io), new CreateCartUseCase(carts, io), new AddItemsToCartUseCase(carts, io),
                new AddItemToCartUseCase(carts, io), new DeleteCartUseCase(carts, io), new DeleteItemsFromCartUseCase(carts, io),
                new StartShoppingUseCase(carts, io), new GetCartByIdUseCase(carts, io), new GetSelectedCartIdUseCase(carts, io),
                new UpdateSelectedCartUseCase(carts, io));
    }

    private AccountRemoteSource buildAuthDataSource() {
        return new AuthDataSourceImpl(deviceTokenProvider.get(), new AuthClient(AUTH_URL, networkConfiguration.get()));
    }

    /**
     * The device's token: created (or renewed with the stored refresh token) by the identity gRPC
     * service, the device registered again with the auth server when it is not found.
     */
    private TokenStore buildDeviceTokenProvider() {
        return new DeviceTokenProvider(database.get(), new AuthTokenClient(AUTH_URL, networkConfiguration.get()), lockRepository.get(), APP_KEY, devicePreferences.get(), new IdentityNetworkDataSource(new IdentityGrpcClient(IDENTITY_HOST, networkConfiguration.get(), APP_KEY), devicePreferences.get()));
    }

    /**
     * The user's notifications: the notification GraphQL server (quarirel.factory.ServiceProvider's
     * notification endpoint).
     */
    private CartService buildNotificationHistory() {
        return new NotificationHistoryRepositoryImpl(new NotificationHistoryClient(NOTIFICATION_URL, networkConfiguration.get()));
    }

    /**
     * The signed-in user: stored in the database, fetched from the user service with the device's
     * token. The decompiled providers name no host of its own for the user service
     * (CartDependencyFactory takes it from an endpoint provider): it is the auth services' gRPC host.
     */
    private UserRepository buildUserRepository() {
        return new UserRepositoryImpl(database.get(), buildUserDataSource());
    }

    /**
     * The card log-in's verification by SMS or e-mail (the sign-in gRPC service, with the device's
     * token) and the card's users (the data server).
     */
    private ContactRemoteApi buildCardLoginRepository() {
        MetroSignInGrpcClient signInClient = new MetroSignInGrpcClient(SIGN_IN_HOST, networkConfiguration.get());
        return new VerificationRepository(new VerificationNetworkDataSource(deviceTokenProvider.get(), signInClient), new VerificationLocalDataSource(deviceTokenProvider.get(), signInClient), contentProvider.get());
    }

    /**
     * The card log-in with the code that the user was sent (or a Firebase token): the sign-in gRPC
     * service, with the device's token.
     */
    private CouponActivationApi buildMultiProfileCardLoginRepository() {
        return new ProfileLoginForwarder(new MultiProfileLoginNetworkDataSourceImpl(deviceTokenProvider.get(), new MetroSignInGrpcClient(SIGN_IN_HOST, networkConfiguration.get())));
    }

    /**
     * The device's profiles (one a user that signed in on it) from the multiprofile service, with the
     * device's token; the decompiled providers name no host of its own: the auth services' gRPC host.
     */
    private DataStoreMirror buildMultiProfileRepository() {
        return new MultiProfileRepositoryWrapper(new MultiProfileNetworkDataSource(new MultiProfileGrpcClient(IDENTITY_HOST, networkConfiguration.get()), deviceTokenProvider.get()));
    }

    private UserDataSource buildUserDataSource() {
        return new UserDataSource(deviceTokenProvider.get(), new UsersGrpcClient(IDENTITY_HOST, networkConfiguration.get()), new AuthClient(AUTH_URL, networkConfiguration.get()));
    }

    /** Injects the CIP screen and its fragments: the categories, the prices, the filter and its results. */
    void injectCip(CIPActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(dordevo.CategoryFragment.class, () -> (AndroidInjector.Factory<dordevo.CategoryFragment>) fragment -> category -> {
            category.navigationManager = networkClient.get();
            category.translator = translator.get();
            category.viewModelFactory = viewModelFactory();
        });
        fragments.put(dordevo.ApprovedCipFragment.class, () -> (AndroidInjector.Factory<dordevo.ApprovedCipFragment>) fragment -> prices -> {
            prices.viewHolderFactory = new ApprovedViewHolder.ApprovedViewHolderDependencies(new StateRepository(database.get()), translator.get());
            prices.navigationManager = networkClient.get();
            prices.translator = translator.get();
            prices.viewModelFactory = viewModelFactory();
        });
        fragments.put(FilterFragment.class, () -> (AndroidInjector.Factory<FilterFragment>) fragment -> filter -> {
            filter.viewHolderFactory = CipCategoryViewHolder.Companion;
            filter.translator = translator.get();
            filter.viewModelFactory = viewModelFactory();
        });
        fragments.put(FilteredDataFragment.class, () -> (AndroidInjector.Factory<FilteredDataFragment>) fragment -> filtered -> {
            filtered.translator = translator.get();
            filtered.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /**
     * What every screen's base takes: the injector of its fragments, the router, the translator and
     * the view models.
     */
    /** A store's my-offers banners (MyOffersBannerCollectionFragment), on the my-offers screen and on their own. */
    void injectBanners(MyOffersBannerCollectionFragment banners) {
        banners.virtualArticleViewHolders = Collections.singletonMap(rensalin.BannerType.VIRTUAL_MAKRO_BANNER, () -> new rensalin.VirtualBannerViewHolder.DefaultFactory(translator.get()));
        banners.config = new BannerCollectionConfig();
        banners.navigationManager = networkClient.get();
        banners.translator = translator.get();
        banners.viewModelFactory = viewModelFactory();
    }

    void injectScreen(BaseBindingActivity<?> screen, DispatchingAndroidInjector<Object> fragments) {
        screen.dispatchingAndroidInjector = fragments;
        screen.navigationManager = networkClient.get();
        screen.translator = translator.get();
        screen.viewModelFactory = viewModelFactory();
    }

    /**
     * The injectors of the activities, services and dialogs that Android creates, by class.
     */
    public DispatchingAndroidInjector<Object> activityInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(ApplicationLoading.class, () -> (AndroidInjector.Factory<ApplicationLoading>) activity -> instance -> {
            instance.viewModelFactory = viewModelFactory();
            instance.dispatchingAndroidInjector = activityInjector();
        });
        injectors.put(ArticleVerticalCollectionFragment.class, () -> (AndroidInjector.Factory<ArticleVerticalCollectionFragment>) fragment -> list -> {
            list.config = articleGridConfig();
            list.articleViewHolders = Collections.singletonMap(ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER, (Provider<ScreenFactory>) new FeatureBundleFactory(translator, () -> new PriceManager(new StateRepository(database.get()))));
            list.navigationManager = networkClient.get();
            list.translator = translator.get();
            list.viewModelFactory = viewModelFactory();
        });
        injectors.put(AvailabilityCollectionActivity.class, (Provider) new AvailabilityCollectionActivityInjectorProvider(this));
        injectors.put(BonusProgramActivity.class, (Provider) new BonusProgramActivityInjectorProvider(this));
        injectors.put(BusinessSelectActivityForResult.class, () -> (AndroidInjector.Factory<BusinessSelectActivityForResult>) activity -> this::injectBusinessSelect);
        injectors.put(BusinessSelectActivity.class, (Provider) new BusinessSelectActivityInjectorProvider(this));
        injectors.put(BusinessCollectionVerticalActivity.class, (Provider) new BusinessCollectionVerticalActivityInjectorProvider(this));
        injectors.put(BusinessContactCollectionActivity.class, () -> (AndroidInjector.Factory<BusinessContactCollectionActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(BusinessButtonCollectionFragment.class, () -> (AndroidInjector.Factory<BusinessButtonCollectionFragment>) fragment -> list -> {
                list.businessViewHolders = Collections.singletonMap(business.contact.viewholders.BusinessViewHolderType.BUSINESS_SELECTABLE_CONTACT_VIEW_HOLDER, () -> new ContactBusinessViewHolder.Factory(translator.get(), new app.business.temporary.TemporaryBusinessRepository(database.get(), businessDataSource.get())));
                list.config = new ContactViewHolder();
                list.navigationManager = networkClient.get();
                list.translator = translator.get();
                list.viewModelFactory = viewModelFactory();
            });
            dateAndTimeDialogs(fragments);
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(BusinessWasContactedActivity.class, () -> (AndroidInjector.Factory<BusinessWasContactedActivity>) activity -> instance -> {
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        });
        for (Class<?> screen : Arrays.asList(BusinessDetailActivityV3.class, BusinessDetailActivityV4.class)) {
            injectors.put(screen, () -> (AndroidInjector.Factory<BaseBindingActivity<?>>) activity -> this::injectBusinessDetail);
        }
        injectors.put(BusinessDetailActivity.class, (Provider) new BusinessDetailActivityInjectorProvider(this));
        injectors.put(BusinessDetailActivityV2.class, (Provider) new BusinessDetailActivityV2InjectorProvider(this));
        for (Class<?> screen : Arrays.asList(CardEmailLoginActivity.class, CardLoginActivity.class)) {
            injectors.put(screen, () -> (AndroidInjector.Factory<BaseBindingActivity<?>>) activity -> instance -> {
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                for (Class<?> step : Arrays.asList(ContactSyncFragment.class, EmailWasSetFragment.class, ErrorFragment.class, ManualAddCardFragment.class,
                        NoMobileNumberErrorFragment.class, ScanCardFragment.class, SmsQuotaExceededFragment.class, VerifyFragment.class)) {
                    fragments.put(step, () -> (AndroidInjector.Factory<ViewBindingFragment<?>>) fragment -> view -> {
                        view.translator = translator.get();
                        view.viewModelFactory = viewModelFactory();
                    });
                }
                fragments.put(CardHoldersCollectionFragment.class, () -> (AndroidInjector.Factory<CardHoldersCollectionFragment>) fragment -> holders -> {
                    holders.cardHoldersViewHolders = Collections.singletonMap(CardHolderViewType.CARD_HOLDER_VIEW_HOLDER, (Provider<viewholder.ViewHolderFactory>) FragmentProvider.Holder.INSTANCE);
                    holders.translator = translator.get();
                    holders.viewModelFactory = viewModelFactory();
                });
                injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
            });
        }
        injectors.put(CIPActivity.class, (Provider) new CIPActivityInjectorProvider(this));
        injectors.put(CreditSystemActivity.class, () -> (AndroidInjector.Factory<CreditSystemActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(CreditSystemFragment.class, () -> (AndroidInjector.Factory<CreditSystemFragment>) fragment -> credit -> {
                credit.translator = translator.get();
                credit.viewModelFactory = viewModelFactory();
            });
            fragments.put(CreditSystemEmptyFragment.class, () -> (AndroidInjector.Factory<CreditSystemEmptyFragment>) fragment -> empty -> {
                empty.navigationManager = networkClient.get();
                empty.translator = translator.get();
                empty.viewModelFactory = viewModelFactory();
            });
            instance.metroPreferences = bookProvider.get();
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(ChangeLanguageDialog.class, () -> (AndroidInjector.Factory<ChangeLanguageDialog>) dialog -> instance -> {
            instance.dispatchingAndroidInjector = activityInjector();
            instance.translator = translator.get();
            instance.viewModelFactory = viewModelFactory();
        });
        injectors.put(ClaimActivity.class, () -> (AndroidInjector.Factory<ClaimActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(ClaimsFragment.class, () -> (AndroidInjector.Factory<ClaimsFragment>) fragment -> claims -> {
                claims.creditClaimViewHolders = new ClaimVerticalViewHolder.Factory(translator.get(), new StateRepository(database.get()));
                claims.navigationManager = networkClient.get();
                claims.translator = translator.get();
                claims.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(ContactActivity.class, () -> (AndroidInjector.Factory<ContactActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(ContactCollectionFragment.class, () -> (AndroidInjector.Factory<ContactCollectionFragment>) fragment -> contacts -> {
                contacts.config = new ContactListSettings();
                contacts.contactViewHolders = Collections.singletonMap(ViewHolderType.CONTACT_VERTICAL_VIEW_HOLDER, (Provider<ItemViewFactory>) SingletonHolder.INSTANCE);
                contacts.translator = translator.get();
                contacts.viewModelFactory = viewModelFactory();
            });
            fragments.put(SelectContactDialog.class, () -> (AndroidInjector.Factory<SelectContactDialog>) dialog -> picker -> {
                picker.dispatchingAndroidInjector = activityInjector();
                picker.translator = translator.get();
                picker.viewModelFactory = viewModelFactory();
            });
            fragments.put(ContactListFragment.class, () -> (AndroidInjector.Factory<ContactListFragment>) fragment -> list -> {
                list.translator = translator.get();
                list.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(FilterActivity.class, () -> (AndroidInjector.Factory<FilterActivity>) activity -> new FilterActivityInjector(this));
        injectors.put(SimpleCategoryActivity.class, (Provider) new SimpleCategoryActivityInjectorProvider(this));
        injectors.put(MakroUnderCategoryActivity.class, (Provider) new MakroUnderCategoryActivityInjectorProvider(this));
        injectors.put(UnderCategoryActivity.class, (Provider) new UnderCategoryActivityInjectorProvider(this));
        injectors.put(ContactCategoryActivity.class, () -> (AndroidInjector.Factory<ContactCategoryActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(ContactCategoryFragment.class, () -> (AndroidInjector.Factory<ContactCategoryFragment>) fragment -> categories -> {
                categories.categoryViewHolderFactory = new CategoryContactViewHolder.Factory(devicePreferences.get());
                categories.navigationManager = networkClient.get();
                categories.translator = translator.get();
                categories.viewModelFactory = viewModelFactory();
            });
            fragments.put(ContactListFragment.class, () -> (AndroidInjector.Factory<ContactListFragment>) fragment -> list -> {
                list.translator = translator.get();
                list.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(EmailLoginHelperActivity.class, (Provider) new EmailLoginHelperActivityInjectorProvider(this));
        injectors.put(EmployeeProfileActivity.class, () -> (AndroidInjector.Factory<EmployeeProfileActivity>) activity -> new EmployeeProfileInjector(this));
        injectors.put(FirstStartActivity.class, () -> (AndroidInjector.Factory<FirstStartActivity>) activity -> instance -> {
            injectScreen(instance, activityInjector());
        });
        injectors.put(FavoritesActivity.class, (Provider) new FavoritesActivityInjectorProvider(this));
        injectors.put(HtmlActivity.class, () -> (AndroidInjector.Factory<HtmlActivity>) activity -> instance -> {
            injectScreen(instance, activityInjector());
        });
        injectors.put(HorizontalCollectionFragment.class, () -> (AndroidInjector.Factory<HorizontalCollectionFragment>) fragment -> row -> {
            row.config = articleGridConfig();
            row.articleViewHolders = articleViewHolders();
            row.navigationManager = networkClient.get();
            row.translator = translator.get();
            row.viewModelFactory = viewModelFactory();
        });
        injectors.put(IndividualOfferDetailActivity.class, (Provider) new IndividualOfferDetailActivityInjectorProvider(this));
        injectors.put(ItemDetailActivity.class, () -> (AndroidInjector.Factory<ItemDetailActivity>) activity -> new ActivityMembersBinder(this));
        injectors.put(LastSeenActivity.class, () -> (AndroidInjector.Factory<LastSeenActivity>) activity -> instance -> {
            ArticleListConfig config = new ArticleListConfig(1, ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER,
                    new FixedSizeImageLoader(), Destination.ENTERPRISE_DEAL_DETAIL, new ArrayList<>(), Collections.emptyList(), null, null, null);
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(LastSeenArticleGridFragment.class, () -> (AndroidInjector.Factory<LastSeenArticleGridFragment>) fragment -> list -> {
                list.config = config;
                list.articleViewHolders = articleViewHolders();
                list.navigationManager = networkClient.get();
                list.translator = translator.get();
                list.viewModelFactory = viewModelFactory();
            });
            addToCartDialog(fragments);
            instance.config = config;
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(lastactivity.LastActivityFragment.class, () -> (AndroidInjector.Factory<lastactivity.LastActivityFragment>) fragment -> list -> {
            list.lastActivityViewHolderFactory = new ScheduledMeetingViewHolder.Factory(translator.get());
            list.navigationManager = networkClient.get();
            list.translator = translator.get();
            list.viewModelFactory = viewModelFactory();
        });
        injectors.put(LeafletDetailActivity.class, () -> (AndroidInjector.Factory<LeafletDetailActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(LeafletDetailFragment.class, () -> (AndroidInjector.Factory<LeafletDetailFragment>) fragment -> leaflet -> {
                leaflet.translator = translator.get();
                leaflet.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(LockActivity.class, () -> (AndroidInjector.Factory<LockActivity>) activity -> instance -> {
            instance.config = new HeaderLogo();
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(LockFragment.class, () -> (AndroidInjector.Factory<LockFragment>) fragment -> lock -> {
                lock.translator = translator.get();
                lock.viewModelFactory = viewModelFactory();
            });
            fragments.put(SetLockFragment.class, () -> (AndroidInjector.Factory<SetLockFragment>) fragment -> setLock -> {
                setLock.translator = translator.get();
                setLock.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(MeetingDetailActivity.class, () -> (AndroidInjector.Factory<MeetingDetailActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(MeetingDetailFragment.class, () -> (AndroidInjector.Factory<MeetingDetailFragment>) fragment -> detail -> {
                detail.translator = translator.get();
                detail.viewModelFactory = viewModelFactory();
            });
            dateAndTimeDialogs(fragments);
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        for (Class<?> widget : Arrays.asList(MileViaWidget.class, TodayDeliveryHourWidget.class, TodayDeliveryHourWidgetV2.class, TodayDeliveryHourWidgetV3.class)) {
            injectors.put(widget, () -> (AndroidInjector.Factory<ViewBindingFragment<?>>) fragment -> view -> {
                view.translator = translator.get();
                view.viewModelFactory = viewModelFactory();
            });
        }
        injectors.put(MyOffersBannerCollectionActivity.class, (Provider) new MyOffersBannerCollectionActivityInjectorProvider(this));
        injectors.put(MyOffersActivity.class, (Provider) new MyOffersActivityInjectorProvider(this));
        injectors.put(MyOffersDetailActivity.class, (Provider) new MyOffersDetailActivityInjectorProvider(this));
        injectors.put(MessageService.class, () -> (AndroidInjector.Factory<MessageService>) service -> instance -> {
            instance.notificationRepository = new NotificationStore(database.get());
            instance.settings = new SendNotificationTokenUseCase(authDataSource.get(), devicePreferences.get(), Country.CZ, Dispatchers.getIO());
        });
        injectors.put(MainScreenActivity.class, (Provider) new MainScreenActivityInjectorProvider(this));
        injectors.put(SharedCartDetailActivity.class, (Provider) new ModuleProviderH(this));
        injectors.put(SharedCartOverviewActivity.class, (Provider) new SharedCartOverviewActivityInjectorProvider(this));
        injectors.put(AddSharedCartActivity.class, (Provider) new ModuleProviderL(this));
        injectors.put(AddSharedCartSummaryActivity.class, (Provider) new ModuleProviderN(this));
        injectors.put(EditSharedCartActivity.class, (Provider) new ModuleProviderK(this));
        injectors.put(ShareErrorActivity.class, () -> (AndroidInjector.Factory<ShareErrorActivity>) activity -> instance ->
                injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap())));
        injectors.put(NotificationHistoryActivity.class, (Provider) new NotificationHistoryActivityInjectorProvider(this));
        injectors.put(ShareSharedCartActivity.class, () -> (AndroidInjector.Factory<ShareSharedCartActivity>) activity -> new ShareSharedCartInjector(this));
        injectors.put(CopyAttributesActivity.class, () -> (AndroidInjector.Factory<CopyAttributesActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(CopyAttributesFragment.class, () -> (AndroidInjector.Factory<CopyAttributesFragment>) fragment -> lists -> {
                lists.sharedCartViewHolders = Collections.singletonMap(SharedCartViewHolderType.SHARED_CART_VIEW_HOLDER, () -> new SharedCartViewHolder.Factory(translator.get(), userRepository.get(), new StateRepository(database.get())));
                lists.translator = translator.get();
                lists.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(CreateQRActivity.class, () -> (AndroidInjector.Factory<CreateQRActivity>) activity -> instance ->
                injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap())));
        injectors.put(EditPermissionsActivity.class, () -> (AndroidInjector.Factory<EditPermissionsActivity>) activity -> instance ->
                injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap())));
        injectors.put(CardCodeActivity.class, (Provider) new CardCodeActivityInjectorProvider(this));
        injectors.put(ScanActivity.class, (Provider) new ModuleProviderI(this));
        injectors.put(PermissionsActivity.class, () -> (AndroidInjector.Factory<PermissionsActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(PermissionsFragment.class, () -> (AndroidInjector.Factory<PermissionsFragment>) fragment -> list -> {
                list.translator = translator.get();
                list.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(CouponCollectionActivity.class, () -> (AndroidInjector.Factory<CouponCollectionActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(CouponCollectionFragment.class, () -> (AndroidInjector.Factory<CouponCollectionFragment>) fragment -> coupons -> {
                coupons.translator = translator.get();
                coupons.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(AlveLiaDetailActivity.class, () -> (AndroidInjector.Factory<AlveLiaDetailActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(AlveLiaDetailFragment.class, () -> (AndroidInjector.Factory<AlveLiaDetailFragment>) fragment -> detail -> {
                detail.translator = translator.get();
                detail.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(AlveLiaHomeScreenActivity.class, () -> (AndroidInjector.Factory<AlveLiaHomeScreenActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(AlveLiaHomeFragment.class, () -> (AndroidInjector.Factory<AlveLiaHomeFragment>) fragment -> home -> {
                home.translator = translator.get();
                home.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(AlveLiaPrivacyPolicyActivity.class, () -> (AndroidInjector.Factory<AlveLiaPrivacyPolicyActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(AlveLiaPrivacyPolicyFragment.class, () -> (AndroidInjector.Factory<AlveLiaPrivacyPolicyFragment>) fragment -> policy -> {
                policy.translator = translator.get();
                policy.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(UserManagementActivity.class, () -> (AndroidInjector.Factory<UserManagementActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(UserManagementFragment.class, () -> (AndroidInjector.Factory<UserManagementFragment>) fragment -> users -> {
                users.translator = translator.get();
                users.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(VoucherActivity.class, () -> (AndroidInjector.Factory<VoucherActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(VoucherCollectionFragment.class, () -> (AndroidInjector.Factory<VoucherCollectionFragment>) fragment -> movements -> {
                movements.voucherViewHolder = new VoucherMovementViewHolder.Factory(translator.get(), new StateRepository(database.get()));
                movements.translator = translator.get();
                movements.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(PointHistoryCollectionActivity.class, () -> (AndroidInjector.Factory<PointHistoryCollectionActivity>) activity -> new PointHistoryActivityInjectorImpl(this));
        injectors.put(RestaurantBusinessSelectActivity.class, () -> (AndroidInjector.Factory<RestaurantBusinessSelectActivity>) activity -> new RestaurantBusinessSelectInjector(this));
        injectors.put(PreviewSelectBusinessActivity.class, () -> (AndroidInjector.Factory<PreviewSelectBusinessActivity>) activity -> instance -> {
            // The decompiled modules do not hold the preview's values: the app's logo, the selection's
            // texts, and the store selection that its button opens.
            instance.config = new PreviewSelectBusinessConfig(R.drawable.img_header_logo, "business.select_business.description", "business.select_business.title", Destination.BUSINESS_LAUNCH_SELECT);
            injectScreen(instance, activityInjector());
        });
        injectors.put(OrderHistoryCollectionActivity.class, () -> (AndroidInjector.Factory<OrderHistoryCollectionActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(OrderHistoryFragment.class, () -> (AndroidInjector.Factory<OrderHistoryFragment>) fragment -> orders -> {
                orders.config = new InvoiceViewHolderTypes();
                orders.orderHistoryViewHolders = Collections.singletonMap(app.injection.ViewHolderType.INVOICE_VIEW_HOLDER, () -> new InvoiceViewHolder.Factory(new StateRepository(database.get()), translator.get()));
                orders.translator = translator.get();
                orders.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(OrderHistoryDetailActivity.class, (Provider) new ModuleProviderM(this));
        injectors.put(OrderHistoryFilterActivity.class, () -> (AndroidInjector.Factory<OrderHistoryFilterActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(OrderHistoryFilterFragment.class, () -> (AndroidInjector.Factory<OrderHistoryFilterFragment>) fragment -> filter -> {
                filter.translator = translator.get();
                filter.viewModelFactory = viewModelFactory();
            });
            fragments.put(SelectDateDialogFragment.class, () -> (AndroidInjector.Factory<SelectDateDialogFragment>) dialog -> date -> {
                date.dispatchingAndroidInjector = activityInjector();
                date.translator = translator.get();
                date.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(PrivacyPolicyActivity.class, () -> (AndroidInjector.Factory<PrivacyPolicyActivity>) activity -> new PrivacyPolicyActivityInjector(this));
        injectors.put(SettingsActivity.class, () -> (AndroidInjector.Factory<SettingsActivity>) activity -> new SettingsActivityInjector(this));
        injectors.put(SelectMeetingReasonActivity.class, () -> (AndroidInjector.Factory<SelectMeetingReasonActivity>) activity -> instance -> {
            instance.selectMeetingViewHolderFactory = new MeetingReasonViewHolder.TranslatorHolder(translator.get());
            injectScreen(instance, activityInjector());
        });
        injectors.put(RestaurantTutorialActivity.class, () -> (AndroidInjector.Factory<RestaurantTutorialActivity>) activity -> instance -> {
            injectScreen(instance, tutorialPages());
        });
        injectors.put(TutorialActivity.class, () -> (AndroidInjector.Factory<TutorialActivity>) activity -> instance -> {
            injectScreen(instance, tutorialPages());
        });
        injectors.put(TutorialsActivity.class, () -> (AndroidInjector.Factory<TutorialsActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(TutorialsFragment.class, () -> (AndroidInjector.Factory<TutorialsFragment>) fragment -> list -> {
                list.navigationManager = networkClient.get();
                list.translator = translator.get();
                list.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(UpdateScreenActivity.class, () -> (AndroidInjector.Factory<UpdateScreenActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(UpdateScreenFragment.class, () -> (AndroidInjector.Factory<UpdateScreenFragment>) fragment -> update -> {
                update.translator = translator.get();
                update.viewModelFactory = viewModelFactory();
            });
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(UserProfileActivity.class, () -> (AndroidInjector.Factory<UserProfileActivity>) activity -> instance -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(UserProfileFragment.class, () -> (AndroidInjector.Factory<UserProfileFragment>) fragment -> profile -> {
                profile.navigationManager = networkClient.get();
                profile.translator = translator.get();
                profile.viewModelFactory = viewModelFactory();
            });
            for (Class<?> dialog : Arrays.asList(ChangePictureDialog.class, SaveMeetingDialog.class)) {
                fragments.put(dialog, () -> (AndroidInjector.Factory<BaseBindingBottomSheet<?>>) fragment -> sheet -> {
                    sheet.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
                    sheet.translator = translator.get();
                    sheet.viewModelFactory = viewModelFactory();
                });
            }
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        injectors.put(WatchDogActivity.class, () -> (AndroidInjector.Factory<WatchDogActivity>) activity -> instance -> {
            WatchDogArticleConfig config = new WatchDogArticleConfig(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, new FixedSizeImageLoader(), Destination.ENTERPRISE_DEAL_DETAIL, new ArrayList<>(), Collections.emptyList(), null, null);
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(WatchDogArticleGridFragment.class, () -> (AndroidInjector.Factory<WatchDogArticleGridFragment>) fragment -> list -> {
                list.config = config;
                list.articleViewHolders = articleViewHolders();
                list.navigationManager = networkClient.get();
                list.translator = translator.get();
                list.viewModelFactory = viewModelFactory();
            });
            addToCartDialog(fragments);
            instance.config = config;
            injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        });
        for (Class<?> picker : Arrays.asList(com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity.class, com.quarirel.category.ui.filter.makroFilterComponents.VerticalAttributeCollectionActivity.class)) {
            injectors.put(picker, () -> (AndroidInjector.Factory<BaseBindingActivity<?>>) activity -> instance -> {
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(VerticalAttributeCollectionFragment.class, () -> (AndroidInjector.Factory<VerticalAttributeCollectionFragment>) fragment -> values -> {
                    values.translator = translator.get();
                    values.viewModelFactory = viewModelFactory();
                });
                injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
            });
        }
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    /**
     * The injector of the tutorials' pages, which TutorialActivity and RestaurantTutorialActivity show.
     */
    private DispatchingAndroidInjector<Object> tutorialPages() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> pages = new HashMap<>();
        for (Class<?> page : Arrays.asList(ShareTutorialFragment.class, ShoppingListSwipeTutorialFragment.class, ShoppingListTutorialOneFragment.class, ShoppingTutorialFragment.class, Tutorial1Fragment.class, Tutorial2Fragment.class, TutorialFragment.class, app.tutorial2.TutorialFragment.class, BonusTutorialFragment.class, CipTutorialFragment.class, CreditTutorialFragment.class, Watchdog1TutorialFragment.class, Watchdog2TutorialFragment.class, Watchdog3TutorialFragment.class)) {
            pages.put(page, () -> (AndroidInjector.Factory<ViewBindingFragment<?>>) fragment -> translated -> {
                translated.translator = translator.get();
                translated.viewModelFactory = viewModelFactory();
            });
        }
        for (Class<?> page : Arrays.asList(app.offers.tutorial.Tutorial1Fragment.class, app.offers.tutorial.Tutorial2Fragment.class, app.offers.tutorial.Tutorial3Fragment.class)) {
            pages.put(page, pages.get(ShareTutorialFragment.class));
        }
        pages.put(TutorialCardFragment.class, () -> (AndroidInjector.Factory<TutorialCardFragment>) fragment -> card -> {
            card.navigationManager = networkClient.get();
            card.translator = translator.get();
            card.viewModelFactory = viewModelFactory();
        });
        return DispatchingAndroidInjector_Factory.newInstance(pages, Collections.emptyMap());
    }

    /**
     * The rows of the business lists, by kind: each list's config names the kind that it shows.
     */
    public Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>> businessViewHolders() {
        Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>> rows = new HashMap<>();
        rows.put(BusinessViewHolderType.BUSINESS_SELECTABLE_VIEW_HOLDER, () -> new BusinessSelectableViewHolder.Factory(translator.get()));
        rows.put(BusinessViewHolderType.BUSINESS_SELECTABLE_VIEW_HOLDER_V2, () -> new BusinessSelectableViewHolderV2.BusinessSelectableViewHolderFactory(translator.get()));
        rows.put(BusinessViewHolderType.BUSINESS_VIEW_HOLDER, () -> new business.viewholder.BusinessViewHolder.Factory(translator.get(), new app.business.temporary.TemporaryBusinessRepository(database.get(), businessDataSource.get())));
        rows.put(BusinessViewHolderType.BUSINESS_VIEW_HOLDER_V2, () -> new BusinessViewHolderV2.Factory(translator.get()));
        rows.put(BusinessViewHolderType.BUSINESS_VIEW_HOLDER_V3, () -> new BusinessViewHolderV3.ViewHolderFactory(translator.get()));
        rows.put(BusinessViewHolderType.BUSINESS_VIEW_HOLDER_V4, () -> new BusinessViewHolderV4.Factory(translator.get()));
        return rows;
    }

    /** The article lists' cards by kind, through their holders' providers: each list's config names the kind that it shows. */
    @SuppressWarnings("unchecked")
    public Map<ArticleViewHolderType, Provider<ScreenFactory>> articleViewHolders() {
        Provider<PriceManager> prices = () -> new PriceManager(new StateRepository(database.get()));
        Map<ArticleViewHolderType, Provider<ScreenFactory>> cards = new HashMap<>();
        cards.put(ArticleViewHolderType.ARTICLE_VIEW_HOLDER, new ScreenBundleFactory((Provider<AppRepository>) () -> new StateRepository(database.get()), userRepository, translator, prices));
        cards.put(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V2, new SessionBundleFactory(translator, prices));
        cards.put(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, new ImageBundleFactory(translator, prices));
        cards.put(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V4, new ComboBundleFactory(translator, prices));
        cards.put(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V5, ModuleProvider.Holder.INSTANCE);
        return cards;
    }

    /**
     * The view models that the screens ask ViewModelFactory for, by class.
     */
    public ViewModelFactory viewModelFactory() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(ArticleCollectionViewModel.class, (Provider) new app.articles.viewmodel.SwitchingProvider(() -> new AddFavoriteUseCase(userManager.get(), Dispatchers.getIO()), () -> new RemoveFavoriteUseCase(userManager.get(), Dispatchers.getIO()), () -> new GetWatchdogUseCase(userManager.get(), Dispatchers.getIO()), sharedCartService, FragmentActionHolder::new, translator, 0));
        viewModels.put(AvailabilityViewModel.class, (Provider) new ServiceProviderFactory(() -> new GetBusinessesUseCase(businessRepository.get(), new LocationService(application), Dispatchers.getIO()), translator, 0));
        // The main screen's banners: a category's banner collections and the first one's banners, over the
        // banners' repository (quarirel.factory.ServiceProvider's kind 1) and the banners' use case
        // (app.lock.ui.ProviderFactory's kind 1).
        Provider<Object> banners = new quarirel.factory.ServiceProvider(contentProvider, 1);
        Provider<Object> appState = () -> new StateRepository(database.get());
        Provider<Object> io = Dispatchers::getIO;
        viewModels.put(BannerCarouselViewModel.class, () -> new BannerCarouselViewModel(new GetBannerCollectionsUseCase((DeliveryHourApi) banners.get(), userRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), (GetBannersByCollectionIdUseCase) new ProviderFactory(banners, userRepository, appState, io, 1).get()));
        viewModels.put(BannerHorizontalCollectionViewModel.class, () -> new BannerHorizontalCollectionViewModel(new GetPagedBannersByCollectionIdUseCase((DeliveryHourApi) banners.get(), userRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(BannerCollectionViewModel.class, () -> new BannerCollectionViewModel(new GetBannerCollectionsUseCase((DeliveryHourApi) banners.get(), userRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), contentProvider.get()));
        viewModels.put(BonusProgramViewModel.class, this::createBonusProgramViewModel);
        viewModels.put(BusinessContactViewModel.class, () -> new BusinessContactViewModel(new StateRepository(database.get()), new GetBusinessContactsUseCase(businessRepository.get(), Dispatchers.getIO()), new GetEmailTemplateUseCaseMetroImpl(userRepository.get(), new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), multiProfileRepository.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(PriceSettingsViewModel.class, this::createPriceSettingsViewModel);
        viewModels.put(BusinessButtonCollectionViewModel.class, () -> new BusinessButtonCollectionViewModel(new GetBusinessesUseCase(businessRepository.get(), new LocationService(application), Dispatchers.getIO()), new ContactBusinessUseCase(contentProvider.get(), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(BusinessDetailViewModel.class, this::createBusinessDetailViewModel);
        viewModels.put(BusinessSelectViewModel.class, this::createBusinessSelectViewModel);
        viewModels.put(BusinessesViewModel.class, () -> new BusinessesViewModel(new GetBusinessesUseCase(businessRepository.get(), new LocationService(application), Dispatchers.getIO()), translator.get()));
        viewModels.put(IndividualOffersViewModel.class, () -> new IndividualOffersViewModel(new GetIndividualOffersUseCase(individualOffersRepository(), userManager.get(), watchdogRepository.get(), favoritesRepository.get(), userRepository.get(), Dispatchers.getIO())));
        viewModels.put(CardLoginViewModel.class, this::createCardLoginViewModel);
        viewModels.put(CardLoginPromptViewModel.class, () -> new CardLoginPromptViewModel(userRepository.get()));
        viewModels.put(CategoryCountViewModel.class, () -> new CategoryCountViewModel(new GetChildCategoriesCountUseCase(myOffersRepository.get(), Dispatchers.getIO()), new GetMyMainOffersCountUseCase(myOffersRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(ChangeLanguageDialogViewModel.class, this::createChangeLanguageDialogViewModel);
        viewModels.put(CollectionViewModel.class, () -> new CollectionViewModel(new GetBusinessesUseCase(businessRepository.get(), new LocationService(application), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(CipViewModel.class, () -> new CipViewModel(new GetAllCipsUseCase(userRepository.get(), new CipDataSourceAdapter(cipClient.get()), new DataSourceAdapter(contentProvider.get()), Dispatchers.getIO()), new GetCategoryMainInfoUseCase(contentProvider.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get(), new CipConfig()));
        viewModels.put(CipListViewModel.class, () -> new CipListViewModel(new GetCipsUseCase(userRepository.get(), new CipDataSourceAdapter(cipClient.get()), new DataSourceAdapter(contentProvider.get()), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(ConnectionStateViewModel.class, ConnectionStateViewModel::new);
        viewModels.put(ContactCategoryViewModel.class, () -> new ContactCategoryViewModel(new StateRepository(database.get()), new GetContactCategoriesUseCase(new ContactRepositoryAdapter(contentProvider.get()), Dispatchers.getIO()), new GetContactCategoryMetadataUseCase(businessApi.get(), Dispatchers.getIO()), new GetCategoryNameByIdUseCase(businessApi.get(), devicePreferences.get(), Dispatchers.getIO()), new GetCategoryNameByKeyUseCase(businessApi.get(), devicePreferences.get(), Dispatchers.getIO()), translator.get(), new ContactListSettings()));
        viewModels.put(ContactViewModel.class, this::createContactViewModel);
        viewModels.put(CreditViewModel.class, () -> new CreditViewModel(translator.get(), new GetCreditSystemDetailDataUseCase(new CreditClaimDataSource(contentProvider.get()), new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), Dispatchers.getIO()), new StateRepository(database.get())));
        viewModels.put(ClaimsViewModel.class, () -> new ClaimsViewModel(new CreditClaimFlowUseCase(new CreditClaimDataSource(contentProvider.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(DrawerViewModel.class, this::createDrawerViewModel);
        viewModels.put(FavoritesViewModel.class, () -> new FavoritesViewModel(new GetFavoritesUseCase(favoritesRepository.get(), new DataSourceAdapter(contentProvider.get()), userManager.get(), userRepository.get(), watchdogRepository.get(), cipRepository.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(FilterViewModel.class, () -> new FilterViewModel(filterRepository.get(), new StateRepository(database.get()), userRepository.get(), new GetFilterUseCase(filterRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), new GetCategoryItemCountUseCase(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get(), new FilterFragmentHolder()));
        viewModels.put(FilterStateViewModel.class, () -> new FilterStateViewModel(filterRepository.get(), new GetFilterSectionUseCase(filterRepository.get(), new StateRepository(database.get()), Dispatchers.getIO())));
        viewModels.put(EmployeeProfileViewModel.class, () -> new EmployeeProfileViewModel(new GetPersonByIdUseCase(new ContactApiAdapter(contentProvider.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(FirstStartViewModel.class, this::createFirstStartViewModel);
        viewModels.put(BonusHistoryViewModel.class, () -> new BonusHistoryViewModel(new BonusHistoryUseCase(new BonusHistoryRepository(contentProvider.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(HorizontalGridCollectionViewModel.class, () -> new HorizontalGridCollectionViewModel(new GetCategoryCountUseCase(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), new GetDeviceLanguageUseCase(devicePreferences.get(), Country.CZ, Dispatchers.getIO()), new CategoryIcons(Collections.emptyMap())));
        viewModels.put(HomeViewModel.class, this::createHomeViewModel);
        viewModels.put(IndividualOfferDetailViewModel.class, (Provider) new SwitchProvider(this::individualOfferUseCase, () -> new AddFavoriteUseCase(userManager.get(), Dispatchers.getIO()),
                () -> new RemoveFavoriteUseCase(userManager.get(), Dispatchers.getIO()), () -> new GetWatchdogUseCase(userManager.get(), Dispatchers.getIO()),
                () -> new StateRepository(database.get()), sharedCartService, () -> new PriceManager(new StateRepository(database.get())), translator, FragmentActionHolder::new, 0));
        viewModels.put(InvoiceItemsViewModel.class, (Provider) new ServiceProviderFactory(new ServiceProviderFactory(invoiceDataSource, (Provider<CoroutineDispatcher>) Dispatchers::getIO, 9), translator, 10));
        viewModels.put(ItemDetailViewModel.class, this::createItemDetailViewModel);
        viewModels.put(LastActivityViewModel.class, this::createLastActivityViewModel);
        viewModels.put(lastactivity.LastActivityViewModel.class, () -> new lastactivity.LastActivityViewModel(new GetMeetingsFlowUseCase(new ProductRepositoryDelegate(contentProvider.get()), new LastActivitiesRepositoryImpl(contentProvider.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(LastSeenViewModel.class, () -> new LastSeenViewModel(new GetLastSeenUseCase(new LastSeenArticleRepository(database.get(), contentProvider.get()), favoritesRepository.get(), userManager.get(), userRepository.get(), watchdogRepository.get(), cipRepository.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(RelatedArticlesViewModel.class, (Provider) new ServiceProviderFactory(new DetailScreenProvider(() -> new DataSourceAdapter(contentProvider.get()), () -> new StateRepository(database.get()), userRepository, favoritesRepository, watchdogRepository, userManager, cipRepository), translator, 1));
        viewModels.put(LeafletCollectionViewModel.class, () -> new LeafletCollectionViewModel(new GetLeafletsUseCase(leafletDataSource.get(), new StateRepository(database.get()), Dispatchers.getIO())));
        viewModels.put(LoadingViewModel.class, this::createLoadingViewModel);
        // The lock's view model and its log-out of all profiles, through the decompiled factories (app.lock.ui.ProviderFactory's kinds 0 and 9).
        Provider<Object> logoutAll = new ProviderFactory(multiProfileRepository, userRepository, new app.di.ServiceProvider(bookProvider, 25), config.AppComponent.Companion.INSTANCE, 9);
        viewModels.put(LockViewModel.class, (Provider) new ProviderFactory(lockRepository, translator, lockContainer, logoutAll, 0));
        viewModels.put(MileViaWidgetViewModel.class, (Provider) new ServiceProviderFactory(() -> new DeviceSettingsFlowUseCase(devicePreferences.get(), Dispatchers.getIO()), () -> new AppStateObserver(new StateRepository(database.get()), Dispatchers.getIO()), 13));
        viewModels.put(MultiProfileCardCollectionViewModel.class, this::createMultiProfileCardCollectionViewModel);
        viewModels.put(SharedCartCollectionViewModel.class, () -> new SharedCartCollectionViewModel(buildSharedCartRepository(), sharedCartService.get(),
                new GetCartsUseCase(buildSharedCartRepository(), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(SharedCartDetailViewModel.class, () -> new SharedCartDetailViewModel(sharedCartService.get(), new CancelShareRightsForUseCase(buildSharedCartRepository(), Dispatchers.getIO()),
                new GetCartDetailUseCase(buildSharedCartRepository(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get(), userRepository.get()));
        viewModels.put(SharedCartOverviewViewModel.class, this::createSharedCartOverviewViewModel);
        viewModels.put(EditSharedCartViewModel.class, (Provider) new VariantProvider(() -> new GetCartByQrUseCase(buildSharedCartRepository(), Dispatchers.getIO()), sharedCartService, translator,
                () -> new GetMobileDeviceIdUseCase(devicePreferences.get(), authDataSource.get(), Dispatchers.getIO()), () -> new UpdateSharedCartUseCase(buildSharedCartRepository(), Dispatchers.getIO()),
                () -> new CreateCartUseCase(buildSharedCartRepository(), Dispatchers.getIO()), () -> new AddRightsToCartUseCase(buildSharedCartRepository(), Dispatchers.getIO()), userRepository, 2));
        viewModels.put(ShareSharedCartViewModel.class, () -> new ShareSharedCartViewModel(new ShareSharedCartDetailUseCase(buildSharedCartRepository(), new StateRepository(database.get()), userRepository.get(),
                new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), Dispatchers.getIO()), new AddRightsToCartUseCase(buildSharedCartRepository(), Dispatchers.getIO()), userRepository.get(), translator.get()));
        viewModels.put(MyOffersBannerViewModel.class, () -> new MyOffersBannerViewModel(new OfferFlowUseCase(myOffersRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), new GetMyOffersCountUseCase(myOffersRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(MyOffersDetailViewModel.class, (Provider) new SwitchProvider(() -> new StateRepository(database.get()), translator, () -> new GetMyOffersIdsUseCase(myOffersRepository.get(), Dispatchers.getIO()),
                () -> new ActivateCouponUseCase(myOffersRepository.get(), Dispatchers.getIO()), () -> new GetGlobalCountByIdUseCase(myOffersRepository.get(), Dispatchers.getIO()),
                () -> new OpenLimitedOfferUseCase(myOffersRepository.get(), Dispatchers.getIO()), () -> new GetVirtualArticlesForVoucherUseCase(myOffersRepository.get(), Dispatchers.getIO()),
                () -> new GetItemsByIdsUseCase(new DataSourceAdapter(contentProvider.get()), Dispatchers.getIO()), Dispatchers::getDefault, 1));
        viewModels.put(MyOffersDataSource.class, () -> new MyOffersDataSource(new GetMyOffersCollectionUseCase(myOffersRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(CopyAttributesViewModel.class, () -> new CopyAttributesViewModel(new CopyAccessUseCase(buildSharedCartRepository(), Dispatchers.getIO()), new GetCartsWithoutSelectedUseCase(buildSharedCartRepository(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(CreateQRViewModel.class, () -> new CreateQRViewModel(translator.get(), Dispatchers.getIO()));
        viewModels.put(ScanViewModel.class, () -> new ScanViewModel(new GetCartByQrUseCase(buildSharedCartRepository(), Dispatchers.getIO()), sharedCartService.get(), userRepository.get(),
                new GetMobileDeviceIdUseCase(devicePreferences.get(), authDataSource.get(), Dispatchers.getIO()), new CheckElasticArticleEanUseCase(contentProvider.get(), Dispatchers.getIO()),
                new AddRightsToCartUseCase(buildSharedCartRepository(), Dispatchers.getIO()), translator.get()));
        viewModels.put(EditPermissionsViewModel.class, () -> new EditPermissionsViewModel(new UpdateSharedCartUseCase(buildSharedCartRepository(), Dispatchers.getIO()), translator.get()));
        viewModels.put(NotificationHistoryViewModel.class, this::createNotificationHistoryViewModel);
        viewModels.put(OffersChildCategoryCollectionViewModel.class, () -> new OffersChildCategoryCollectionViewModel(new GetMyOffersCategoriesUseCase(myOffersRepository.get(), Dispatchers.getIO()), new GetChildCategoriesUseCase(myOffersRepository.get(), Dispatchers.getIO()), userRepository.get(), translator.get()));
        viewModels.put(OrderHistoryCollectionViewModel.class, () -> new OrderHistoryCollectionViewModel(new GetInvoicesUseCase(invoiceDataSource.get(), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(OrderHistoryDetailViewModel.class, () -> new OrderHistoryDetailViewModel(new GetInvoiceByIdUseCase(invoiceDataSource.get(), Dispatchers.getIO()), translator.get(), new StateRepository(database.get())));
        viewModels.put(OrderHistoryFilterViewModel.class, () -> new OrderHistoryFilterViewModel(new GetUserFilterUseCase(invoiceDataSource.get(), new StateRepository(database.get()), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(OrderHistoryWidgetViewModel.class, () -> new OrderHistoryWidgetViewModel(new StateRepository(database.get()), new GetLastInvoiceUseCase(invoiceDataSource.get(), userRepository.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(PermissionsViewModel.class, () -> new PermissionsViewModel(translator.get()));
        viewModels.put(AlveLiaDetailViewModel.class, () -> new AlveLiaDetailViewModel(new GetCouponUseCase(alveLiaDataSource.get(), Dispatchers.getIO()), new AppStateLoader(new StateRepository(database.get()), Dispatchers.getIO()), new ApplyCouponUseCase(alveLiaDataSource.get(), alveLiaManager.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(CouponViewModel.class, () -> new CouponViewModel(translator.get()));
        viewModels.put(MyCouponsDialogViewModel.class, () -> new MyCouponsDialogViewModel(userRepository.get(), new GetMyOffersCategoriesUseCase(myOffersRepository.get(), Dispatchers.getIO()), new GetChildCategoriesUseCase(myOffersRepository.get(), Dispatchers.getIO()), new AreMyOffersCouponsActive(myOffersRepository.get(), Dispatchers.getIO()), new GetCampaignStateUseCase(alveLiaDataSource.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(CouponCollectionViewModel.class, () -> new CouponCollectionViewModel(new GetCompanyCouponsUseCase(alveLiaDataSource.get(), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(AlveLiaHomeScreenViewModel.class, () -> new AlveLiaHomeScreenViewModel(new GetAlveLiaHomeScreenDataUseCase(alveLiaDataSource.get(), devicePreferences.get(), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(AlveLiaPrivacyPolicyViewModel.class, () -> new AlveLiaPrivacyPolicyViewModel(new GetUnapprovedPolicyUseCase(alveLiaDataSource.get(), devicePreferences.get(), Dispatchers.getIO()), new ApprovePolicyUseCase(alveLiaDataSource.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(PointHistoryCollectionViewModel.class, () -> new PointHistoryCollectionViewModel(new GetPointHistoryUseCase(alveLiaDataSource.get(), new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(ProfileCollectionViewModel.class, this::createProfileCollectionViewModel);
        viewModels.put(PrivacyPolicyViewModel.class, this::createPrivacyPolicyViewModel);
        viewModels.put(ActiveProgramsViewModel.class, this::createActiveProgramsViewModel);
        viewModels.put(ScanCardViewModel.class, () -> new ScanCardViewModel(translator.get()));
        viewModels.put(SettingsViewModel.class, this::createSettingsViewModel);
        viewModels.put(MeetingReasonViewModel.class, () -> new MeetingReasonViewModel(userRepository.get(), bookProvider.get(), new FlagState()));
        viewModels.put(ArticleViewModel.class, (Provider) new app.article.collection.DependencyProvider(() -> new GetAutoSuggestUseCase(businessApi.get(), Dispatchers.getIO()), () -> new StateRepository(database.get()), (Provider) new VariantProvider(() -> new DataSourceAdapter(contentProvider.get()), businessApi, () -> new StateRepository(database.get()), userRepository, favoritesRepository, watchdogRepository, userManager, cipRepository, 0), () -> new GetCategoryNameByIdUseCase(businessApi.get(), devicePreferences.get(), Dispatchers.getIO()), () -> new GetCategoryNameByKeyUseCase(businessApi.get(), devicePreferences.get(), Dispatchers.getIO()), () -> new GetCategoryItemCountUseCase(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), () -> new GetCategoryMetadataByIdUseCase(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), filterRepository, userRepository, translator));
        viewModels.put(SimpleCategoryViewModel.class, (Provider) new CategoryViewModelFactory(filterRepository, translator, () -> new GetCategoriesUseCaseImpl(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), () -> new GetAutoSuggestUseCase(businessApi.get(), Dispatchers.getIO()), () -> new GetCategoryMetadataByIdUseCase(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), () -> new GetArticleCountByCategoryKeyUseCase(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), () -> new GetArticleCountByCategoryIdUseCase(businessApi.get(), new StateRepository(database.get()), Dispatchers.getIO()), () -> new GetCategoryNameByIdUseCase(businessApi.get(), devicePreferences.get(), Dispatchers.getIO()), () -> new GetCategoryNameByKeyUseCase(businessApi.get(), devicePreferences.get(), Dispatchers.getIO()), () -> new GetBannersCountByIdUseCase(contentProvider.get(), new StateRepository(database.get()), Dispatchers.getIO()), () -> new GetFirstArticleByCategoryIdUseCase(new StateRepository(database.get()), contentProvider.get(), Dispatchers.getIO()), this::categoryConfig));
        viewModels.put(TemporaryBusinessViewModel.class, this::createTemporaryBusinessViewModel);
        viewModels.put(TodayDeliveryHourViewModel.class, () -> new TodayDeliveryHourViewModel(new GetDeliveryHoursUseCase(businessRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get()));
        viewModels.put(TutorialViewModel.class, () -> new TutorialViewModel(bookProvider.get()));
        viewModels.put(TutorialsViewModel.class, () -> new TutorialsViewModel(userRepository.get(), new GetCompanyUseCase(new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), Dispatchers.getIO())));
        viewModels.put(UserManagementViewModel.class, () -> new UserManagementViewModel(new GetCompanyBlockListUseCase(alveLiaDataSource.get(), userRepository.get(), Dispatchers.getIO()), new AddUserToBlockListUseCase(alveLiaDataSource.get(), Dispatchers.getIO()), new RemoveUserFromBlockListUseCase(alveLiaDataSource.get(), Dispatchers.getIO()), translator.get()));
        viewModels.put(UserProfileViewModel.class, this::createUserProfileViewModel);
        viewModels.put(VoucherMovementsViewModel.class, () -> new VoucherMovementsViewModel(new GetVoucherMovementsUseCase(voucherRepository.get(), userRepository.get(), Dispatchers.getIO()), new GetVoucherModuleUseCase(voucherRepository.get(), userRepository.get(), Dispatchers.getIO()), new StateRepository(database.get()), translator.get()));
        viewModels.put(VerticalAttributeCollectionViewModel.class, () -> new VerticalAttributeCollectionViewModel(filterRepository.get(), new GetFilterSectionUseCase(filterRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), translator.get(), new FilterFragmentHolder()));
        viewModels.put(VerticalAttributeViewModel.class, () -> new VerticalAttributeViewModel(filterRepository.get()));
        viewModels.put(WatchDogViewModel.class, () -> new WatchDogViewModel(new GetWatchdogsUseCase(watchdogRepository.get(), favoritesRepository.get(), cipRepository.get(), userManager.get(), userRepository.get(), Dispatchers.getIO()), translator.get()));
        return new ViewModelFactory(viewModels);
    }

    /**
     * The ActivePrograms widget's view model (the user's programs): the credit module and its claims, the
     * bonus module (BonusHistoryRepository), the voucher module, the company (the user service) and the
     * programs' preferences, on the IO dispatcher.
     */
    /**
     * The category screens' config: the decompiled ServiceProviderFactory's kind 11 (buildCartScreen), with the shopping
     * list and price settings in its toolbar, the list's item count on the first.
     */
    CategoryConfig categoryConfig() {
        return (CategoryConfig) new ServiceProviderFactory(networkClient, sharedCartService, 11).get();
    }

    private ActiveProgramsViewModel createActiveProgramsViewModel() {
        GetActiveProgramsUseCaseImpl programs = new GetActiveProgramsUseCaseImpl(new CreditClaimDataSource(contentProvider.get()), new BonusHistoryRepository(contentProvider.get()), voucherRepository.get(), userRepository.get(), bookProvider.get(), new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), Dispatchers.getIO());
        return new ActiveProgramsViewModel(programs, userRepository.get(), bookProvider.get(), new StateRepository(database.get()), translator.get());
    }

    /**
     * The bonus program's view model (app.branonex.ui.ServiceProvider's kind 0): the app state's
     * currency, the company (the user service, as the points history's) with its bonus module from the
     * data server (BonusHistoryRepository), on the IO dispatcher.
     */
    private BonusProgramViewModel createBonusProgramViewModel() {
        GetCompanyForBonusDetailUseCase getCompany = new GetCompanyForBonusDetailUseCase(new BonusHistoryRepository(contentProvider.get()), new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), Dispatchers.getIO());
        return new BonusProgramViewModel(new StateRepository(database.get()), getCompany, translator.get());
    }

    /**
     * The business detail's view model (app.di.ServiceProvider's kind 26 its sections, opening hours
     * then map, and the static map's key): the business by its id from the business service, the
     * device's location for the distance, on the IO dispatcher.
     */
    private BusinessDetailViewModel createBusinessDetailViewModel() {
        BusinessDetailSection config = new BusinessDetailSection(Arrays.asList(new kotlin.Pair<>(BusinessDetailSection.DetailType.BUSINESS_DETAIL_OPENING_HOURS, 2), new kotlin.Pair<>(BusinessDetailSection.DetailType.BUSINESS_DETAIL_MAP, 3)), application.getString(R.string.staticMapsApiKey));
        return new BusinessDetailViewModel(new GetBusinessByIdUseCase(businessRepository.get(), Dispatchers.getIO()), translator.get(), new LocationService(application), config);
    }

    /**
     * The price settings (the main screen's toolbar): the app state's tax mode, unit and selected
     * business, the temporary businesses and their reset, the signed-in users.
     */
    private PriceSettingsViewModel createPriceSettingsViewModel() {
        StateRepository appState = new StateRepository(database.get());
        app.business.temporary.TemporaryBusinessRepository temporaryBusinesses = new app.business.temporary.TemporaryBusinessRepository(database.get(), businessDataSource.get());
        return new PriceSettingsViewModel(appState, temporaryBusinesses, new ResetTemporaryBusinessUseCase(temporaryBusinesses, appState, Dispatchers.getIO()), userRepository.get(), translator.get());
    }

    /**
     * The store selection's view model: the business service's stores near the device's location,
     * searched by name, the app state that stores the chosen one, the first run's preference, and the
     * reset of the temporary business, on the IO dispatcher.
     */
    private BusinessSelectViewModel createBusinessSelectViewModel() {
        StateRepository appState = new StateRepository(database.get());
        app.business.temporary.TemporaryBusinessRepository temporaryBusinesses = new app.business.temporary.TemporaryBusinessRepository(database.get(), businessDataSource.get());
        return new BusinessSelectViewModel(new GetBusinessWithLocationUpdatesUseCase(businessRepository.get(), Dispatchers.getIO()), appState, bookProvider.get(), new ResetTemporaryBusinessUseCase(temporaryBusinesses, appState, Dispatchers.getIO()), new LocationService(application), translator.get());
    }

    /**
     * The main screen's drawer (DrawerHeaderConfig from SupportEmailProvider): the app menu stored in
     * the database (fe.AppMenuRepositoryImpl, as app.bonus.usecase.IndexedServiceFactory builds it),
     * the signed-in user, and the support e-mail's template from the user, its profile and company.
     */
    private DrawerViewModel createDrawerViewModel() {
        GetEmailTemplateUseCaseMetroImpl emailTemplate = new GetEmailTemplateUseCaseMetroImpl(userRepository.get(), new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), multiProfileRepository.get(), Dispatchers.getIO());
        AppMenuRepositoryImpl appMenuRepository = new AppMenuRepositoryImpl(database.get(), contentProvider.get());
        return new DrawerViewModel(appMenuRepository, new GetAppMenuUseCase(appMenuRepository, Dispatchers.getIO()), SupportEmailProvider.createConfig(), userRepository.get(), translator.get(), new GetUserPictureFlowUseCase(userRepository.get(), Dispatchers.getIO()), emailTemplate);
    }

    /**
     * The user profile's view model (app.bravarix.usecase.SwitchingProvider's kinds 13 and 14): the
     * user and picture from the user repository, the company's users from the data server, the
     * user's name as the greeting formats it (the name service on the data server), on the IO dispatcher;
     * the pickers' pictures are read with the application's content resolver.
     */
    private UserProfileViewModel createUserProfileViewModel() {
        NameServiceClient nameService = new NameServiceClient(new DeviceGraphQlClient(deviceTokenProvider.get()), DATA_URL, networkConfiguration.get());
        GetProfileDataUseCase getProfileDataUseCase = new GetProfileDataUseCase(userRepository.get(), new user.data.UserRepository(contentProvider.get(), buildUserDataSource()), nameService, Dispatchers.getIO());
        UserProfileViewModel viewModel = new UserProfileViewModel(translator.get(), getProfileDataUseCase, new UploadProfilePictureUseCase(userRepository.get(), Dispatchers.getIO()), Dispatchers.getIO());
        viewModel.setContentResolver(application.getContentResolver());
        return viewModel;
    }

    /**
     * The language dialog's view model: the languages of the policies, the device's language (CZ
     * until one is stored) and the same language update as the privacy policy's (ProviderFactory's
     * kind 11, app.branonex.ui.ServiceProvider's kind 9), on the IO dispatcher.
     */
    /**
     * The card log-in's view model over the sign-in service (cardLoginRepository,
     * multiProfileCardLoginRepository) and the card's users; the build variant of app.injection2.BuildVariantProvider.
     */
    private CardLoginViewModel createCardLoginViewModel() {
        ContactRemoteApi signIn = cardLoginRepository.get();
        StateRepository appState = new StateRepository(database.get());
        return new CardLoginViewModel(new DownloadUserAndReplaceUseCase(userRepository.get(), Dispatchers.getIO()), new GetCardUsersUseCase(signIn, Dispatchers.getIO()), translator.get(),
                new FirstStartViaEmailUseCase(appState, businessRepository.get(), bookProvider.get(), Dispatchers.getIO()), new GetDeviceLanguageUseCase(devicePreferences.get(), Country.CZ, Dispatchers.getIO()),
                new ChangeOwnershipUseCase(sharedCartService.get(), buildSharedCartRepository(), Dispatchers.getIO()),
                new EmailVerifyUseCase(signIn, appState, Dispatchers.getIO()), new PhoneVerifyUseCase(signIn, Dispatchers.getIO()),
                new MultiProfileLoginUseCase(multiProfileCardLoginRepository.get(), Dispatchers.getIO()), new MultiProfileFirebaseLoginUseCase(multiProfileCardLoginRepository.get(), Dispatchers.getIO()),
                bookProvider.get(), new MetroUserChanged(bookProvider.get()), (ServerConfig) BuildVariantProvider.SingletonHolder.INSTANCE.get());
    }

    private ChangeLanguageDialogViewModel createChangeLanguageDialogViewModel() {
        UpdateLanguageUseCase updateLanguageUseCase = (UpdateLanguageUseCase) new DependencyProvider(devicePreferences, authDataSource, () -> new StateRepository(database.get()), translator, () -> DEFAULT_CURRENCY, Dispatchers::getIO, 0).get();
        return new ChangeLanguageDialogViewModel(new GetPrivacyPolicyUseCase(contentProvider.get(), Dispatchers.getIO()), updateLanguageUseCase, new GetDeviceLanguageUseCase(devicePreferences.get(), Country.CZ, Dispatchers.getIO()), translator.get());
    }

    /**
     * The meeting detail's view model (app.articles.viewmodel.SwitchingProvider's kind 3): the last
     * activities (LastActivitiesRepositoryImpl) and meetings (ProductRepositoryDelegate) of the data server,
     * the stores of the business service, on the IO dispatcher.
     */
    private LastActivityViewModel createLastActivityViewModel() {
        LastActivitiesRepositoryImpl lastActivities = new LastActivitiesRepositoryImpl(contentProvider.get());
        ProductRepositoryDelegate meetings = new ProductRepositoryDelegate(contentProvider.get());
        return new LastActivityViewModel(new DeleteLastActivitiesUseCase(lastActivities, Dispatchers.getIO()), new UpdateLastActivityStateUseCase(lastActivities, Dispatchers.getIO()), new GetMeetingWithBusinessUseCase(meetings, businessRepository.get(), Dispatchers.getIO()), new GetMeetingDetailDataUseCase(meetings, lastActivities, businessRepository.get(), Dispatchers.getIO()), new IsBusinessOpenUseCase(businessRepository.get(), Dispatchers.getIO()), translator.get());
    }

    /**
     * The contact list's view model (app.lock.ui.ProviderFactory's kind 3): the contacts of a
     * category from the data server (app.di.ServiceProvider's kind 3, IndexedServiceFactory's kind 12),
     * on the IO dispatcher, and the app state for the selected business.
     */
    private ContactViewModel createContactViewModel() {
        GetContactsUseCase getContactsUseCase = new GetContactsUseCase(new ContactRepositoryAdapter(contentProvider.get()), Dispatchers.getIO());
        return new ContactViewModel(getContactsUseCase, new StateRepository(database.get()), new GetCategoryNameByIdUseCase(businessApi.get(), devicePreferences.get(), Dispatchers.getIO()), translator.get());
    }

    /**
     * The first run's view model: the launcher's LoadingConfig, the device registered with the auth
     * server under the app's key (AuthTokenClient), the app state created with the default currency
     * and the price type without tax (AppState's own default), and the default language set through
     * the same update as the privacy policy's; SetCrashlyticsUserIdUseCase as
     * app.bonus.usecase.IndexedServiceFactory's kind 18 builds it, on the IO dispatcher.
     */
    private FirstStartViewModel createFirstStartViewModel() {
        LoadingConfig config = (LoadingConfig) new DependencyProvider(networkClient, bookProvider, filterRepository, lockRepository, userRepository, lockContainer, 2).get();
        UpdateLanguageUseCase updateLanguageUseCase = (UpdateLanguageUseCase) new DependencyProvider(devicePreferences, authDataSource, () -> new StateRepository(database.get()), translator, () -> DEFAULT_CURRENCY, Dispatchers::getIO, 0).get();
        return new FirstStartViewModel(config, translator.get(), new GetBusinessesItemCountUseCase(businessRepository.get(), Dispatchers.getIO()), new StateRepository(database.get()), new AuthTokenClient(AUTH_URL, networkConfiguration.get()), devicePreferences.get(), lockRepository.get(), updateLanguageUseCase, new SetCrashlyticsUserIdUseCase(devicePreferences.get(), Dispatchers.getIO()), APP_KEY, Country.CZ, TaxMode.WithOutTax, DEFAULT_CURRENCY);
    }

    /**
     * The main screen's view model: the count of the user's unread notifications (the notification
     * server), the signed-in user, downloaded again as its sync state changes
     * (UserSubscriptionHolder), the lock that backgrounding sets, the preferences that show the
     * drawer's items, and the check of the selected business, on the IO dispatcher.
     */
    private ItemDetailViewModel createItemDetailViewModel() {
        StateRepository appState = new StateRepository(database.get());
        PriceManager priceManager = new PriceManager(appState);
        GetArticleUseCase getArticle = (GetArticleUseCase) new ScreenProvider(() -> new DataSourceAdapter(contentProvider.get()), cipRepository,
                () -> new LastSeenArticleRepository(database.get(), contentProvider.get()), userManager, userRepository, () -> appState,
                () -> new LabelsRepositoryImpl(new LabelsDataSource(new LabelsClient(LABELS_URL, networkConfiguration.get()), publicTokenProvider.get())),
                () -> new BmplPricesDataSource(deviceTokenProvider.get(), new PriceGrpcClient(BMPL_HOST, networkConfiguration.get())),
                () -> priceManager, contentProvider).get();
        return new ItemDetailViewModel(getArticle, new AddFavoriteUseCase(userManager.get(), Dispatchers.getIO()),
                new RemoveFavoriteUseCase(userManager.get(), Dispatchers.getIO()), new GetWatchdogUseCase(userManager.get(), Dispatchers.getIO()),
                new AddOrRemoveStockWatchdogUseCase(userManager.get(), appState, Dispatchers.getIO()), userRepository.get(), appState,
                sharedCartService.get(), priceManager, translator.get(), new FragmentActionHolder());
    }

    /**
     * The individual offer's use case, the first slot of app.offerdetail.SwitchProvider's kind 0: the offer with its
     * labels and quantity prices (app.articles.VariantProvider's variant 1).
     */
    private GetIndividualOfferUseCase individualOfferUseCase() {
        StateRepository appState = new StateRepository(database.get());
        return (GetIndividualOfferUseCase) new VariantProvider(this::individualOffersRepository, cipRepository, userManager, () -> appState,
                () -> new LabelsRepositoryImpl(new LabelsDataSource(new LabelsClient(LABELS_URL, networkConfiguration.get()), publicTokenProvider.get())),
                () -> new BmplPricesDataSource(deviceTokenProvider.get(), new PriceGrpcClient(BMPL_HOST, networkConfiguration.get())), () -> new PriceManager(appState),
                () -> new LastSeenArticleRepository(database.get(), contentProvider.get()), 1).get();
    }

    private HomeViewModel createHomeViewModel() {
        UserSubscriptionHolder subscription = new UserSubscriptionHolder(userRepository.get(), new DownloadUserUseCase(userRepository.get(), Dispatchers.getIO()));
        GetUnreadNotificationCountUseCase unreadCount = new GetUnreadNotificationCountUseCase(buildNotificationHistory(), userRepository.get(), Dispatchers.getIO());
        CipService cipService = new CipService(new GetCipCountUseCase(userRepository.get(), new CipDataSourceAdapter(cipClient.get()), Dispatchers.getIO()), userRepository.get(), bookProvider.get());
        return new HomeViewModel(sharedCartService.get(), unreadCount, userRepository.get(), lockContainer.get(), new AreMyOffersActiveUseCase(myOffersRepository.get(), alveLiaDataSource.get(), userRepository.get(), Dispatchers.getIO()), new GetMyActionsClickUseCase(myOffersRepository.get(), new StateRepository(database.get()), Dispatchers.getIO()), alveLiaManager.get(), subscription, new VoucherService(new GetVoucherModuleUseCase(voucherRepository.get(), userRepository.get(), Dispatchers.getIO()), userRepository.get(), bookProvider.get()), cipService, translator.get(), bookProvider.get(), new SetCrashlyticsUserIdUseCase(devicePreferences.get(), Dispatchers.getIO()), new SelectedBusinessChecker(new StateRepository(database.get()), businessRepository.get(), Dispatchers.getIO()));
    }

    /**
     * The main screen's profile cards (app.bravarix.usecase.SwitchingProvider's log-in): the profiles
     * of the device with their cards, the log-in to one of them, which refreshes the user and the
     * cart's user, the nearest business for the device's location, on the IO dispatcher.
     */
    private MultiProfileCardCollectionViewModel createMultiProfileCardCollectionViewModel() {
        app.business.temporary.TemporaryBusinessRepository temporaryBusinesses = new app.business.temporary.TemporaryBusinessRepository(database.get(), businessDataSource.get());
        MultiProfileLogInUseCase logIn = new MultiProfileLogInUseCase(multiProfileRepository.get(), userRepository.get(), new MetroUserChanged(bookProvider.get()), Dispatchers.getIO());
        return new MultiProfileCardCollectionViewModel(userRepository.get(), new GetProfilesWithCardUseCase(multiProfileRepository.get(), Dispatchers.getIO()), logIn, translator.get(), new GetUserNfcUseCase(contentProvider.get(), Dispatchers.getIO()), new GetNearestBusinessUseCase(temporaryBusinesses, Dispatchers.getIO()), new LocationService(application));
    }

    /**
     * The settings' profile list: the device's profiles with their cards and the log-in to one of
     * them, as the main screen's profile cards have them, on the IO dispatcher.
     */
    private ProfileCollectionViewModel createProfileCollectionViewModel() {
        MultiProfileLogInUseCase logIn = new MultiProfileLogInUseCase(multiProfileRepository.get(), userRepository.get(), new MetroUserChanged(bookProvider.get()), Dispatchers.getIO());
        return new ProfileCollectionViewModel(new GetProfilesWithCardUseCase(multiProfileRepository.get(), Dispatchers.getIO()), logIn, translator.get());
    }

    /**
     * The settings' view model: the signed-in user, the lock, the device's profiles with their cards,
     * the log-out of one profile and of all of them, which refresh the user and the cart's user
     * (app.bravarix.usecase.SwitchingProvider's log-in), on the IO dispatcher.
     */
    private SettingsViewModel createSettingsViewModel() {
        MetroUserChanged userChanged = new MetroUserChanged(bookProvider.get());
        MultiProfileLogoutUseCase logout = new MultiProfileLogoutUseCase(multiProfileRepository.get(), userRepository.get(), userChanged, Dispatchers.getIO());
        MultiProfileLogoutAllUseCase logoutAll = new MultiProfileLogoutAllUseCase(multiProfileRepository.get(), userRepository.get(), userChanged, Dispatchers.getIO());
        return new SettingsViewModel(userRepository.get(), lockRepository.get(), translator.get(), new GetProfilesWithCardUseCase(multiProfileRepository.get(), Dispatchers.getIO()), logout, logoutAll);
    }

    /**
     * The main screen's temporary business card (ui.temporarybusiness.DependencyProvider's kind 0):
     * the selected business's id, the temporary business stored over the business service's nearest
     * business, and the device's location, on the IO dispatcher.
     */
    private TemporaryBusinessViewModel createTemporaryBusinessViewModel() {
        StateRepository appState = new StateRepository(database.get());
        app.business.temporary.TemporaryBusinessRepository temporaryBusinesses = new app.business.temporary.TemporaryBusinessRepository(database.get(), businessDataSource.get());
        return new TemporaryBusinessViewModel(new AppStateRefresher(appState, Dispatchers.getIO()), new GetTemporaryBusinessUseCase(temporaryBusinesses, Dispatchers.getIO()), new GetNearestBusinessUseCase(temporaryBusinesses, Dispatchers.getIO()), new ResetTemporaryBusinessUseCase(temporaryBusinesses, appState, Dispatchers.getIO()), new SaveNearestBusinessToDbUseCase(appState, temporaryBusinesses, Dispatchers.getIO()), translator.get(), new LocationService(application));
    }

    /**
     * The launcher's view model, with the LoadingConfig that DependencyProvider's kind 2 builds
     * (the LockContainer as quarirel.factory.ServiceProvider builds it).
     */
    private LoadingViewModel createLoadingViewModel() {
        LoadingConfig config = (LoadingConfig) new DependencyProvider(networkClient, bookProvider, filterRepository, lockRepository, userRepository, lockContainer, 2).get();
        return new LoadingViewModel(new StateRepository(database.get()), devicePreferences.get(), config);
    }

    /**
     * The notification history's view model (ProviderFactory's default kind): the user's
     * notifications from the notification server, their entries in the database, and the launcher's
     * LoadingConfig, whose runnable opens what a notification names.
     */
    private SharedCartOverviewViewModel createSharedCartOverviewViewModel() {
        AccountApi carts = buildSharedCartRepository();
        CoroutineDispatcher io = Dispatchers.getIO();
        return new SharedCartOverviewViewModel(sharedCartService.get(), translator.get(), userRepository.get(), userManager.get(),
                new AddFavoriteUseCase(userManager.get(), io), new RemoveFavoriteUseCase(userManager.get(), io), database.get(),
                new GetMobileDeviceIdUseCase(devicePreferences.get(), authDataSource.get(), io),
                new ChangeOwnershipUseCase(sharedCartService.get(), carts, io), new DownloadPdfUseCase(carts, new StateRepository(database.get()), io),
                new DownloadCsvUseCase(carts, io));
    }

    private NotificationHistoryViewModel createNotificationHistoryViewModel() {
        CartService notifications = buildNotificationHistory();
        LoadingConfig config = (LoadingConfig) new DependencyProvider(networkClient, bookProvider, filterRepository, lockRepository, userRepository, lockContainer, 2).get();
        return new NotificationHistoryViewModel(new NotificationHistoryUseCase(notifications, new NotificationStore(database.get()), userRepository.get(), Dispatchers.getIO()), new SetNotificationSeenUseCase(notifications, Dispatchers.getIO()), config, translator.get());
    }

    /**
     * The privacy policy's view model, from the use cases that the decompiled providers build for it
     * (app.articles.viewmodel.SwitchingProvider's default; UpdateLanguageUseCase through
     * DependencyProvider's kind 0), on the IO dispatcher.
     */
    private PrivacyPolicyViewModel createPrivacyPolicyViewModel() {
        UpdateLanguageUseCase updateLanguageUseCase = (UpdateLanguageUseCase) new DependencyProvider(devicePreferences, authDataSource, () -> new StateRepository(database.get()), translator, () -> DEFAULT_CURRENCY, Dispatchers::getIO, 0).get();
        return new PrivacyPolicyViewModel(new GetPrivacyPolicyUseCase(contentProvider.get(), Dispatchers.getIO()), new UpdateDeviceLanguageUseCase(devicePreferences.get(), Dispatchers.getIO()), new DeviceSettingsFlowUseCase(devicePreferences.get(), Dispatchers.getIO()), updateLanguageUseCase, bookProvider.get(), translator.get());
    }

    /**
     * The privacy policy screen's injector: its router, translator, view models and the injector of
     * its fragment.
     */
    public static final class PrivacyPolicyActivityInjector implements AndroidInjector<PrivacyPolicyActivity> {
        public final AppComponent component;
        public final PrivacyPolicyActivityInjector self = this;

        public PrivacyPolicyActivityInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(PrivacyPolicyActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
            injectors.put(PrivacyPolicyFragment.class, (Provider) new PrivacyPolicyFragmentInjectorProvider(this));
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
        }
    }

    /**
     * Injects the privacy policy's fragment with its translator and its screen's view models.
     */
    public static final class PrivacyPolicyFactory implements AndroidInjector.Factory<PrivacyPolicyFragment> {
        public final AppComponent component;
        public final PrivacyPolicyActivityInjector activityInjector;

        public PrivacyPolicyFactory(AppComponent component, PrivacyPolicyActivityInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<PrivacyPolicyFragment> create(PrivacyPolicyFragment fragment) {
            return instance -> {
                instance.translator = component.translator.get();
                instance.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * The settings screen's injector: its router, translator, view models and the injector of its
     * fragment and of the language dialog that the fragment opens.
     */
    public static final class SettingsActivityInjector implements AndroidInjector<SettingsActivity> {
        public final AppComponent component;
        public final SettingsActivityInjector self = this;

        public SettingsActivityInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(SettingsActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
            injectors.put(ChangeLanguageDialog.class, () -> (AndroidInjector.Factory<ChangeLanguageDialog>) dialog -> component.activityInjector()::inject);
            injectors.put(ProfileCollectionDialog.class, () -> (AndroidInjector.Factory<ProfileCollectionDialog>) dialog -> profiles -> {
                profiles.dispatchingAndroidInjector = component.activityInjector();
                profiles.translator = component.translator.get();
                profiles.viewModelFactory = component.viewModelFactory();
            });
            injectors.put(SettingsFragment.class, (Provider) new SettingsFragmentInjectorProvider(this));
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
        }
    }

    /**
     * Injects the settings fragment with its router, translator and its screen's view models.
     */
    public static final class SettingsFragmentFactory implements AndroidInjector.Factory<SettingsFragment> {
        public final AppComponent component;
        public final SettingsActivityInjector activityInjector;

        public SettingsFragmentFactory(AppComponent component, SettingsActivityInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<SettingsFragment> create(SettingsFragment fragment) {
            return instance -> {
                instance.navigationManager = component.networkClient.get();
                instance.translator = component.translator.get();
                instance.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /** Injects the stores that hold an article (AvailabilityInjectorFactory). */
    void injectAvailabilityCollection(AvailabilityCollectionActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(AvailabilityFragment.class, () -> (AndroidInjector.Factory<AvailabilityFragment>) fragment -> stores -> {
            stores.translator = translator.get();
            stores.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the my-offers detail (MyOffersDetailActivityFactory): its fragment and the coupon's swipe. */
    void injectMyOffersDetail(MyOffersDetailActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(MyOffersDetailFragment.class, () -> (AndroidInjector.Factory<MyOffersDetailFragment>) fragment -> detail -> {
            detail.navigationManager = networkClient.get();
            detail.viewHolderFactory = new VoucherArticleViewHolder.AppStateHolder(new StateRepository(database.get()));
            detail.translator = translator.get();
            detail.viewModelFactory = viewModelFactory();
        });
        fragments.put(SwipeToActivateFragment.class, () -> (AndroidInjector.Factory<SwipeToActivateFragment>) fragment -> swipe -> {
            swipe.translator = translator.get();
            swipe.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /**
     * The injector factory of the my-offers detail (MyOffersDetailActivityInjectorProvider): each injector injects through the component.
     */
    public static final class MyOffersDetailActivityFactory implements AndroidInjector.Factory<MyOffersDetailActivity> {
        public final AppComponent component;

        public MyOffersDetailActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<MyOffersDetailActivity> create(MyOffersDetailActivity activity) {
            return component::injectMyOffersDetail;
        }
    }

    /** Injects the bonus screen (BonusProgramBuilder). */
    void injectBonusProgram(BonusProgramActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(BonusProgramEmptyFragment.class, () -> (AndroidInjector.Factory<BonusProgramEmptyFragment>) fragment -> empty -> {
            empty.navigationManager = networkClient.get();
            empty.translator = translator.get();
            empty.viewModelFactory = viewModelFactory();
        });
        fragments.put(BonusProgramFragment.class, () -> (AndroidInjector.Factory<BonusProgramFragment>) fragment -> bonus -> {
            bonus.translator = translator.get();
            bonus.viewModelFactory = viewModelFactory();
        });
        fragments.put(BonusHistoryFragment.class, () -> (AndroidInjector.Factory<BonusHistoryFragment>) fragment -> history -> {
            history.bonusHistoryViewHolders = new BonusHistoryHorizontalViewHolder.Factory(translator.get(), new StateRepository(database.get()));
            history.translator = translator.get();
            history.viewModelFactory = viewModelFactory();
        });
        instance.metroPreferences = bookProvider.get();
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the vertical business collection (BusinessCollectionVerticalSubcomponentFactory). */
    void injectBusinessCollectionVertical(BusinessCollectionVerticalActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(BusinessCollectionFragment.class, () -> (AndroidInjector.Factory<BusinessCollectionFragment>) fragment -> list -> {
            list.businessViewHolders = businessViewHolders();
            list.config = new ViewHolderConfig();
            list.navigationManager = networkClient.get();
            list.translator = translator.get();
            list.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the card code (CardCodeActivityFactory). */
    void injectCardCode(CardCodeActivity instance) {
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    }

    /** Injects the e-mail log-in helper (EmailLoginHelperInjectorFactory). */
    void injectEmailLoginHelper(EmailLoginHelperActivity instance) {
        injectScreen(instance, activityInjector());
    }

    /** Injects the main screen and its widgets (MainScreenSubcomponentFactory). */
    void injectMainScreen(MainScreenActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> widgets = new HashMap<>();
        widgets.put(DrawerFragment.class, () -> (AndroidInjector.Factory<DrawerFragment>) fragment -> drawer -> {
            drawer.navigationManager = networkClient.get();
            drawer.translator = translator.get();
            drawer.viewModelFactory = viewModelFactory();
        });
        widgets.put(DrawerHeaderEshopFragment.class, () -> (AndroidInjector.Factory<DrawerHeaderEshopFragment>) fragment -> header -> {
            header.config = SupportEmailProvider.createConfig();
            header.translator = translator.get();
            header.viewModelFactory = viewModelFactory();
        });
        widgets.put(DrawerHeaderFragment.class, () -> (AndroidInjector.Factory<DrawerHeaderFragment>) fragment -> header -> {
            header.config = SupportEmailProvider.createConfig();
            header.translator = translator.get();
            header.viewModelFactory = viewModelFactory();
        });
        widgets.put(DrawerHeaderMakroFragment.class, () -> (AndroidInjector.Factory<DrawerHeaderMakroFragment>) fragment -> header -> {
            header.translator = translator.get();
            header.viewModelFactory = viewModelFactory();
        });
        widgets.put(BannerCarouselFragment.class, () -> (AndroidInjector.Factory<BannerCarouselFragment>) fragment -> banners -> {
            banners.navigationManager = networkClient.get();
            banners.translator = translator.get();
            banners.viewHolderFactory = (BannerViewHolder.Factory) ParserProvider.InstanceHolder.INSTANCE.get();
            banners.viewModelFactory = viewModelFactory();
        });
        widgets.put(PriceSettingsDialog.class, () -> (AndroidInjector.Factory<PriceSettingsDialog>) fragment -> this::injectPriceSettings);
        widgets.put(BusinessContactDialog.class, () -> (AndroidInjector.Factory<BusinessContactDialog>) fragment -> contacts -> {
            contacts.dispatchingAndroidInjector = activityInjector();
            contacts.translator = translator.get();
            contacts.viewModelFactory = viewModelFactory();
        });
        widgets.put(IndividualOffersFragment.class, () -> (AndroidInjector.Factory<IndividualOffersFragment>) fragment -> offers -> {
            offers.config = new ChartHolder(new FixedSizeImageLoader(), 0, null);
            offers.individualOfferViewHolderFactory = () -> new IndividualOfferViewHolder.OfferViewHolderFactory(new PriceManager(new StateRepository(database.get())), translator.get(), new StateRepository(database.get()));
            offers.navigationManager = networkClient.get();
            offers.translator = translator.get();
            offers.viewModelFactory = viewModelFactory();
        });
        widgets.put(CardLoginPromptFragment.class, () -> (AndroidInjector.Factory<CardLoginPromptFragment>) fragment -> prompt -> {
            prompt.navigationManager = networkClient.get();
            prompt.translator = translator.get();
            prompt.viewModelFactory = viewModelFactory();
        });
        widgets.put(ConnectionStateFragment.class, () -> (AndroidInjector.Factory<ConnectionStateFragment>) fragment -> widget -> {
            widget.translator = translator.get();
            widget.viewModelFactory = viewModelFactory();
        });
        widgets.put(CollectionFragment.class, () -> (AndroidInjector.Factory<CollectionFragment>) fragment -> stores -> {
            stores.businessViewHolders = businessViewHolders();
            stores.config = new ViewHolderConfig();
            stores.navigationManager = networkClient.get();
            stores.translator = translator.get();
            stores.viewModelFactory = viewModelFactory();
        });
        widgets.put(app.favorites2.ArticleFragment.class, () -> (AndroidInjector.Factory<app.favorites2.ArticleFragment>) fragment -> favourites -> {
            favourites.config = new ArticleGridConfig(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, new FixedSizeImageLoader(), false, new ArrayList<>(), Collections.emptyList(), null, null);
            favourites.articleViewHolders = articleViewHolders();
            favourites.navigationManager = networkClient.get();
            favourites.translator = translator.get();
            favourites.viewModelFactory = viewModelFactory();
        });
        widgets.put(HorizontalGridCollectionFragment.class, () -> (AndroidInjector.Factory<HorizontalGridCollectionFragment>) fragment -> categories -> {
            categories.navigationManager = networkClient.get();
            categories.viewHolderFactory = new HorizontalGridViewHolder.DeviceSettingsWrapper(devicePreferences.get());
            categories.translator = translator.get();
            categories.viewModelFactory = viewModelFactory();
        });
        widgets.put(LastSeenArticleFragment.class, () -> (AndroidInjector.Factory<LastSeenArticleFragment>) fragment -> lastSeen -> {
            lastSeen.config = new ArticleListConfig(1, ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER,
                    new FixedSizeImageLoader(), Destination.ENTERPRISE_DEAL_DETAIL, new ArrayList<>(), Collections.emptyList(), null, null, null);
            lastSeen.articleViewHolders = articleViewHolders();
            lastSeen.navigationManager = networkClient.get();
            lastSeen.translator = translator.get();
            lastSeen.viewModelFactory = viewModelFactory();
        });
        widgets.put(LoadingDialogFragment.class, () -> (AndroidInjector.Factory<LoadingDialogFragment>) fragment -> dialog -> {
            dialog.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            dialog.translator = translator.get();
            dialog.viewModelFactory = viewModelFactory();
        });
        widgets.put(MultiProfileCardCollectionWidget.class, () -> (AndroidInjector.Factory<MultiProfileCardCollectionWidget>) fragment -> card -> {
            card.navigationManager = networkClient.get();
            card.translator = translator.get();
            card.viewModelFactory = viewModelFactory();
        });
        widgets.put(MyCouponsDialog.class, () -> (AndroidInjector.Factory<MyCouponsDialog>) fragment -> coupons -> {
            coupons.dispatchingAndroidInjector = activityInjector();
            coupons.navigationManager = networkClient.get();
            coupons.deviceSettingsRepository = devicePreferences.get();
            coupons.translator = translator.get();
            coupons.viewModelFactory = viewModelFactory();
        });
        widgets.put(WatchDogArticleFragment.class, () -> (AndroidInjector.Factory<WatchDogArticleFragment>) fragment -> watched -> {
            watched.config = new WatchDogArticleConfig(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, new FixedSizeImageLoader(), Destination.ENTERPRISE_DEAL_DETAIL, new ArrayList<>(), Collections.emptyList(), null, null);
            watched.articleViewHolders = articleViewHolders();
            watched.navigationManager = networkClient.get();
            watched.translator = translator.get();
            watched.viewModelFactory = viewModelFactory();
        });
        widgets.put(OrderHistoryWidget.class, () -> (AndroidInjector.Factory<OrderHistoryWidget>) fragment -> orders -> {
            orders.navigationManager = networkClient.get();
            orders.translator = translator.get();
            orders.viewModelFactory = viewModelFactory();
        });
        widgets.put(SearchAssortmentFragment.class, () -> (AndroidInjector.Factory<SearchAssortmentFragment>) fragment -> search -> {
            search.navigationManager = networkClient.get();
            search.translator = translator.get();
            search.viewModelFactory = viewModelFactory();
        });
        widgets.put(ActiveProgramsWidget.class, () -> (AndroidInjector.Factory<ActiveProgramsWidget>) fragment -> programs -> {
            programs.navigationManager = networkClient.get();
            programs.translator = translator.get();
            programs.viewHolderFactory = WidgetViewHolder.Companion;
            programs.viewModelFactory = viewModelFactory();
        });
        widgets.put(LeafletsFragment.class, () -> (AndroidInjector.Factory<LeafletsFragment>) fragment -> leaflets -> {
            leaflets.translator = translator.get();
            leaflets.viewModelFactory = viewModelFactory();
            leaflets.viewHolderFactory = new LeafletViewHolder.TranslatorHolder(translator.get());
        });
        widgets.put(TemporaryBusinessFragment.class, (Provider) new TemporaryBusinessFragmentInjectorProvider(this));
        widgets.put(TextNotificationDialog.class, () -> (AndroidInjector.Factory<TextNotificationDialog>) fragment -> dialog -> {
            dialog.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            dialog.translator = translator.get();
            dialog.viewModelFactory = viewModelFactory();
        });
        addToCartDialog(widgets);
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(widgets, Collections.emptyMap()));
    }

    /** Injects the shopping list's detail (SharedCartDetailActivityFactory): the users it is shared with. */
    void injectSharedCartDetail(SharedCartDetailActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(SharedCartDetailFragment.class, () -> (AndroidInjector.Factory<SharedCartDetailFragment>) fragment -> detail -> {
            detail.config = new SharedCartConfig<>(SharedViewHolderType.SHARED_USER_VIEW_HOLDER, new AspectRatioImageLoader());
            detail.sharedUserViewHolders = Collections.singletonMap(SharedViewHolderType.SHARED_USER_VIEW_HOLDER, () -> new SharedUserViewHolder.SharedUserViewHolderFactory(translator.get()));
            detail.translator = translator.get();
            detail.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the shopping list overview (SharedCartOverviewActivityFactory): its strip of lists, its list and its dialogs. */
    void injectSharedCartOverview(SharedCartOverviewActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(SharedCartCollectionFragment.class, (Provider) new ModuleProviderJ(this));
        fragments.put(SharedCartOverviewFragment.class, () -> (AndroidInjector.Factory<SharedCartOverviewFragment>) fragment -> list -> {
            list.config = new SharedCartConfig<>(app.evrevel.viewholders.ViewHolderType.SHARED_CART_ITEM_VIEW_HOLDER, new AspectRatioImageLoader());
            list.sharedCartItemViewHolders = Collections.singletonMap(app.evrevel.viewholders.ViewHolderType.SHARED_CART_ITEM_VIEW_HOLDER, () -> new SharedCartItemViewHolder.SharedCartItemViewHolderFactory(translator.get(), new StateRepository(database.get()), userRepository.get()));
            list.navigationManager = networkClient.get();
            list.translator = translator.get();
            list.viewModelFactory = viewModelFactory();
        });
        for (Class<?> dialog : Arrays.asList(CannotDeleteSharedCartDialog.class, DeleteSharedCartDialog.class, ExportListDialog.class)) {
            fragments.put(dialog, () -> (AndroidInjector.Factory<BaseBindingDialogFragment<?>>) fragment -> shown -> {
                shown.dispatchingAndroidInjector = activityInjector();
                shown.translator = translator.get();
                shown.viewModelFactory = viewModelFactory();
            });
        }
        fragments.put(PickProductTypeDialog.class, () -> (AndroidInjector.Factory<PickProductTypeDialog>) fragment -> pick -> {
            pick.dispatchingAndroidInjector = activityInjector();
            pick.navigationManager = networkClient.get();
            pick.translator = translator.get();
            pick.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the notification history (NotificationHistoryActivityFactory). */
    void injectNotificationHistory(NotificationHistoryActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(NotificationHistoryFragment.class, () -> (AndroidInjector.Factory<NotificationHistoryFragment>) fragment -> history -> {
            history.config = new NotificationHistoryConfig();
            history.notificationViewHolders = Collections.singletonMap(NotificationItemViewType.NOTIFICATION_HISTORY_ITEM_VIEW_HOLDER, () -> new NotificationHistoryItemViewHolder.Factory(translator.get()));
            history.translator = translator.get();
            history.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the order detail (OrderHistoryDetailSubcomponentFactory). */
    void injectOrderHistoryDetail(OrderHistoryDetailActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(OrderHistoryDetailFragment.class, () -> (AndroidInjector.Factory<OrderHistoryDetailFragment>) fragment -> detail -> {
            detail.translator = translator.get();
            detail.viewModelFactory = viewModelFactory();
        });
        fragments.put(InvoiceItemsFragment.class, () -> (AndroidInjector.Factory<InvoiceItemsFragment>) fragment -> items -> {
            items.config = new InvoiceViewHolderTypes();
            items.invoiceItemViewHolders = Collections.singletonMap(invoice2.ViewHolderType.INVOICE_ITEM_VIEW_HOLDER, () -> new InvoiceItemViewHolder.InvoiceItemViewHolderFactory(new StateRepository(database.get()), translator.get()));
            items.translator = translator.get();
            items.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /**
     * The injector factory of the stores that hold an article (AvailabilityCollectionActivityInjectorProvider): each injector injects through the component.
     */
    public static final class AvailabilityInjectorFactory implements AndroidInjector.Factory<AvailabilityCollectionActivity> {
        public final AppComponent component;

        public AvailabilityInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<AvailabilityCollectionActivity> create(AvailabilityCollectionActivity activity) {
            return component::injectAvailabilityCollection;
        }
    }

    /**
     * The injector factory of the bonus screen (BonusProgramActivityInjectorProvider): each injector injects through the component.
     */
    public static final class BonusProgramBuilder implements AndroidInjector.Factory<BonusProgramActivity> {
        public final AppComponent component;

        public BonusProgramBuilder(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<BonusProgramActivity> create(BonusProgramActivity activity) {
            return component::injectBonusProgram;
        }
    }

    /**
     * The injector factory of the vertical business collection (BusinessCollectionVerticalActivityInjectorProvider): each injector injects through the component.
     */
    public static final class BusinessCollectionVerticalSubcomponentFactory implements AndroidInjector.Factory<BusinessCollectionVerticalActivity> {
        public final AppComponent component;

        public BusinessCollectionVerticalSubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<BusinessCollectionVerticalActivity> create(BusinessCollectionVerticalActivity activity) {
            return component::injectBusinessCollectionVertical;
        }
    }

    /**
     * The injector factory of the card code (CardCodeActivityInjectorProvider): each injector injects through the component.
     */
    public static final class CardCodeActivityFactory implements AndroidInjector.Factory<CardCodeActivity> {
        public final AppComponent component;

        public CardCodeActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<CardCodeActivity> create(CardCodeActivity activity) {
            return component::injectCardCode;
        }
    }

    /**
     * The injector factory of the e-mail log-in helper (EmailLoginHelperActivityInjectorProvider): each injector injects through the component.
     */
    public static final class EmailLoginHelperInjectorFactory implements AndroidInjector.Factory<EmailLoginHelperActivity> {
        public final AppComponent component;

        public EmailLoginHelperInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<EmailLoginHelperActivity> create(EmailLoginHelperActivity activity) {
            return component::injectEmailLoginHelper;
        }
    }

    /**
     * The injector factory of the main screen and its widgets (MainScreenActivityInjectorProvider): each injector injects through the component.
     */
    public static final class MainScreenSubcomponentFactory implements AndroidInjector.Factory<MainScreenActivity> {
        public final AppComponent component;

        public MainScreenSubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<MainScreenActivity> create(MainScreenActivity activity) {
            return component::injectMainScreen;
        }
    }

    /**
     * The injector factory of the shopping list's detail (ModuleProviderH): each injector injects through the component.
     */
    public static final class SharedCartDetailActivityFactory implements AndroidInjector.Factory<SharedCartDetailActivity> {
        public final AppComponent component;

        public SharedCartDetailActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<SharedCartDetailActivity> create(SharedCartDetailActivity activity) {
            return component::injectSharedCartDetail;
        }
    }

    /**
     * The injector factory of the shopping list overview (SharedCartOverviewActivityInjectorProvider): each injector injects through the component.
     */
    public static final class SharedCartOverviewActivityFactory implements AndroidInjector.Factory<SharedCartOverviewActivity> {
        public final AppComponent component;

        public SharedCartOverviewActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<SharedCartOverviewActivity> create(SharedCartOverviewActivity activity) {
            return component::injectSharedCartOverview;
        }
    }

    /**
     * The injector factory of the scan screen (ModuleProviderI): it has no fragments to inject.
     */
    public static final class ScanActivityFactory implements AndroidInjector.Factory<ScanActivity> {
        public final AppComponent component;

        public ScanActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<ScanActivity> create(ScanActivity activity) {
            return instance -> component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        }
    }

    /**
     * The injector factory of the notification history (NotificationHistoryActivityInjectorProvider): each injector injects through the component.
     */
    public static final class NotificationHistoryActivityFactory implements AndroidInjector.Factory<NotificationHistoryActivity> {
        public final AppComponent component;

        public NotificationHistoryActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<NotificationHistoryActivity> create(NotificationHistoryActivity activity) {
            return component::injectNotificationHistory;
        }
    }

    /**
     * The injector factory of the order detail (ModuleProviderM): each injector injects through the component.
     */
    public static final class OrderHistoryDetailSubcomponentFactory implements AndroidInjector.Factory<OrderHistoryDetailActivity> {
        public final AppComponent component;

        public OrderHistoryDetailSubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<OrderHistoryDetailActivity> create(OrderHistoryDetailActivity activity) {
            return component::injectOrderHistoryDetail;
        }
    }

    /** Serves the add-to-cart dialog (AddProductDialogShower) to a screen whose article cards or detail open it in their child fragments. */
    void addToCartDialog(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        fragments.put(AddToCartDialog.class, () -> (AndroidInjector.Factory<AddToCartDialog>) fragment -> dialog -> {
            dialog.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            dialog.sharedCartService = sharedCartService.get();
            dialog.translator = translator.get();
            dialog.viewModelFactory = viewModelFactory();
        });
    }

    /** Serves the date and time dialogs to a screen whose date and time inputs open them: the meeting detail and the store contact. */
    void dateAndTimeDialogs(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        fragments.put(SelectDateDialogFragment.class, () -> (AndroidInjector.Factory<SelectDateDialogFragment>) dialog -> date -> {
            date.dispatchingAndroidInjector = activityInjector();
            date.translator = translator.get();
            date.viewModelFactory = viewModelFactory();
        });
        fragments.put(SelectTimeDialog.class, () -> (AndroidInjector.Factory<SelectTimeDialog>) dialog -> time -> {
            time.dispatchingAndroidInjector = activityInjector();
            time.translator = translator.get();
            time.viewModelFactory = viewModelFactory();
        });
    }

    /** Injects the price settings dialog, which the main screen and the category screen's toolbar open. */
    void injectPriceSettings(PriceSettingsDialog prices) {
        prices.dispatchingAndroidInjector = activityInjector();
        prices.navigationManager = networkClient.get();
        prices.translator = translator.get();
        prices.viewModelFactory = viewModelFactory();
    }

    /** Injects the my-offers banners screen (MyOffersBannerCollectionActivityFactory). */
    void injectMyOffersBannerCollection(MyOffersBannerCollectionActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(MyOffersBannerCollectionFragment.class, () -> (AndroidInjector.Factory<MyOffersBannerCollectionFragment>) fragment -> banners -> injectBanners(banners));
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the my-offers collection (MyOffersActivityFactory). */
    void injectMyOffers(MyOffersActivity instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(StaticOffersChildCategoryFragment.class, () -> (AndroidInjector.Factory<StaticOffersChildCategoryFragment>) fragment -> categories -> {
            categories.deviceSettingsRepository = devicePreferences.get();
            categories.translator = translator.get();
            categories.viewModelFactory = viewModelFactory();
        });
        fragments.put(MyOffersFragment.class, () -> (AndroidInjector.Factory<MyOffersFragment>) fragment -> offers -> {
            offers.virtualArticleViewHolders = Collections.singletonMap(ViewHolderKind.VIRTUAL_MAKRO_ARTICLE, (Provider) new StoreProviderFactory(translator, () -> new StateRepository(database.get())));
            offers.config = new MyOffersConfig();
            offers.navigationManager = networkClient.get();
            offers.translator = translator.get();
            offers.viewModelFactory = viewModelFactory();
        });
        fragments.put(MyOffersBannerCollectionFragment.class, () -> (AndroidInjector.Factory<MyOffersBannerCollectionFragment>) fragment -> banners -> injectBanners(banners));
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /**
     * The injector factory of the my-offers banners screen (MyOffersBannerCollectionActivityInjectorProvider): each injector injects through the component.
     */
    public static final class MyOffersBannerCollectionActivityFactory implements AndroidInjector.Factory<MyOffersBannerCollectionActivity> {
        public final AppComponent component;

        public MyOffersBannerCollectionActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<MyOffersBannerCollectionActivity> create(MyOffersBannerCollectionActivity activity) {
            return component::injectMyOffersBannerCollection;
        }
    }

    /**
     * The injector factory of the my-offers collection (MyOffersActivityInjectorProvider): each injector injects through the component.
     */
    public static final class MyOffersActivityFactory implements AndroidInjector.Factory<MyOffersActivity> {
        public final AppComponent component;

        public MyOffersActivityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<MyOffersActivity> create(MyOffersActivity activity) {
            return component::injectMyOffers;
        }
    }

    /** Injects the store selections. */
    void injectBusinessSelect(BaseBindingActivity<?> instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(BusinessSelectFragment.class, () -> (AndroidInjector.Factory<BusinessSelectFragment>) fragment -> list -> {
            list.businessViewHolders = businessViewHolders();
            list.config = new BusinessSelectItemViewModel();
            list.translator = translator.get();
            list.viewModelFactory = viewModelFactory();
        });
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /** Injects the business details. */
    void injectBusinessDetail(BaseBindingActivity<?> instance) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        for (Class<?> detail : Arrays.asList(BusinessDetailFragment.class, BusinessDetailFragment2.class, BusinessDetailFragmentV3.class, BusinessDetailFragmentV2.class)) {
            fragments.put(detail, () -> (AndroidInjector.Factory<ViewBindingFragment<?>>) fragment -> view -> {
                if (view instanceof BusinessDetailFragment2) ((BusinessDetailFragment2) view).navigationManager = networkClient.get();
                view.translator = translator.get();
                view.viewModelFactory = viewModelFactory();
            });
        }
        injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    /**
     * The injector factory of BusinessSelectActivity (BusinessSelectActivityInjectorProvider): each injector injects through the component.
     */
    public static final class BusinessSelectionSubcomponentFactory implements AndroidInjector.Factory<BusinessSelectActivity> {
        public final AppComponent component;

        public BusinessSelectionSubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<BusinessSelectActivity> create(BusinessSelectActivity activity) {
            return component::injectBusinessSelect;
        }
    }

    /**
     * The injector factory of BusinessDetailActivity (BusinessDetailActivityInjectorProvider): each injector injects through the component.
     */
    public static final class BusinessDetailActivitySubcomponentFactory implements AndroidInjector.Factory<BusinessDetailActivity> {
        public final AppComponent component;

        public BusinessDetailActivitySubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<BusinessDetailActivity> create(BusinessDetailActivity activity) {
            return component::injectBusinessDetail;
        }
    }

    /**
     * The injector factory of BusinessDetailActivityV2 (BusinessDetailActivityV2InjectorProvider): each injector injects through the component.
     */
    public static final class BusinessDetailActivityV2SubcomponentFactory implements AndroidInjector.Factory<BusinessDetailActivityV2> {
        public final AppComponent component;

        public BusinessDetailActivityV2SubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<BusinessDetailActivityV2> create(BusinessDetailActivityV2 activity) {
            return component::injectBusinessDetail;
        }
    }

    /**
     * The injector of the employee profile: its router, translator, view models and the injector of its fragments.
     */
    public static final class EmployeeProfileInjector implements AndroidInjector<EmployeeProfileActivity> {
        public final AppComponent component;
        public final EmployeeProfileInjector self = this;

        public EmployeeProfileInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(EmployeeProfileActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
            injectors.put(EmployeeProfileFragment.class, (Provider) new EmployeeProfileFragmentInjectorProvider(this));
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
        }
    }

    /**
     * Injects the employee profile's fragment with its translator and its screen's view models.
     */
    public static final class EmployeeProfileChildFactory implements AndroidInjector.Factory<EmployeeProfileFragment> {
        public final AppComponent component;
        public final EmployeeProfileInjector activityInjector;

        public EmployeeProfileChildFactory(AppComponent component, EmployeeProfileInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<EmployeeProfileFragment> create(EmployeeProfileFragment fragment) {
            return instance -> {
                instance.translator = component.translator.get();
                instance.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * The injector of the filter screen: its router, translator, view models and the injector of its fragments.
     */
    public static final class FilterActivityInjector implements AndroidInjector<FilterActivity> {
        public final AppComponent appComponent;
        public final FilterActivityInjector selfReference = this;

        public FilterActivityInjector(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public void inject(FilterActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
            injectors.put(InlineAttributeCollectionFragment.class, (Provider) new FilterFragmentInjectorProvider(this));
            injectors.put(PriceRangeFragment.class, (Provider) new FilterFragmentInjectorProvider(this));
            injectors.put(VerticalAttributeCollectionButtonFragment.class, (Provider) new FilterFragmentInjectorProvider(this));
            injectors.put(app.category.filter2.VerticalAttributeCollectionFragment.class, (Provider) new FilterFragmentInjectorProvider(this));
            appComponent.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
        }
    }

    /**
     * Injects each of the filter's groups with its translator and its screen's view models.
     */
    public static final class FilterChildSubcomponentFactory implements AndroidInjector.Factory<ViewBindingFragment<?>> {
        public final AppComponent component;
        public final FilterActivityInjector activityInjector;

        public FilterChildSubcomponentFactory(AppComponent component, FilterActivityInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<ViewBindingFragment<?>> create(ViewBindingFragment<?> fragment) {
            return instance -> {
                instance.translator = component.translator.get();
                instance.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * The injector of the point history: its router, translator, view models and the injector of its fragments.
     */
    public static final class PointHistoryActivityInjectorImpl implements AndroidInjector<PointHistoryCollectionActivity> {
        public final AppComponent component;
        public final PointHistoryActivityInjectorImpl self = this;

        public PointHistoryActivityInjectorImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(PointHistoryCollectionActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
            injectors.put(PointHistoryCollectionFragment.class, (Provider) new PointHistoryCollectionFragmentInjectorProvider(this));
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
        }
    }

    /**
     * Injects the point history's fragment with its translator and its screen's view models.
     */
    public static final class PointHistoryFactory implements AndroidInjector.Factory<PointHistoryCollectionFragment> {
        public final AppComponent component;
        public final PointHistoryActivityInjectorImpl activityInjector;

        public PointHistoryFactory(AppComponent component, PointHistoryActivityInjectorImpl activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<PointHistoryCollectionFragment> create(PointHistoryCollectionFragment fragment) {
            return instance -> {
                instance.translator = component.translator.get();
                instance.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * The restaurants' store selection's injector: its router, translator, view models and the
     * injector of its list.
     */
    public static final class RestaurantBusinessSelectInjector implements AndroidInjector<RestaurantBusinessSelectActivity> {
        public final AppComponent component;
        public final RestaurantBusinessSelectInjector self = this;

        public RestaurantBusinessSelectInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(RestaurantBusinessSelectActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
            injectors.put(BusinessSelectFragment.class, (Provider) new BusinessSelectFragmentInjectorProvider(this));
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
        }
    }

    /**
     * Injects the restaurants' store list with its rows, translator and its screen's view models.
     */
    public static final class BusinessDetailSubcomponentFactory implements AndroidInjector.Factory<BusinessSelectFragment> {
        public final AppComponent component;
        public final RestaurantBusinessSelectInjector activityInjector;

        public BusinessDetailSubcomponentFactory(AppComponent component, RestaurantBusinessSelectInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<BusinessSelectFragment> create(BusinessSelectFragment fragment) {
            return list -> {
                list.businessViewHolders = component.businessViewHolders();
                list.config = new BusinessSelectItemViewModel();
                list.translator = component.translator.get();
                list.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /** The article grid's cards, which the article row and list that no screen hosts take too. */
    ArticleViewConfig articleGridConfig() {
        return new ArticleViewConfig(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER, new FixedSizeImageLoader(), Destination.ENTERPRISE_DEAL_DETAIL);
    }

    /**
     * The under-category screens' config and the injector of their article grid (CategoryScreenState's fragment).
     */
    void injectUnderCategory(BaseBindingActivity<?> screen) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(ArticleGridFragment.class, () -> (AndroidInjector.Factory<ArticleGridFragment>) fragment -> grid -> {
            grid.config = articleGridConfig();
            grid.articleViewHolders = articleViewHolders();
            grid.navigationManager = networkClient.get();
            grid.translator = translator.get();
            grid.viewModelFactory = viewModelFactory();
        });
        addToCartDialog(fragments);
        injectScreen(screen, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
    }

    CategoryScreenState underCategoryConfig() {
        return new CategoryScreenState(new ArrayList<>(), Collections.emptyList(), (badges, key, continuation) -> kotlin.Unit.INSTANCE, screen -> new HashMap<>());
    }

    /**
     * The injector factory of the Makro under-category screen (MakroUnderCategoryActivityInjectorProvider), which UNDER_CATEGORY opens.
     */
    public static final class AlternativeUnderCategoryInjectorFactory implements AndroidInjector.Factory<MakroUnderCategoryActivity> {
        public final AppComponent component;

        public AlternativeUnderCategoryInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<MakroUnderCategoryActivity> create(MakroUnderCategoryActivity activity) {
            return instance -> {
                instance.config = component.underCategoryConfig();
                instance.searchResultViewHolders = Collections.singletonMap(searchresult.ViewHolderType.SEARCH_RESULT_VIEW_HOLDER, () -> new SearchResultViewHolder.ViewHolderFactory(component.translator.get()));
                component.injectUnderCategory(instance);
            };
        }
    }

    /**
     * The injector factory of the plain under-category screen (UnderCategoryActivityInjectorProvider).
     */
    public static final class UnderCategoryInjectorFactory implements AndroidInjector.Factory<UnderCategoryActivity> {
        public final AppComponent component;

        public UnderCategoryInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<UnderCategoryActivity> create(UnderCategoryActivity activity) {
            return instance -> {
                instance.config = component.underCategoryConfig();
                component.injectUnderCategory(instance);
            };
        }
    }

    /**
     * The injector factory of the favourites (FavoritesActivityInjectorProvider): each injector is the screen's own subcomponent.
     */
    public static final class FavoritesFactory implements AndroidInjector.Factory<FavoritesActivity> {
        public final AppComponent component;

        public FavoritesFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<FavoritesActivity> create(FavoritesActivity activity) {
            return new FavoritesActivitySubcomponent(component);
        }
    }

    /**
     * The injector of the favourites: the grid's config, which the screen and its list share, and the injector of its fragment.
     */
    public static final class FavoritesActivitySubcomponent implements AndroidInjector<FavoritesActivity> {
        public final AppComponent component;
        public final FavoritesActivitySubcomponent self = this;
        final ArticleGridConfig config = new ArticleGridConfig(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3, new FixedSizeImageLoader(), false, new ArrayList<>(), Collections.emptyList(), null, null);

        public FavoritesActivitySubcomponent(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(FavoritesActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(FavoritesArticleGridFragment.class, (Provider) new FavoritesArticleGridFragmentInjectorProvider(this));
            component.addToCartDialog(fragments);
            instance.config = config;
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        }
    }

    /**
     * Injects the favourites' list with its screen's config, the article cards, the router, translator and view models.
     */
    public static final class FavoritesChildSubcomponentFactory implements AndroidInjector.Factory<FavoritesArticleGridFragment> {
        public final AppComponent component;
        public final FavoritesActivitySubcomponent activityInjector;

        public FavoritesChildSubcomponentFactory(AppComponent component, FavoritesActivitySubcomponent activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<FavoritesArticleGridFragment> create(FavoritesArticleGridFragment fragment) {
            return list -> {
                list.config = activityInjector.config;
                list.articleViewHolders = component.articleViewHolders();
                list.navigationManager = component.networkClient.get();
                list.translator = component.translator.get();
                list.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * The injector factory of the CIP screen (CIPActivityInjectorProvider): each injector injects through the component.
     */
    public static final class CipInjectorFactory implements AndroidInjector.Factory<CIPActivity> {
        public final AppComponent component;

        public CipInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<CIPActivity> create(CIPActivity activity) {
            return component::injectCip;
        }
    }

    /**
     * The injector factory of a category's subcategories (SimpleCategoryActivityInjectorProvider): the screen's config and search rows, and its list's injector.
     */
    public static final class SimpleCategoryInjectorFactory implements AndroidInjector.Factory<SimpleCategoryActivity> {
        public final AppComponent component;

        public SimpleCategoryInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<SimpleCategoryActivity> create(SimpleCategoryActivity activity) {
            return instance -> {
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                // The category's banners: its banner collections (BannerCollectionFragment), each a row of banners.
                fragments.put(BannerHorizontalCollectionFragment.class, () -> (AndroidInjector.Factory<BannerHorizontalCollectionFragment>) fragment -> banners -> {
                    banners.bannerViewHolders = Collections.singletonMap(BannerType.IMAGE_BANNER, () -> new ClickableBannerViewHolder.Factory());
                    banners.config = new BannerConfig();
                    banners.navigationManager = component.networkClient.get();
                    banners.translator = component.translator.get();
                    banners.viewModelFactory = component.viewModelFactory();
                });
                fragments.put(BannerCollectionFragment.class, () -> (AndroidInjector.Factory<BannerCollectionFragment>) fragment -> banners -> {
                    banners.translator = component.translator.get();
                    banners.viewModelFactory = component.viewModelFactory();
                });
                fragments.put(PriceSettingsDialog.class, () -> (AndroidInjector.Factory<PriceSettingsDialog>) fragment -> component::injectPriceSettings);
                fragments.put(CategoryFragment.class, () -> (AndroidInjector.Factory<CategoryFragment>) fragment -> categories -> {
                    categories.categoryViewHolders = Collections.singletonMap(CategoryViewHolderType.CATEGORY_VERTICAL_VIEW_HOLDER, () -> new CategoryVerticalViewHolder.CategoryVerticalFactory(component.devicePreferences.get()));
                    categories.navigationManager = component.networkClient.get();
                    categories.translator = component.translator.get();
                    categories.viewModelFactory = component.viewModelFactory();
                });
                instance.config = component.categoryConfig();
                instance.searchResultViewHolders = Collections.singletonMap(searchresult.ViewHolderType.SEARCH_RESULT_VIEW_HOLDER, () -> new SearchResultViewHolder.ViewHolderFactory(component.translator.get()));
                component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
            };
        }
    }

    /**
     * The injector of the item detail: the config that the screen and its fragment share, and the fragment's injector (ItemDetailFragmentInjectorProvider).
     */
    public static final class ActivityMembersBinder implements AndroidInjector<ItemDetailActivity> {
        public final AppComponent component;
        public final ActivityMembersBinder selfReference = this;
        final ItemDetailConfig config = itemDetailConfig();

        public ActivityMembersBinder(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(ItemDetailActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(ItemDetailFragment.class, (Provider) new ItemDetailFragmentInjectorProvider(this));
            fragments.put(RelatedArticlesFragment.class, (Provider) new RelatedArticlesFragmentInjectorProvider(this));
            component.addToCartDialog(fragments);
            instance.config = config;
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        }
    }

    /** The item detail's and the individual offer's config: the description and energy labels' tabs, no menu. */
    static ItemDetailConfig itemDetailConfig() {
        return new ItemDetailConfig(Arrays.asList(ItemDetailConfig.ItemDetailSection.ITEM_DETAIL_DESCRIPTION, ItemDetailConfig.ItemDetailSection.ENERGY_LABELS),
                new ArrayList<>(), Collections.emptyList(), (badges, label, continuation) -> kotlin.Unit.INSTANCE, screen -> new HashMap<>());
    }

    /**
     * The injector factory of the individual offer's detail (IndividualOfferDetailActivityInjectorProvider): its config, shared with its fragment, and the fragment's injector.
     */
    public static final class IndividualOfferDetailFactory implements AndroidInjector.Factory<IndividualOfferDetailActivity> {
        public final AppComponent component;

        public IndividualOfferDetailFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<IndividualOfferDetailActivity> create(IndividualOfferDetailActivity activity) {
            return instance -> {
                ItemDetailConfig config = itemDetailConfig();
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
                fragments.put(IndividualOfferDetailFragment.class, () -> (AndroidInjector.Factory<IndividualOfferDetailFragment>) fragment -> detail -> {
                    detail.itemDetailConfig = config;
                    detail.translator = component.translator.get();
                    detail.viewModelFactory = component.viewModelFactory();
                });
                component.addToCartDialog(fragments);
                instance.config = config;
                component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
            };
        }
    }

    /**
     * Injects the item detail's fragment with its screen's config, the stock flag, the router, translator and view models.
     */
    public static final class ItemDetailInjectorFactory implements AndroidInjector.Factory<ItemDetailFragment> {
        public final AppComponent component;
        public final ActivityMembersBinder activityInjector;

        public ItemDetailInjectorFactory(AppComponent component, ActivityMembersBinder activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<ItemDetailFragment> create(ItemDetailFragment fragment) {
            return detail -> {
                detail.itemDetailConfig = activityInjector.config;
                detail.stockConfig = new FeatureFlag();
                detail.navigationManager = component.networkClient.get();
                detail.translator = component.translator.get();
                detail.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * Injects the item detail's related articles with their cards, the router, translator and view models.
     */
    public static final class FragmentInjectorFactory implements AndroidInjector.Factory<RelatedArticlesFragment> {
        public final AppComponent component;
        public final ActivityMembersBinder activityInjector;

        public FragmentInjectorFactory(AppComponent component, ActivityMembersBinder activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<RelatedArticlesFragment> create(RelatedArticlesFragment fragment) {
            return related -> {
                related.config = new ArticleViewConfig();
                related.articleViewHolders = component.articleViewHolders();
                related.navigationManager = component.networkClient.get();
                related.translator = component.translator.get();
                related.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * Injects the main screen's card of the temporarily selected store (TemporaryBusinessFragmentInjectorProvider): the translator and view models.
     */
    public static final class BusinessFragmentSubcomponentFactory implements AndroidInjector.Factory<TemporaryBusinessFragment> {
        public final AppComponent component;

        public BusinessFragmentSubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<TemporaryBusinessFragment> create(TemporaryBusinessFragment fragment) {
            return card -> {
                card.translator = component.translator.get();
                card.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * Injects the shopping list overview's strip of lists (ModuleProviderJ): its rows, the translator and view models.
     */
    public static final class SharedCartCollectionFragmentFactory implements AndroidInjector.Factory<SharedCartCollectionFragment> {
        public final AppComponent component;

        public SharedCartCollectionFragmentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<SharedCartCollectionFragment> create(SharedCartCollectionFragment fragment) {
            return strip -> {
                strip.sharedCartViewHolders = Collections.singletonMap(SharedCartHorizontalViewHolderType.SHARED_CART_HORIZONTAL_VIEW_HOLDER, () -> new SharedCartHorizontalViewHolder.Factory(component.translator.get(), component.userRepository.get(), new StateRepository(component.database.get())));
                strip.translator = component.translator.get();
                strip.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * The injector of a shopping list's sharing: its fragment's injector (ShareSharedCartFragmentInjectorProvider).
     */
    public static final class ShareSharedCartInjector implements AndroidInjector<ShareSharedCartActivity> {
        public final AppComponent component;
        public final ShareSharedCartInjector self = this;

        public ShareSharedCartInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(ShareSharedCartActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(ShareSharedCartFragment.class, (Provider) new ShareSharedCartFragmentInjectorProvider(this));
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        }
    }

    /**
     * Injects the sharing's fragment with the users' rows, the translator and view models.
     */
    public static final class ShareSharedCartChildInjectorFactory implements AndroidInjector.Factory<ShareSharedCartFragment> {
        public final AppComponent component;
        public final ShareSharedCartInjector activityInjector;

        public ShareSharedCartChildInjectorFactory(AppComponent component, ShareSharedCartInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<ShareSharedCartFragment> create(ShareSharedCartFragment fragment) {
            return share -> {
                share.sharedUserViewHolders = Collections.singletonMap(SharedViewHolderType.SHARED_USER_SELECTABLE_VIEW_HOLDER, () -> new SharedUserSelectableViewHolder.SharedUserViewHolderFactory(component.translator.get()));
                share.translator = component.translator.get();
                share.viewModelFactory = component.viewModelFactory();
            };
        }
    }

    /**
     * The injector factory of the new shopping list's screen (ModuleProviderL): its form through AddSharedCartFormInjectorProvider.
     */
    public static final class AddSharedCartInjectorFactory implements AndroidInjector.Factory<AddSharedCartActivity> {
        public final AppComponent component;

        public AddSharedCartInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<AddSharedCartActivity> create(AddSharedCartActivity activity) {
            return new SharedCartDetailInjector(component);
        }
    }

    /**
     * The injector of the new shopping list's screen, whose form (EditSharedCartFragment) AddSharedCartFormInjectorProvider injects, and its QR sheet.
     */
    public static final class SharedCartDetailInjector implements AndroidInjector<AddSharedCartActivity> {
        public final AppComponent component;
        public final SharedCartDetailInjector self = this;

        public SharedCartDetailInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(AddSharedCartActivity instance) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(EditSharedCartFragment.class, (Provider) new AddSharedCartFormInjectorProvider(this));
            // The QR card's sheet, which shares the screen's view model.
            fragments.put(ScanQrFragment.class, () -> (AndroidInjector.Factory<ScanQrFragment>) fragment -> sheet -> {
                sheet.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
                sheet.translator = component.translator.get();
                sheet.viewModelFactory = component.viewModelFactory();
            });
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        }
    }

    /**
     * Injects the new shopping list's form with the translator and view models.
     */
    public static final class AddSharedCartFragmentFactory implements AndroidInjector.Factory<EditSharedCartFragment> {
        public final AppComponent component;
        public final SharedCartDetailInjector activityInjector;

        public AddSharedCartFragmentFactory(AppComponent component, SharedCartDetailInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<EditSharedCartFragment> create(EditSharedCartFragment fragment) {
            return component::injectEditSharedCartForm;
        }
    }

    void injectEditSharedCartForm(EditSharedCartFragment form) {
        form.translator = translator.get();
        form.viewModelFactory = viewModelFactory();
    }

    /**
     * The injector factory of a shopping list's edit screen (ModuleProviderK).
     */
    public static final class EditSharedCartInjectorFactory implements AndroidInjector.Factory<EditSharedCartActivity> {
        public final AppComponent component;

        public EditSharedCartInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<EditSharedCartActivity> create(EditSharedCartActivity activity) {
            return new EditSharedCartInjector(component);
        }
    }

    /**
     * The injector of a shopping list's edit screen, whose form EditSharedCartFormInjectorProvider injects.
     */
    public static final class EditSharedCartInjector implements AndroidInjector<EditSharedCartActivity> {
        public final AppComponent component;
        public final EditSharedCartInjector self = this;

        public EditSharedCartInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(EditSharedCartActivity instance) {
            component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance((Map) Collections.singletonMap(EditSharedCartFragment.class, new EditSharedCartFormInjectorProvider(this)), Collections.emptyMap()));
        }
    }

    /**
     * Injects the edit screen's form, as AddSharedCartFragmentFactory does the new list's.
     */
    public static final class EditSharedCartChildInjectorFactory implements AndroidInjector.Factory<EditSharedCartFragment> {
        public final AppComponent component;
        public final EditSharedCartInjector activityInjector;

        public EditSharedCartChildInjectorFactory(AppComponent component, EditSharedCartInjector activityInjector) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public AndroidInjector<EditSharedCartFragment> create(EditSharedCartFragment fragment) {
            return component::injectEditSharedCartForm;
        }
    }

    /**
     * The injector factory of a new shopping list's summary (ModuleProviderN).
     */
    public static final class AddSharedCartSummaryInjectorFactory implements AndroidInjector.Factory<AddSharedCartSummaryActivity> {
        public final AppComponent component;

        public AddSharedCartSummaryInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<AddSharedCartSummaryActivity> create(AddSharedCartSummaryActivity activity) {
            return instance -> component.injectScreen(instance, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        }
    }
}
