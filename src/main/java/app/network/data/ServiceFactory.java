/*
 * Builds one of three objects on each get() call, chosen by the kind fixed at construction: kind 0
 * makes a DataClient, kind 1 a PriceSettingsViewModel, and any other kind a
 * ShareSharedCartDetailUseCase. Each call reads all five providers once, from first to fifth,
 * casts the results to the types that kind expects and passes them to a new instance, so every
 * get() returns a new object. The wiring code must supply the providers in the order each kind
 * reads them.
 */
package app.network.data;

import app.business.repository.TemporaryBusinessRepository;
import app.domain.company.CompanyRepository;
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase;
import app.network.graphql.GraphQlClientBase;
import app.network.graphql.NetworkConfiguration;
import app.bridavel.PriceSettingsViewModel;
import app.repository2.AppRepository;
import app.evrevel.usecase.ShareSharedCartDetailUseCase;
import app.subscription.UserRepository;
import app.translation.TranslationSource;

import account.api.AccountApi;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements javax.inject.Provider {
    /**
     * Selects the product in get(): 0, 1, or any other value, such as 2 or -1, for the default
     * branch.
     */
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // A provider that yields some other type fails this cast with a
                    // ClassCastException.
                    GraphQlClientBase deviceClient = (GraphQlClientBase) firstProvider.get();
                    GraphQlClientBase publicClient = (GraphQlClientBase) secondProvider.get();
                    String dataUrl = (String) thirdProvider.get();
                    String dataSubscriptionUrl = (String) fourthProvider.get();
                    NetworkConfiguration networkConfig = (NetworkConfiguration) fifthProvider.get();
                    // These checks run only after all five providers have been read, so a null
                    // from any of them fails here, with the parameter name in the message, before
                    // DataClient is built; the other kinds check nothing.
                    Intrinsics.checkNotNullParameter(deviceClient, "deviceClient");
                    Intrinsics.checkNotNullParameter(publicClient, "publicClient");
                    Intrinsics.checkNotNullParameter(dataUrl, "dataUrl");
                    Intrinsics.checkNotNullParameter(dataSubscriptionUrl, "dataSubscriptionUrl");
                    Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
                    return new DataClient(deviceClient, publicClient, dataUrl, dataSubscriptionUrl, networkConfig);
                }
            // The providers come in this order: app, user, translation, temporary businesses,
            // then the reset use case.
            case 1:
                {
                    AppRepository appRepository = (AppRepository) firstProvider.get();
                    UserRepository userRepository = (UserRepository) secondProvider.get();
                    TranslationSource translationSource = (TranslationSource) thirdProvider.get();
                    TemporaryBusinessRepository temporaryBusinessRepository = (TemporaryBusinessRepository) fourthProvider.get();
                    ResetTemporaryBusinessUseCase resetTemporaryBusinessUseCase = (ResetTemporaryBusinessUseCase) fifthProvider.get();
                    // The constructor takes its arguments in a different order from the providers:
                    // the temporary business repository and the reset use case come second and
                    // third, and the user and translation sources come last.
                    return new PriceSettingsViewModel(appRepository, temporaryBusinessRepository, resetTemporaryBusinessUseCase, userRepository, translationSource);
                }
            default:
                {
                    AccountApi accountApi = (AccountApi) firstProvider.get();
                    AppRepository appRepository = (AppRepository) secondProvider.get();
                    UserRepository userRepository = (UserRepository) thirdProvider.get();
                    CompanyRepository companyRepository = (CompanyRepository) fourthProvider.get();
                    // Only this kind expects an CoroutineDispatcher from the fifth provider.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) fifthProvider.get();
                    return new ShareSharedCartDetailUseCase(accountApi, appRepository, userRepository, companyRepository, dispatcher);
                }
        }
    }

    /**
     * The kind comes last here but is stored first; all fields are final, so one instance always
     * builds the same kind.
     */
    public ServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
