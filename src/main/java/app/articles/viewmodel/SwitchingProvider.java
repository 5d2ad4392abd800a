/*
 * Creates view models and a device token object on demand for dependency injection: the id fixed
 * at construction picks which class get() builds, and the six stored providers supply its
 * constructor arguments in order. Each get() call asks every provider for a value and builds a new
 * instance, with no caching here. The caller must pair each id with providers whose values match
 * that class's constructor parameter types, or the casts in get() fail.
 */
package app.articles.viewmodel;

import app.auth.DeviceTokenProvider;
import app.auth.TokenSource;
import app.business.select.BusinessSelectViewModel;
import app.business.usecase2.GetBusinessWithLocationUpdatesUseCase;
import app.brivoro.usecase.GetCampaignStateUseCase;
import app.cart4.GetPrivacyPolicyUseCase;
import app.coupons.MyCouponsDialogViewModel;
import app.di.providers.DeviceSettingsFlowUseCase;
import app.di.providers.UpdateDeviceLanguageUseCase;
import app.di.providers.UpdateLanguageUseCase;
import app.domain.favorites.AddFavoriteUseCase;
import app.domain.favorites.RemoveFavoriteUseCase;
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase;
import app.domain.usecase.GetProfilesWithCardUseCase;
import app.fragment.FragmentActionHolder;
import app.lastactivity.ui.LastActivityViewModel;
import app.lastactivity.usecase.DeleteLastActivitiesUseCase;
import app.lastactivity.usecase.GetMeetingDetailDataUseCase;
import app.lastactivity.usecase.GetMeetingWithBusinessUseCase;
import app.lastactivity.usecase.IsBusinessOpenUseCase;
import app.lastactivity.usecase.UpdateLastActivityStateUseCase;
import location.LocationService;
import app.lock.LockRepository;
import app.multiprofile.settings.SettingsViewModel;
import app.multiprofile.usecase.MultiProfileLogoutUseCase;
import app.paging2.SearchSource;
import app.prefs.FirstStartStore;
import app.preferences.PreferencesStore;
import privacypolicy.PrivacyPolicyViewModel;
import app.repository2.AppRepository;
import app.settings.device.DevicePreferencesDataSource;
import app.subscription.UserRepository;
import app.sync.SelectionChecker;
import app.translation.TranslationSource;
import app.user.usecase.UserRefresher;
import app.watchdog.GetWatchdogUseCase;
import com.quarirel.core.database.DB;
import myoffers.usecase.AreMyOffersCouponsActive;
import myoffers.usecase.GetChildCategoriesUseCase;
import myoffers.usecase.GetMyOffersCategoriesUseCase;

// Builds one of several objects, chosen by id, from six dependency providers.
public final class SwitchingProvider implements javax.inject.Provider {
  /**
   * Selects the branch in get(): 0 to 5 name specific classes, and any other value, including
   * negatives and 6 or above, falls to the default branch.
   */
  public final int id;
  /**
   * Argument providers read in order as the first through sixth constructor arguments; their
   * meaning changes with id, so for id 4 the first supplies a UserRepository while for id 2 it
   * supplies a DB.
   */
  public final javax.inject.Provider firstProvider;
  public final javax.inject.Provider secondProvider;
  public final javax.inject.Provider thirdProvider;
  public final javax.inject.Provider fourthProvider;
  public final javax.inject.Provider fifthProvider;
  public final javax.inject.Provider sixthProvider;

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so in each branch the six providers are called in
    // order from first to sixth, and any side effects of those calls happen in that order.
    switch (id) {
      case 0: // app.articles.viewmodel.ArticleCollectionViewModel
        // A provider returning the wrong type throws ClassCastException here, when get() runs, not
        // when the providers were wired; a null value passes the cast and reaches the constructor
        // unchecked.
        return new ArticleCollectionViewModel((AddFavoriteUseCase) firstProvider.get(),
                (RemoveFavoriteUseCase) secondProvider.get(), (GetWatchdogUseCase) thirdProvider.get(),
                (SelectionChecker) fourthProvider.get(), (FragmentActionHolder) fifthProvider.get(),
                (TranslationSource) sixthProvider.get());

      case 1: // app.business.select.BusinessSelectViewModel
        return new BusinessSelectViewModel((GetBusinessWithLocationUpdatesUseCase) firstProvider.get(),
                (AppRepository) secondProvider.get(), (FirstStartStore) thirdProvider.get(),
                (ResetTemporaryBusinessUseCase) fourthProvider.get(), (LocationService) fifthProvider.get(),
                (TranslationSource) sixthProvider.get());

      case 2: // app.auth.DeviceTokenProvider
        // Here the fourth provider must yield a String rather than a service object, and the cast
        // accepts any string.
        return new DeviceTokenProvider((DB) firstProvider.get(), (SearchSource) secondProvider.get(),
                (LockRepository) thirdProvider.get(), (String) fourthProvider.get(),
                (DevicePreferencesDataSource) fifthProvider.get(), (TokenSource) sixthProvider.get());

      case 3: // app.lastactivity.ui.LastActivityViewModel
        return new LastActivityViewModel((DeleteLastActivitiesUseCase) firstProvider.get(),
                (UpdateLastActivityStateUseCase) secondProvider.get(), (GetMeetingWithBusinessUseCase) thirdProvider.get(),
                (GetMeetingDetailDataUseCase) fourthProvider.get(), (IsBusinessOpenUseCase) fifthProvider.get(),
                (TranslationSource) sixthProvider.get());

      case 4: // app.multiprofile.settings.SettingsViewModel
        return new SettingsViewModel((UserRepository) firstProvider.get(), (LockRepository) secondProvider.get(),
                (TranslationSource) thirdProvider.get(), (GetProfilesWithCardUseCase) fourthProvider.get(),
                (MultiProfileLogoutUseCase) fifthProvider.get(), (UserRefresher) sixthProvider.get());

      case 5: // app.coupons.MyCouponsDialogViewModel
        return new MyCouponsDialogViewModel((UserRepository) firstProvider.get(),
                (GetMyOffersCategoriesUseCase) secondProvider.get(), (GetChildCategoriesUseCase) thirdProvider.get(),
                (AreMyOffersCouponsActive) fourthProvider.get(), (GetCampaignStateUseCase) fifthProvider.get(),
                (TranslationSource) sixthProvider.get());

      // Reached for id 6 and for any id not listed above, so an unlisted id builds a
      // PrivacyPolicyViewModel, or throws ClassCastException if its providers do not fit.
      default: // privacypolicy.PrivacyPolicyViewModel
        return new PrivacyPolicyViewModel((GetPrivacyPolicyUseCase) firstProvider.get(),
                (UpdateDeviceLanguageUseCase) secondProvider.get(), (DeviceSettingsFlowUseCase) thirdProvider.get(),
                (UpdateLanguageUseCase) fourthProvider.get(), (PreferencesStore) fifthProvider.get(),
                (TranslationSource) sixthProvider.get());
    }
  }

  /**
   * Takes id as the last parameter although it is stored first; the providers are only kept here
   * and are not called until get().
   */
  public SwitchingProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider,
          javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }
}
