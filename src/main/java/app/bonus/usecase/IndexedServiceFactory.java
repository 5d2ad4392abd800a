/*
 * Builds one object per get() call from two injected providers, choosing the constructor by the
 * int selector fixed when the factory is created. Each branch asks firstProvider and then
 * secondProvider once, casts each result to the type its constructor takes, and passes the two
 * values in that order. Branches 2, 3, 7, 8, 22 to 25, 27 and the tail also run Kotlin's
 * null-parameter checks on both values before constructing, while the rest pass the cast values
 * straight through. Selectors 0 through 28 have their own branches, and every other value ends at
 * the tail that builds PriceGrpcClient.
 */
package app.bonus.usecase;

import app.article.paging.ArticleRemoteSource;

import app.articles.GetItemsByIdsUseCase;

import app.auth2.AuthTokenClient;

import app.galvetra.BonusHistoryViewModel;

import app.business.repository.TemporaryBusinessRepository;

import app.domain.temporarybusiness.GetNearestBusinessUseCase;

import app.business.data.BusinessRepository;

import business.datasource.BusinessDataSource;


import app.business.usecase2.GetBusinessByIdUseCase;
import app.business.usecase2.GetBusinessWithLocationUpdatesUseCase;

import app.category.paging.CategoryFetcher;

import app.category.filter.FilterStateViewModel;


import app.category.usecase.GetCategoriesUseCase;

import app.category.usecase2.GetFilterSectionUseCase;

import app.domain.company.CompanyRepository;
import app.domain.company.GetCompanyUseCase;

import repository.ContactRepository;

import app.contacts.usecase.GetContactCategoriesUseCase;
import app.contacts.usecase.GetContactsUseCase;
import app.contacts.usecase.GetPersonByIdUseCase;

import app.remote4.ContentRepository;

import dalnetia.ClaimsViewModel;

import app.credit.detail.CreditClaimFlowUseCase;

import app.settings.device.DevicePreferencesDataSource;

import app.data.remote.TokenStore;

import app.di.providers.SetCrashlyticsUserIdUseCase;

import app.employeeprofile.EmployeeProfileViewModel;

import remote.RemoteDataSource;

import app.domain.favorites.RemoveFavoriteUseCase;

import filter.repository.FilterRepositoryImpl;

import app.identity.IdentityClient;

import app.auth.AuthDataSourceImpl;
import app.auth.IdentityNetworkDataSource;

import fe.AppMenuRepositoryImpl;

import app.menu.AppMenuRepository;

import appsupport.GetAppMenuUseCase;

import app.paging2.ApiRepository;
import app.paging2.ContentSource;

import app.network.graphql.NetworkConfiguration;

import data.network.PriceGrpcClient;

import app.settings2.SettingsSource;

import app.network.errors.MetroSignInGrpcClient;

import app.repository2.AppRepository;

import appstate.usecase.AppStateLoader;
import appstate.usecase.AppStateRefresher;

import app.translation.TranslationSource;

import app.subscription.UserManager;
import app.subscription.UserRepository;

import app.user.usecase.DownloadUserAndReplaceUseCase;
import app.user.usecase.GetUserPictureFlowUseCase;

import app.credit.data.CreditDataSource;

import kotlinx.coroutines.CoroutineDispatcher;

import com.quarirel.core.database.DB;

import kotlin.jvm.internal.Intrinsics;

// Creates the dependency chosen by the selector from two providers.
public final class IndexedServiceFactory
implements javax.inject.Provider {
    /**
     * Fixed for the object's lifetime, it picks the branch in get(); any value outside 0 through
     * 28, such as 29 or -1, builds PriceGrpcClient.
     */
    public final int selector;
    /**
     * Supplies the first constructor argument, and its type varies by selector: a DB for 3, 8 and
     * 27, a String url for 7, 22 and the fall-through, and a ContactRepository for 11 and 12.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies the second argument, a CoroutineDispatcher for many selectors such as 0, 4 and 28,
     * and a TranslationSource for 1, 9, 13 and 26.
     */
    public final javax.inject.Provider secondProvider;

    /**
     * The selector comes after the two providers; nothing is checked here, so a provider of the
     * wrong type only fails when get() casts its value.
     */
    public IndexedServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each call constructs a new object, so two calls never return the same instance from this
     * class. A failed first cast throws before secondProvider is asked.
     */
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                SettingsSource settingsSource = (SettingsSource)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new BonusHistoryUseCase(settingsSource, dispatcher);
            }
            case 1: {
                // Reads the BonusHistoryUseCase type that selector 0 builds, so a factory with
                // selector 0 fits as this branch's first provider.
                BonusHistoryUseCase config = (BonusHistoryUseCase)this.firstProvider.get();
                TranslationSource translationSource = (TranslationSource)this.secondProvider.get();
                return new BonusHistoryViewModel(config, translationSource);
            }
            case 2: {
                ApiRepository apiRepository = (ApiRepository)this.firstProvider.get();
                BusinessDataSource businessDataSource = (BusinessDataSource)this.secondProvider.get();
                // Each value reaches Intrinsics.checkNotNullParameter only after its cast has succeeded. The label string
                // passed with it need not match the local name; here "dataClient" goes with
                // apiRepository.
                Intrinsics.checkNotNullParameter(apiRepository, "dataClient");
                Intrinsics.checkNotNullParameter(businessDataSource, "businessDataSource");
                return new ContentRepository(apiRepository, businessDataSource);
            }
            case 3: {
                DB db = (DB)this.firstProvider.get();
                BusinessDataSource businessDataSource = (BusinessDataSource)this.secondProvider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                Intrinsics.checkNotNullParameter(businessDataSource, "businessDataSource");
                // Fully qualified because the simple name TemporaryBusinessRepository is already
                // taken by the import from app.business.repository, the type case 6 reads; the two
                // names refer to classes in different packages.
                return new app.business.temporary.TemporaryBusinessRepository(db, businessDataSource);
            }
            case 4: {
                BusinessRepository businessRepository = (BusinessRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetBusinessByIdUseCase(businessRepository, dispatcher);
            }
            case 5: {
                BusinessRepository businessRepository = (BusinessRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetBusinessWithLocationUpdatesUseCase(businessRepository, dispatcher);
            }
            case 6: {
                TemporaryBusinessRepository temporaryBusinessRepository = (TemporaryBusinessRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetNearestBusinessUseCase(temporaryBusinessRepository, dispatcher);
            }
            case 7: {
                // Takes the same input pair as 22 and the fall-through, a String address first and
                // a NetworkConfiguration second; a null in either slot stops construction at the
                // checks below.
                String url = (String)this.firstProvider.get();
                NetworkConfiguration networkConfiguration = (NetworkConfiguration)this.secondProvider.get();
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(networkConfiguration, "networkConfiguration");
                return new MetroSignInGrpcClient(url, networkConfiguration);
            }
            case 8: {
                DB db = (DB)this.firstProvider.get();
                ApiRepository apiRepository = (ApiRepository)this.secondProvider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                // Cases 8 and 27 read the same DB and ApiRepository pair and differ only in the
                // object built and the label given to the second check.
                Intrinsics.checkNotNullParameter(apiRepository, "dataClient");
                return new FilterRepositoryImpl(db, apiRepository);
            }
            case 9: {
                GetCategoriesUseCase getCategoriesUseCase = (GetCategoriesUseCase)this.firstProvider.get();
                TranslationSource translationSource = (TranslationSource)this.secondProvider.get();
                return new CategoryFetcher(getCategoriesUseCase, translationSource);
            }
            case 10: {
                // Fully qualified because BusinessRepository already names the app.business.data
                // import used by 4 and 5, while this branch expects the type from the api package.
                api.BusinessRepository filterRepository = (api.BusinessRepository)this.firstProvider.get();
                GetFilterSectionUseCase filterSectionUseCase = (GetFilterSectionUseCase)this.secondProvider.get();
                return new FilterStateViewModel(filterRepository, filterSectionUseCase);
            }
            case 11: {
                ContactRepository contactRepository = (ContactRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetContactCategoriesUseCase(contactRepository, dispatcher);
            }
            case 12: {
                ContactRepository contactRepository = (ContactRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetContactsUseCase(contactRepository, dispatcher);
            }
            case 13: {
                GetPersonByIdUseCase getPersonByIdUseCase = (GetPersonByIdUseCase)this.firstProvider.get();
                TranslationSource translationSource = (TranslationSource)this.secondProvider.get();
                return new EmployeeProfileViewModel(getPersonByIdUseCase, translationSource);
            }
            case 14: {
                AppRepository appRepository = (AppRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new AppStateLoader(appRepository, dispatcher);
            }
            case 15: {
                // Takes the same inputs as 14; the selector alone decides between AppStateLoader
                // and AppStateRefresher.
                AppRepository appRepository = (AppRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new AppStateRefresher(appRepository, dispatcher);
            }
            case 16: {
                ArticleRemoteSource articleRemoteSource = (ArticleRemoteSource)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetItemsByIdsUseCase(articleRemoteSource, dispatcher);
            }
            case 17: {
                CompanyRepository companyRepository = (CompanyRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetCompanyUseCase(companyRepository, dispatcher);
            }
            case 18: {
                DevicePreferencesDataSource devicePreferencesDataSource = (DevicePreferencesDataSource)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new SetCrashlyticsUserIdUseCase(devicePreferencesDataSource, dispatcher);
            }
            case 19: {
                // Reads the UserManager type that selector 25 builds, so a factory with selector
                // 25 fits as this branch's first provider.
                UserManager userManager = (UserManager)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new RemoveFavoriteUseCase(userManager, dispatcher);
            }
            case 20: {
                UserRepository userRepository = (UserRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new DownloadUserAndReplaceUseCase(userRepository, dispatcher);
            }
            case 21: {
                UserRepository userRepository = (UserRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetUserPictureFlowUseCase(userRepository, dispatcher);
            }
            case 22: {
                String authUrl = (String)this.firstProvider.get();
                NetworkConfiguration networkConfig = (NetworkConfiguration)this.secondProvider.get();
                Intrinsics.checkNotNullParameter(authUrl, "authUrl");
                Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
                return new AuthTokenClient(authUrl, networkConfig);
            }
            case 23: {
                TokenStore tokenStore = (TokenStore)this.firstProvider.get();
                ContentSource contentSource = (ContentSource)this.secondProvider.get();
                Intrinsics.checkNotNullParameter(tokenStore, "deviceTokenProvider");
                Intrinsics.checkNotNullParameter(contentSource, "authClient");
                return new AuthDataSourceImpl(tokenStore, contentSource);
            }
            case 24: {
                IdentityClient identityClient = (IdentityClient)this.firstProvider.get();
                DevicePreferencesDataSource devicePreferencesDataSource = (DevicePreferencesDataSource)this.secondProvider.get();
                Intrinsics.checkNotNullParameter(identityClient, "identityGrpcClient");
                Intrinsics.checkNotNullParameter(devicePreferencesDataSource, "deviceSettingsRepository");
                return new IdentityNetworkDataSource(identityClient, devicePreferencesDataSource);
            }
            case 25: {
                RemoteDataSource remoteDataSource = (RemoteDataSource)this.firstProvider.get();
                CreditDataSource creditDataSource = (CreditDataSource)this.secondProvider.get();
                // A null failure here reports the labels favoritesRepository and
                // watchDogRepository, not the local names remoteDataSource and creditDataSource.
                Intrinsics.checkNotNullParameter(remoteDataSource, "favoritesRepository");
                Intrinsics.checkNotNullParameter(creditDataSource, "watchDogRepository");
                return new UserManager(remoteDataSource, creditDataSource);
            }
            case 26: {
                CreditClaimFlowUseCase creditClaimFlowUseCase = (CreditClaimFlowUseCase)this.firstProvider.get();
                TranslationSource translationSource = (TranslationSource)this.secondProvider.get();
                return new ClaimsViewModel(creditClaimFlowUseCase, translationSource);
            }
            case 27: {
                DB db = (DB)this.firstProvider.get();
                ApiRepository apiRepository = (ApiRepository)this.secondProvider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                Intrinsics.checkNotNullParameter(apiRepository, "publicDataClient");
                return new AppMenuRepositoryImpl(db, apiRepository);
            }
            case 28: {
                AppMenuRepository appMenuRepository = (AppMenuRepository)this.firstProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.secondProvider.get();
                return new GetAppMenuUseCase(appMenuRepository, dispatcher);
            }
        }
        // Reached for every selector outside 0 through 28. It reads the same String and
        // NetworkConfiguration as 7, so a factory wired like 7 but given an out-of-range selector
        // builds a PriceGrpcClient instead of failing.
        String url = (String)this.firstProvider.get();
        NetworkConfiguration networkConfiguration = (NetworkConfiguration)this.secondProvider.get();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(networkConfiguration, "networkConfiguration");
        return new PriceGrpcClient(url, networkConfiguration);
    }
}
