/*
 * Acts as one javax.inject Provider for thirteen different objects. The constructor stores an
 * integer kind and four dependency providers. Each get() call reads all four providers once, in
 * slot order, casts the results to the types that kind expects and passes them to a new instance.
 * Kinds 1, 2, 4, 6, 9 and 10 yield use cases; kinds 0, 3, 5, 7, 8, 11 and the default yield view
 * models. Nothing is cached here, so every call returns a new object; whether the dependencies
 * themselves are shared depends on the providers given.
 */
package app.lock.ui;

import appstate.usecase.AppStateLoader;
import app.peldetix.api.DeliveryHourApi;
import app.bravarix.usecase.GetBannersByCollectionIdUseCase;
import app.business.data.BusinessRepository;
import app.category.usecase.GetCategoryNameByIdUseCase;
import app.article.paging.ArticleRemoteSource;
import cardlogin.usecase.FirstStartViaEmailUseCase;
import app.cip.categories.CipConfig;
import app.cip.categories.CipViewModel;
import app.cip.datasource.CipDataSource;
import app.cip.datasource.CipPriceDataSource;
import app.cip.usecase.GetAllCipsUseCase;
import app.cip.usecase.GetCategoryMainInfoUseCase;
import app.contacts.collection.ContactViewModel;
import app.contacts.usecase.GetContactsUseCase;
import app.languagedialog.ChangeLanguageDialogViewModel;
import app.cart4.GetPrivacyPolicyUseCase;
import app.lastactivity.usecase.GetMeetingDetailDataUseCase;
import app.loading.LoadingConfig;
import app.di.providers.GetDeviceLanguageUseCase;
import app.di.providers.UpdateLanguageUseCase;
import app.lock.LockRepository;
import app.multiprofile.usecase.MultiProfileLogoutAllUseCase;
import app.multiprofile.usecase.MultiProfileLogoutUseCase;
import app.notificationhistory.ui.NotificationHistoryViewModel;
import app.notifications.usecase.NotificationHistoryUseCase;
import app.notifications.usecase.SetNotificationSeenUseCase;
import app.preferences.PreferencesStore;
import app.remote2.ApiDataSource;
import app.repository2.AppRepository;
import app.alvelia.detail.AlveLiaDetailViewModel;
import app.storage.DataStoreMirror;
import app.translation.TranslationSource;
import app.subscription.UserRefresher;
import quarirel.factory.LockContainer;
import app.brivoro.usecase.ApplyCouponUseCase;
import app.brivoro.usecase.GetCouponUseCase;
import app.subscription.UserRepository;
import app.usermanagement.UserManagementViewModel;
import app.brivoro.usecase.AddUserToBlockListUseCase;
import app.brivoro.usecase.GetCompanyBlockListUseCase;
import app.brivoro.usecase.RemoveUserFromBlockListUseCase;

public final class ProviderFactory implements javax.inject.Provider {
    /**
     * Picks the branch in get(). Values 0 to 11 have their own case, and any other value builds a
     * NotificationHistoryViewModel.
     */
    public final int kind;
    /**
     * The four providers are positional slots whose required types change with kind. A provider
     * that yields the wrong type for the chosen kind fails with a ClassCastException inside get(),
     * not at construction.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    // Builds the instance selected by kind from the four dependency providers.
    @Override
    public final Object get() {
        // Every branch calls firstProvider through fourthProvider in that order, once each, so a
        // provider with side effects in its get() runs them on each call of this method.
        switch (this.kind) {
            // The fourth slot here is UserRefresher and the second is TranslationSource, unlike
            // the other view model kinds.
            case 0:
                {
                    // The third slot must hold a LockContainer. The fourth type is
                    // app.user.usecase.UserRefresher, a different class from the
                    // app.subscription.UserRefresher that kinds 9 and 10 read.
                    LockRepository lockRepository = (LockRepository) this.firstProvider.get();
                    TranslationSource translationSource = (TranslationSource) this.secondProvider.get();
                    LockContainer preferencesStore = (LockContainer) this.thirdProvider.get();
                    app.user.usecase.UserRefresher appStateLoader = (app.user.usecase.UserRefresher) this.fourthProvider.get();
                    // The values reach the constructor in the same order they were read.
                    return new LockViewModel(lockRepository, translationSource, preferencesStore, appStateLoader);
                }
            // Kinds 1, 2, 4, 6, 9 and 10 build use cases and expect an kotlinx.coroutines.CoroutineDispatcher in the fourth slot.
            // The view model kinds 3, 7, 8, 11 and the default expect TranslationSource there.
            case 1:
                {
                    // The cast types, not the local names, fix what each slot must supply: here a
                    // DeliveryHourApi, a UserRepository and an AppRepository, in that order.
                    DeliveryHourApi bannerRepository = (DeliveryHourApi) this.firstProvider.get();
                    UserRepository userRepository = (UserRepository) this.secondProvider.get();
                    AppRepository appRepository = (AppRepository) this.thirdProvider.get();
                    // The dispatcher is only handed to the use case; this factory runs nothing on
                    // it.
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.fourthProvider.get();
                    return new GetBannersByCollectionIdUseCase(bannerRepository, userRepository, appRepository, coroutineDispatcher);
                }
            case 2:
                {
                    // Expects AppRepository, BusinessRepository and PreferencesStore before the
                    // dispatcher. AppRepository sits in the first slot here, while kind 1 reads it
                    // from the third.
                    AppRepository appRepository = (AppRepository) this.firstProvider.get();
                    BusinessRepository apiDataSource = (BusinessRepository) this.secondProvider.get();
                    PreferencesStore dataStoreMirror = (PreferencesStore) this.thirdProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.fourthProvider.get();
                    return new FirstStartViaEmailUseCase(appRepository, apiDataSource, dataStoreMirror, coroutineDispatcher);
                }
            case 3:
                {
                    // Expects the contacts use case, then AppRepository, then a
                    // GetCategoryNameByIdUseCase, with TranslationSource in the last slot.
                    GetContactsUseCase getContactsUseCase = (GetContactsUseCase) this.firstProvider.get();
                    AppRepository appRepository = (AppRepository) this.secondProvider.get();
                    GetCategoryNameByIdUseCase businessRepository = (GetCategoryNameByIdUseCase) this.thirdProvider.get();
                    TranslationSource translationSource = (TranslationSource) this.fourthProvider.get();
                    return new ContactViewModel(getContactsUseCase, appRepository, businessRepository, translationSource);
                }
            case 4:
                {
                    // Reads UserRepository, ApiDataSource and ArticleRemoteSource. The
                    // GetAllCipsUseCase built here is the type kind 5 reads from its first slot,
                    // so a kind 4 factory can serve as that slot for a kind 5 factory.
                    UserRepository userRepository = (UserRepository) this.firstProvider.get();
                    ApiDataSource cipDataSource = (ApiDataSource) this.secondProvider.get();
                    ArticleRemoteSource cipPriceDataSource = (ArticleRemoteSource) this.thirdProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.fourthProvider.get();
                    return new GetAllCipsUseCase(userRepository, cipDataSource, cipPriceDataSource, coroutineDispatcher);
                }
            case 5:
                {
                    // This view model does not follow the fourth-slot rule above.
                    // TranslationSource comes from the third slot and a CipConfig from the fourth,
                    // so swapping these two providers fails in the casts.
                    GetAllCipsUseCase getAllCipsUseCase = (GetAllCipsUseCase) this.firstProvider.get();
                    GetCategoryMainInfoUseCase getCategoryMainInfoUseCase = (GetCategoryMainInfoUseCase) this.secondProvider.get();
                    TranslationSource translationSource = (TranslationSource) this.thirdProvider.get();
                    CipConfig cipConfig = (CipConfig) this.fourthProvider.get();
                    return new CipViewModel(getAllCipsUseCase, getCategoryMainInfoUseCase, translationSource, cipConfig);
                }
            case 6:
                {
                    // Expects CipDataSource, CipPriceDataSource and BusinessRepository, passed to
                    // the constructor in the order read.
                    CipDataSource meetingRepository = (CipDataSource) this.firstProvider.get();
                    CipPriceDataSource meetingDetailRepository = (CipPriceDataSource) this.secondProvider.get();
                    BusinessRepository apiDataSource = (BusinessRepository) this.thirdProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.fourthProvider.get();
                    return new GetMeetingDetailDataUseCase(meetingRepository, meetingDetailRepository, apiDataSource, coroutineDispatcher);
                }
            case 7:
                {
                    // Expects GetCouponUseCase, AppStateLoader and ApplyCouponUseCase, then
                    // TranslationSource, all passed on in slot order.
                    GetCouponUseCase getUsersUseCase = (GetCouponUseCase) this.firstProvider.get();
                    AppStateLoader sessionRepository = (AppStateLoader) this.secondProvider.get();
                    ApplyCouponUseCase getCurrentUserUseCase = (ApplyCouponUseCase) this.thirdProvider.get();
                    TranslationSource translationSource = (TranslationSource) this.fourthProvider.get();
                    return new AlveLiaDetailViewModel(getUsersUseCase, sessionRepository, getCurrentUserUseCase, translationSource);
                }
            // The three blocklist use cases come in add, get, remove order; the constructor takes get first.
            case 8:
                {
                    AddUserToBlockListUseCase addUserToBlockListUseCase = (AddUserToBlockListUseCase) this.firstProvider.get();
                    GetCompanyBlockListUseCase getCompanyBlockListUseCase = (GetCompanyBlockListUseCase) this.secondProvider.get();
                    RemoveUserFromBlockListUseCase removeUserFromBlockListUseCase = (RemoveUserFromBlockListUseCase) this.thirdProvider.get();
                    TranslationSource translationSource = (TranslationSource) this.fourthProvider.get();
                    // Example: slots (add, get, remove, translation) become constructor arguments
                    // (get, add, remove, translation), so only the first two trade places.
                    return new UserManagementViewModel(getCompanyBlockListUseCase, addUserToBlockListUseCase, removeUserFromBlockListUseCase, translationSource);
                }
            case 9:
                {
                    // Kinds 9 and 10 read the same four types in the same order and differ only in
                    // the use case built, so one set of providers can back both.
                    DataStoreMirror multiProfileRepository = (DataStoreMirror) this.firstProvider.get();
                    UserRepository userRepository = (UserRepository) this.secondProvider.get();
                    UserRefresher userChangedHandler = (UserRefresher) this.thirdProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.fourthProvider.get();
                    return new MultiProfileLogoutAllUseCase(multiProfileRepository, userRepository, userChangedHandler, coroutineDispatcher);
                }
            case 10:
                {
                    DataStoreMirror multiProfileRepository = (DataStoreMirror) this.firstProvider.get();
                    UserRepository userRepository = (UserRepository) this.secondProvider.get();
                    UserRefresher userChangedHandler = (UserRefresher) this.thirdProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.fourthProvider.get();
                    return new MultiProfileLogoutUseCase(multiProfileRepository, userRepository, userChangedHandler, coroutineDispatcher);
                }
            case 11:
                {
                    // Expects GetPrivacyPolicyUseCase first, then the language update and device
                    // language use cases, with TranslationSource last.
                    GetPrivacyPolicyUseCase languageRepository = (GetPrivacyPolicyUseCase) this.firstProvider.get();
                    UpdateLanguageUseCase updateLanguageUseCase = (UpdateLanguageUseCase) this.secondProvider.get();
                    GetDeviceLanguageUseCase getDeviceLanguageUseCase = (GetDeviceLanguageUseCase) this.thirdProvider.get();
                    TranslationSource translationSource = (TranslationSource) this.fourthProvider.get();
                    return new ChangeLanguageDialogViewModel(languageRepository, updateLanguageUseCase, getDeviceLanguageUseCase, translationSource);
                }
            default:
                {
                    // Reached for 12 and for every other unmatched value, negatives included. The
                    // third slot must supply a LoadingConfig.
                    NotificationHistoryUseCase notificationHistoryUseCase = (NotificationHistoryUseCase) this.firstProvider.get();
                    SetNotificationSeenUseCase setNotificationSeenUseCase = (SetNotificationSeenUseCase) this.secondProvider.get();
                    LoadingConfig linkHandler = (LoadingConfig) this.thirdProvider.get();
                    TranslationSource translationSource = (TranslationSource) this.fourthProvider.get();
                    return new NotificationHistoryViewModel(notificationHistoryUseCase, setNotificationSeenUseCase, linkHandler, translationSource);
                }
        }
    }

    /**
     * kind comes last and the providers come in slot order. None of them are checked here, so a
     * null provider only shows up as a NullPointerException when a get() call reaches it.
     */
    public ProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
