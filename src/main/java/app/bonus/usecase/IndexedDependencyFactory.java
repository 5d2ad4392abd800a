/*
 * Builds one object per get() call from three injected providers, choosing the constructor by the
 * int selector fixed when the factory is created. Each branch asks firstProvider, then
 * secondProvider, then thirdProvider exactly once, casts each result to the type its constructor
 * takes, and passes the three values in that order. Selectors 0 through 28 have their own
 * branches, and every other value, negative ones included, falls through to the tail that builds
 * ObserveCartUseCase. The four final fields are the only state, so each call constructs a new
 * object and nothing is cached between calls.
 */
package app.bonus.usecase;

import app.business.usecase.GetBusinessesUseCase;

import app.business.local.TemporaryBusinessRepository;

import app.domain.temporarybusiness.SaveNearestBusinessToDbUseCase;

import app.business.repository.BusinessRepository;

import app.business.usecase2.GetBusinessesForAppUseCase;

import app.card.CardLoginViewModel;
import app.makro.invoice.GetUserFilterUseCase;

import app.remote.RemoteApiLegacy;

import app.cart.api.CartApi;

import app.cart.usecase.GetCartUseCase;
import app.cart.usecase.ObserveCartUseCase;

import app.category.repository.CategoryRepository;
import app.category.repository.FilterRepository;

import app.category.usecase.GetCategoryMetadataByIdUseCase;
import app.category.usecase.GetCategoryNameByKeyUseCase;

import app.category.usecase2.FetchCategoriesUseCase;
import app.category.usecase2.FilterSectionUseCase;
import app.category.usecase2.GetArticleCountByCategoryIdUseCase;
import app.category.usecase2.GetCategoryCountUseCase;
import app.category.usecase2.GetCategoryUseCase;
import app.category.usecase2.SyncCategoriesUseCase;

import app.cip.CipService;

import app.cip.datasource.CipDataSource;

import app.cip.usecase.GetCategoryMainInfoUseCase;
import app.cip.usecase.GetCipCountUseCase;

import app.club.GetClubHomeScreenDataUseCase;
import app.brivoro.usecase.GetCompanyCouponsUseCase;
import app.brivoro.usecase.GetPointHistoryUseCase;
import app.club.MeetingDetailViewModel;

import app.coupon.collection.CouponCollectionViewModel;

import app.club.home.ClubHomeScreenViewModel;

import ui.PointHistoryViewModel;

import app.collection.CollectionViewModel;

import app.categories.ui.CategoryIcons;
import app.categories.ui.HorizontalGridCollectionViewModel;

import app.domain.company.CompanyRepository;

import cardlogin.usecase.EmailVerifyUseCase;

import app.contacts.api2.ContactRemoteApi;

import app.credit.detail.CreditSystemDetailViewModel;

import app.credit.detail.GetCreditSystemDetailDataUseCase;

import app.settings.device.DevicePreferencesDataSource;

import app.data.remote.AccountRemoteSource;

import app.di.providers.GetDeviceLanguageUseCase;
import app.di.providers.GetMobileDeviceIdUseCase;

import app.identity.IdentityGrpcClient;

import orderhistory.remote.OrderFetcher;

import tallerio.usecase.GetLeafletsUseCase;

import app.meetings.api.MeetingLocalDataSource;

import app.lastactivity.usecase.GetMeetingWithBusinessUseCase;

import app.paging2.ApiRepository;

import app.network.config.NetworkClient;
import app.network.graphql.NetworkConfiguration;

import app.myoffers.network.MyOffersClient;

import app.preferences.PreferencesStore;

import app.settings2.SettingsSource;

import app.repository2.AppRepository;

import app.translation.TranslationSource;

import app.subscription.UserRepository;

import app.userfilter.UserFilterViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

// Creates the dependency chosen by the selector from three providers.
public final class IndexedDependencyFactory
implements javax.inject.Provider {
    /**
     * Fixed for the object's lifetime, it alone picks the branch in get(); for example 13 builds
     * IdentityGrpcClient, while 29 or -1 both reach the fall-through and build ObserveCartUseCase.
     */
    public final int selector;
    /**
     * Supplies the first constructor argument, and its expected type changes with the selector: a
     * String url for 13, a NetworkClient for 27, an AppRepository for 2 and 9, and a
     * TranslationSource for 14.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies the second argument, an AppRepository for most selectors; exceptions include
     * CompanyRepository for 0, ApiRepository for 9, NetworkConfiguration for 13 and a String url
     * for 27.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Usually cast to CoroutineDispatcher. It must instead be a TranslationSource for 3, 20, 24, 25 and 26, an
     * AppRepository for 14, a PreferencesStore for 15, a CategoryIcons for 21, a String for 13 and
     * a NetworkConfiguration for 27.
     */
    public final javax.inject.Provider thirdProvider;

    /**
     * Takes the selector last even though it is the first field; the providers are only stored, so
     * a provider of the wrong type goes unnoticed until get() casts its value.
     */
    public IndexedDependencyFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Each cast runs right after its own get(), so if the first value has the wrong type a
     * ClassCastException is thrown and the second and third providers are never asked.
     */
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                SettingsSource settingsSource = (SettingsSource)this.firstProvider.get();
                CompanyRepository companyRepository = (CompanyRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new CompanySettingsUseCase(settingsSource, companyRepository, dispatcher);
                return object;
            }
            case 1: {
                BusinessRepository businessRepository = (BusinessRepository)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetBusinessesForAppUseCase(businessRepository, appRepository, dispatcher);
                return object;
            }
            case 2: {
                // Here the AppRepository comes from the first provider rather than the second, as
                // in 9, so the wiring for this selector must put it in first position.
                AppRepository appRepository = (AppRepository)this.firstProvider.get();
                TemporaryBusinessRepository temporaryBusinessRepository = (TemporaryBusinessRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new SaveNearestBusinessToDbUseCase(appRepository, temporaryBusinessRepository, dispatcher);
                return object;
            }
            case 3: {
                GetBusinessesUseCase getBusinessesUseCase = (GetBusinessesUseCase)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                // Selectors 3, 20, 24, 25 and 26 share one argument layout: a use case, then an
                // AppRepository, then a TranslationSource, each building a view model.
                TranslationSource translationSource = (TranslationSource)this.thirdProvider.get();
                Object object = new CollectionViewModel(getBusinessesUseCase, appRepository, translationSource);
                return object;
            }
            case 4: {
                ContactRemoteApi contactRemoteApi = (ContactRemoteApi)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new EmailVerifyUseCase(contactRemoteApi, appRepository, dispatcher);
                return object;
            }
            case 5: {
                CategoryRepository businessApi = (CategoryRepository)this.firstProvider.get();
                AppRepository appStateRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                // Only this branch, 13 and 27 pass values through Intrinsics.checkNotNullParameter in this class. The other
                // branches hand the cast values straight to the constructor.
                Intrinsics.checkNotNullParameter(businessApi, "categoryRepository");
                Intrinsics.checkNotNullParameter(appStateRepository, "appStateRepository");
                Intrinsics.checkNotNullParameter(dispatcher, "coroutineDispatcher");
                // All three get() calls and casts have already run before the checks above, so a
                // null from the first provider is reported only after the second and third values
                // were fetched.
                Object object = new GetCategoryUseCase(businessApi, appStateRepository, dispatcher);
                return object;
            }
            case 6: {
                // Takes the same three types as 5 but has no null checks, so a null from any
                // provider reaches the GetArticleCountByCategoryIdUseCase constructor as is.
                CategoryRepository businessApi = (CategoryRepository)this.firstProvider.get();
                AppRepository appStateRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetArticleCountByCategoryIdUseCase(businessApi, appStateRepository, dispatcher);
                return object;
            }
            case 7: {
                ApiRepository apiRepository = (ApiRepository)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new FetchCategoriesUseCase(apiRepository, appRepository, dispatcher);
                return object;
            }
            case 8: {
                FilterRepository filterRepository = (FilterRepository)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new FilterSectionUseCase(filterRepository, appRepository, dispatcher);
                return object;
            }
            case 9: {
                // Uses the same two repository types as 7 but in swapped slots, AppRepository
                // first and ApiRepository second, so 7 and 9 cannot share one provider wiring.
                AppRepository appRepository = (AppRepository)this.firstProvider.get();
                ApiRepository apiRepository = (ApiRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new SyncCategoriesUseCase(appRepository, apiRepository, dispatcher);
                return object;
            }
            case 10: {
                CategoryRepository businessApi = (CategoryRepository)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetCategoryMetadataByIdUseCase(businessApi, appRepository, dispatcher);
                return object;
            }
            case 11: {
                CategoryRepository businessApi = (CategoryRepository)this.firstProvider.get();
                DevicePreferencesDataSource devicePreferencesDataSource = (DevicePreferencesDataSource)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetCategoryNameByKeyUseCase(businessApi, devicePreferencesDataSource, dispatcher);
                return object;
            }
            case 12: {
                DevicePreferencesDataSource devicePreferencesDataSource = (DevicePreferencesDataSource)this.firstProvider.get();
                AccountRemoteSource accountRemoteSource = (AccountRemoteSource)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetMobileDeviceIdUseCase(devicePreferencesDataSource, accountRemoteSource, dispatcher);
                return object;
            }
            case 13: {
                // Both url and appKey are Strings, so swapping the first and third providers
                // passes every cast and every null check; only the provider order keeps the two
                // values apart.
                String url = (String)this.firstProvider.get();
                NetworkConfiguration networkConfiguration = (NetworkConfiguration)this.secondProvider.get();
                String appKey = (String)this.thirdProvider.get();
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(networkConfiguration, "networkConfiguration");
                Intrinsics.checkNotNullParameter(appKey, "appKey");
                Object object = new IdentityGrpcClient(url, networkConfiguration, appKey);
                return object;
            }
            case 14: {
                // Unlike 3, 20, 24, 25 and 26, the TranslationSource comes from the first provider
                // here and the AppRepository from the third.
                TranslationSource translationSource = (TranslationSource)this.firstProvider.get();
                GetCreditSystemDetailDataUseCase getCreditSystemDetailDataUseCase = (GetCreditSystemDetailDataUseCase)this.secondProvider.get();
                AppRepository appRepository = (AppRepository)this.thirdProvider.get();
                Object object = new CreditSystemDetailViewModel(translationSource, getCreditSystemDetailDataUseCase, appRepository);
                return object;
            }
            case 15: {
                GetCipCountUseCase getCipCountUseCase = (GetCipCountUseCase)this.firstProvider.get();
                UserRepository userRepository = (UserRepository)this.secondProvider.get();
                PreferencesStore preferencesStore = (PreferencesStore)this.thirdProvider.get();
                Object object = new CipService(getCipCountUseCase, userRepository, preferencesStore);
                return object;
            }
            case 16: {
                ApiRepository apiRepository = (ApiRepository)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetCategoryMainInfoUseCase(apiRepository, appRepository, dispatcher);
                return object;
            }
            case 17: {
                CipDataSource cipDataSource = (CipDataSource)this.firstProvider.get();
                BusinessRepository businessRepository = (BusinessRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetMeetingWithBusinessUseCase(cipDataSource, businessRepository, dispatcher);
                return object;
            }
            case 18: {
                OrderFetcher orderFetcher = (OrderFetcher)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetLeafletsUseCase(orderFetcher, appRepository, dispatcher);
                return object;
            }
            case 19: {
                RemoteApiLegacy remoteApiLegacy = (RemoteApiLegacy)this.firstProvider.get();
                UserRepository userRepository = (UserRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new CardLoginViewModel(remoteApiLegacy, userRepository, dispatcher);
                return object;
            }
            case 20: {
                GetUserFilterUseCase getUserFilterUseCase = (GetUserFilterUseCase)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                TranslationSource translationSource = (TranslationSource)this.thirdProvider.get();
                Object object = new UserFilterViewModel(getUserFilterUseCase, appRepository, translationSource);
                return object;
            }
            case 21: {
                // Neither GetCategoryCountUseCase nor GetDeviceLanguageUseCase is built by any
                // branch of this class, so both arrive ready-made through the first two providers.
                GetCategoryCountUseCase getCategoryCountUseCase = (GetCategoryCountUseCase)this.firstProvider.get();
                GetDeviceLanguageUseCase getDeviceLanguageUseCase = (GetDeviceLanguageUseCase)this.secondProvider.get();
                CategoryIcons categoryIcons = (CategoryIcons)this.thirdProvider.get();
                Object object = new HorizontalGridCollectionViewModel(getCategoryCountUseCase, getDeviceLanguageUseCase, categoryIcons);
                return object;
            }
            case 22: {
                MeetingLocalDataSource meetingLocalDataSource = (MeetingLocalDataSource)this.firstProvider.get();
                UserRepository userRepository = (UserRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new MeetingDetailViewModel(meetingLocalDataSource, userRepository, dispatcher);
                return object;
            }
            case 23: {
                MeetingLocalDataSource meetingLocalDataSource = (MeetingLocalDataSource)this.firstProvider.get();
                DevicePreferencesDataSource devicePreferencesDataSource = (DevicePreferencesDataSource)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetClubHomeScreenDataUseCase(meetingLocalDataSource, devicePreferencesDataSource, dispatcher);
                return object;
            }
            case 24: {
                GetCompanyCouponsUseCase getCompanyCouponsUseCase = (GetCompanyCouponsUseCase)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                TranslationSource translationSource = (TranslationSource)this.thirdProvider.get();
                Object object = new CouponCollectionViewModel(getCompanyCouponsUseCase, appRepository, translationSource);
                return object;
            }
            case 25: {
                // Reads the same GetClubHomeScreenDataUseCase type that selector 23 builds, so a
                // factory with selector 23 fits as this branch's first provider.
                GetClubHomeScreenDataUseCase getClubHomeScreenDataUseCase = (GetClubHomeScreenDataUseCase)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                TranslationSource translationSource = (TranslationSource)this.thirdProvider.get();
                Object object = new ClubHomeScreenViewModel(getClubHomeScreenDataUseCase, appRepository, translationSource);
                return object;
            }
            case 26: {
                GetPointHistoryUseCase getPointHistoryUseCase = (GetPointHistoryUseCase)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                TranslationSource translationSource = (TranslationSource)this.thirdProvider.get();
                Object object = new PointHistoryViewModel(getPointHistoryUseCase, appRepository, translationSource);
                return object;
            }
            case 27: {
                // The String sits in the second slot here, not the first as in 13, and the
                // NetworkConfiguration moves to the third.
                NetworkClient client = (NetworkClient)this.firstProvider.get();
                String myOffersUrl = (String)this.secondProvider.get();
                NetworkConfiguration networkConfig = (NetworkConfiguration)this.thirdProvider.get();
                // A null from any of the three providers stops construction here, and the name
                // passed with each value is the one the resulting exception message reports.
                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(myOffersUrl, "myOffersUrl");
                Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
                Object object = new MyOffersClient(client, myOffersUrl, networkConfig);
                return object;
            }
            case 28: {
                // Reads the same CartApi, AppRepository and dispatcher as the fall-through below;
                // only the selector decides between GetCartUseCase and ObserveCartUseCase.
                CartApi cartApi = (CartApi)this.firstProvider.get();
                AppRepository appRepository = (AppRepository)this.secondProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
                Object object = new GetCartUseCase(cartApi, appRepository, dispatcher);
                return object;
            }
        }
        // Reached for every selector outside 0 through 28. A factory wired with cart inputs but
        // given, say, 40 therefore still returns an ObserveCartUseCase instead of throwing.
        CartApi cartApi = (CartApi)this.firstProvider.get();
        AppRepository appRepository = (AppRepository)this.secondProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.thirdProvider.get();
        Object object = new ObserveCartUseCase(cartApi, appRepository, dispatcher);
        return object;
    }
}
