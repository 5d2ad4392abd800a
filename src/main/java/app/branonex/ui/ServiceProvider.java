/*
 * Builds one object per call to get, choosing its class by an int index fixed at construction and
 * filling its three constructor arguments from three injected providers. Each branch asks first,
 * second and third for a value, casts each result to the type its constructor needs and returns a
 * new instance. Nothing is cached, so repeated calls yield distinct objects. The providers play
 * different roles for each index, so one ServiceProvider serves one dependency type. Four branches
 * null-check their inputs before constructing, and the rest pass values straight through.
 */
package app.branonex.ui;

import api.BusinessApi;
import api.BusinessRepository;
import app.bonus.usecase.GetCompanyForBonusDetailUseCase;
import app.business.repository.TemporaryBusinessRepository;
import app.business.usecase.GetBusinessesUseCase;
import app.business2.SelectedBusinessChecker;
import app.category.usecase.GetCategoryItemCountUseCase;
import app.category.usecase.GetCategoryNameByIdUseCase;
import app.category.usecase2.GetArticleCountByCategoryKeyUseCase;
import app.category.usecase2.GetCategoryCountUseCase;
import app.category.usecase2.GetFilterUseCase;
import app.cip.data.ArticleCipRepositoryImpl;
import app.cip.datasource.CipDataSource;
import app.cip.datasource.CipPriceDataSource;
import app.cip.network.CIPClient;
import app.cip.usecase.GetCipCountUseCase;
import app.cip.usecase.GetCipsUseCase;
import app.contacts.api2.ContactWriteApi;
import app.contacts.api2.ContactLocalApi;
import app.credit.detail.GetCreditSystemDetailDataUseCase;
import app.di.providers.GetDeviceLanguageUseCase;
import app.domain.company.CompanyRepository;
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase;
import app.domain.usecase.GetProfilesWithCardUseCase;
import app.melmenia.ui.CipListViewModel;
import app.lastactivity.ui.FlagState;
import app.lastactivity.usecase.GetMeetingsFlowUseCase;
import app.loading.LoadingConfig;
import app.loading.LoadingViewModel;
import app.makro.invoice.GetInvoiceByIdUseCase;
import app.makro.invoice.GetInvoicesUseCase;
import app.makro.invoice.GetLastInvoiceUseCase;
import app.makro.invoice.GetUserFilterUseCase;
import app.media2.RemoteMediaDataSource;
import app.sytenex.MeetingReasonViewModel;
import app.meetings.api.MeetingLocalDataSource;
import app.meetings.api.MeetingSyncSource;
import app.brivoro.usecase.ApplyCouponUseCase;
import app.brivoro.usecase.ApprovePolicyUseCase;
import app.brivoro.usecase.GetPointHistoryUseCase;
import app.brivoro.usecase.GetUnapprovedPolicyUseCase;
import app.multiprofile.usecase.MultiProfileLogInUseCase;
import app.network.graphql.GraphQlClientBase;
import app.network.graphql.NetworkConfiguration;
import app.orderhistory.detail.OrderHistoryDetailViewModel;
import app.paging2.ApiRepository;
import app.preferences.PreferencesStore;
import app.profile.collection.ProfileCollectionViewModel;
import app.remote.RemoteApiLegacy;
import app.remote2.ApiDataSource;
import app.repository2.AppRepository;
import app.settings.device.DevicePreferencesDataSource;
import app.alvelia.privacypolicy.AlveLiaPrivacyPolicyViewModel;
import app.subscription.UserManager;
import app.subscription.UserRepository;
import app.translation.TranslationSource;
import app.verification.VerificationRepository;
import app.watchdog.AddOrRemoveStockWatchdogUseCase;
import data.mapper.ArticlePriceApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import location.LocationService;
import com.quarirel.greetings.data.network.NameServiceClient;
import orderhistory.OrderHistoryWidgetViewModel;
import orderhistory.ui.OrderHistoryCollectionViewModel;

// Creates the dependency selected by index from the three given providers.
public final class ServiceProvider implements Provider {
  /**
   * Selects the branch in get. Values 0 to 28 map to specific classes, and any other value,
   * including a negative one, falls to the default branch.
   */
  public final int index;
  /**
   * Source of the first constructor argument. What it must supply depends on index, for example an
   * AppRepository for index 0 but a TemporaryBusinessRepository for index 1.
   */
  public final Provider first;
  public final Provider second;
  public final Provider third;

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so first.get() runs and is cast before second.get()
    // is called. A provider that yields the wrong type for this index throws ClassCastException at
    // its cast, and the later providers are never asked.
    switch (this.index) {
      case 0:
        return new BonusProgramViewModel((AppRepository) this.first.get(), (GetCompanyForBonusDetailUseCase) this.second.get(), (TranslationSource) this.third.get());
      case 1:
        return new ResetTemporaryBusinessUseCase((TemporaryBusinessRepository) this.first.get(), (AppRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      // This branch reads the three values into locals and checks each one with the Kotlin
      // null-check helper, which throws with the parameter name. A null provider result therefore
      // fails here rather than inside VerificationRepository.
      case 2: {
        ContactWriteApi verificationNetworkDataSource = (ContactWriteApi) this.first.get();
        ContactLocalApi directLogInNetworkDataSource = (ContactLocalApi) this.second.get();
        ApiRepository dataClient = (ApiRepository) this.third.get();
        Intrinsics.checkNotNullParameter(verificationNetworkDataSource, "verificationNetworkDataSource");
        Intrinsics.checkNotNullParameter(directLogInNetworkDataSource, "directLogInNetworkDataSource");
        Intrinsics.checkNotNullParameter(dataClient, "dataClient");
        return new VerificationRepository(verificationNetworkDataSource, directLogInNetworkDataSource, dataClient);
      }
      case 3:
        return new GetArticleCountByCategoryKeyUseCase((BusinessApi) this.first.get(), (AppRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 4:
        return new GetCategoryCountUseCase((BusinessApi) this.first.get(), (AppRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 5:
        return new GetFilterUseCase((BusinessRepository) this.first.get(), (AppRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 6:
        // Case 5 takes api.BusinessRepository, while this case takes
        // app.business.data.BusinessRepository, a distinct type with the same simple name. A
        // provider wired for one fails the cast in the other.
        return new GetBusinessesUseCase((app.business.data.BusinessRepository) this.first.get(), (LocationService) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 7:
        return new GetCategoryItemCountUseCase((BusinessApi) this.first.get(), (AppRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 8:
        return new GetCategoryNameByIdUseCase((BusinessApi) this.first.get(), (DevicePreferencesDataSource) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 9:
        return new GetDeviceLanguageUseCase((DevicePreferencesDataSource) this.first.get(), (app.country.Country) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 10:
        return new AddOrRemoveStockWatchdogUseCase((UserManager) this.first.get(), (AppRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 11:
        return new SelectedBusinessChecker((AppRepository) this.first.get(), (app.business.data.BusinessRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 12:
        return new LoadingViewModel((AppRepository) this.first.get(), (DevicePreferencesDataSource) this.second.get(), (LoadingConfig) this.third.get());
      case 13:
        return new GetCreditSystemDetailDataUseCase((RemoteMediaDataSource) this.first.get(), (CompanyRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      // Builds a GraphQL-based client that needs a non-null String URL from the second provider.
      // For example, index 14 with a null URL throws at the cipPricesUrl check, and no CIPClient
      // is created.
      case 14: {
        GraphQlClientBase client = (GraphQlClientBase) this.first.get();
        String cipPricesUrl = (String) this.second.get();
        NetworkConfiguration networkConfig = (NetworkConfiguration) this.third.get();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(cipPricesUrl, "cipPricesUrl");
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        return new CIPClient(client, cipPricesUrl, networkConfig);
      }
      case 15: {
        // The checks work as in case 14, and the first argument only has to be an ArticlePriceApi.
        ArticlePriceApi cipClient = (ArticlePriceApi) this.first.get();
        UserRepository userRepository = (UserRepository) this.second.get();
        PreferencesStore metroPreferences = (PreferencesStore) this.third.get();
        Intrinsics.checkNotNullParameter(cipClient, "cipClient");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(metroPreferences, "metroPreferences");
        return new ArticleCipRepositoryImpl(cipClient, userRepository, metroPreferences);
      }
      case 16:
        return new GetCipCountUseCase((UserRepository) this.first.get(), (ApiDataSource) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 17:
        return new CipListViewModel((GetCipsUseCase) this.first.get(), (AppRepository) this.second.get(), (TranslationSource) this.third.get());
      // Same shape as case 14, with a name service URL in second position. The checks run in
      // argument order, so when several values are null the client check reports first.
      case 18: {
        GraphQlClientBase client = (GraphQlClientBase) this.first.get();
        String nameServiceUrl = (String) this.second.get();
        NetworkConfiguration networkConfig = (NetworkConfiguration) this.third.get();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(nameServiceUrl, "nameServiceUrl");
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        return new NameServiceClient(client, nameServiceUrl, networkConfig);
      }
      case 19:
        return new GetMeetingsFlowUseCase((CipDataSource) this.first.get(), (CipPriceDataSource) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 20:
        return new MeetingReasonViewModel((UserRepository) this.first.get(), (PreferencesStore) this.second.get(), (FlagState) this.third.get());
      case 21:
        return new GetUserFilterUseCase((RemoteApiLegacy) this.first.get(), (AppRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      // Branches 22 to 24 take similar inputs in different positions: AppRepository is second
      // here, third in case 23 and first in case 24. The providers must be wired to match each
      // index.
      case 22:
        return new OrderHistoryCollectionViewModel((GetInvoicesUseCase) this.first.get(), (AppRepository) this.second.get(), (TranslationSource) this.third.get());
      case 23:
        return new OrderHistoryDetailViewModel((GetInvoiceByIdUseCase) this.first.get(), (TranslationSource) this.second.get(), (AppRepository) this.third.get());
      case 24:
        return new OrderHistoryWidgetViewModel((AppRepository) this.first.get(), (GetLastInvoiceUseCase) this.second.get(), (TranslationSource) this.third.get());
      case 25:
        return new ApplyCouponUseCase((MeetingLocalDataSource) this.first.get(), (MeetingSyncSource) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 26:
        return new GetPointHistoryUseCase((MeetingLocalDataSource) this.first.get(), (CompanyRepository) this.second.get(), (CoroutineDispatcher) this.third.get());
      case 27:
        return new GetUnapprovedPolicyUseCase((MeetingLocalDataSource) this.first.get(), (DevicePreferencesDataSource) this.second.get(), (CoroutineDispatcher) this.third.get());
      // Takes a GetUnapprovedPolicyUseCase, the type that case 27 builds, together with an
      // ApprovePolicyUseCase.
      case 28:
        return new AlveLiaPrivacyPolicyViewModel((GetUnapprovedPolicyUseCase) this.first.get(), (ApprovePolicyUseCase) this.second.get(), (TranslationSource) this.third.get());
      // Catch-all branch for index 29 or any other unmatched value, such as -1 or 100. It builds a
      // ProfileCollectionViewModel, so an unexpected index yields this object unless a provider's
      // type fails its cast.
      default:
        return new ProfileCollectionViewModel((GetProfilesWithCardUseCase) this.first.get(), (MultiProfileLogInUseCase) this.second.get(), (TranslationSource) this.third.get());
    }
  }

  /**
   * Takes index last, although get reads it first. The constructor only stores references and
   * calls no provider, so no work happens until get is invoked.
   */
  public ServiceProvider(Provider first, Provider second, Provider third, int index) {
    this.index = index;
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
