/*
 * Builds one of four objects from six injected providers, with kind choosing which one: 0 gives an
 * UpdateLanguageUseCase, 1 a GetIndividualOffersUseCase, 2 a LoadingConfig for the splash stage,
 * and any other value a ServiceSetup. Each get() call reads all six providers in order and casts
 * their values to the types that kind expects, so the same slot holds a different dependency for
 * each kind. A provider wired into the wrong slot for its kind fails only at get() time, with
 * ClassCastException.
 */
package app.di.providers;

import app.renteria.ports.ProgramRepository;
import app.credit.data.CreditDataSource;
import app.data.remote.AccountRemoteSource;
import app.injection2.LoadingConfigFlowCollectorKt;
import app.injection2.LoadingConfigStartupActionKt;
import app.injection2.NotificationActionHandler;
import app.lock.LockRepository;
import app.loading.LoadingConfig;
import app.navigation.NavigationRouter;
import app.preferences.PreferencesStore;
import app.repository2.AppRepository;
import app.service.DeviceService;
import app.settings.device.DevicePreferencesDataSource;
import app.subscription.UserManager;
import app.subscription.UserRepository;
import api.BusinessRepository;
import app.translation.TranslationSource;
import quarirel.factory.LockContainer;
import caldazo.usecase.GetIndividualOffersUseCase;
import remote.RemoteDataSource;
import setup.ServiceSetup;

import com.quarirel.mojemetrosk.R;

public final class DependencyProvider implements javax.inject.Provider {
    /**
     * Fixed at construction; values other than 0, 1 and 2 all fall through to the ServiceSetup
     * branch.
     */
    public final int kind;
    /**
     * Raw, untyped providers whose meaning comes only from their position and the kind, as each
     * branch reads them.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;

    /**
     * kind is the last argument even though it is stored first; the six providers must be passed
     * in the slot order that each branch reads.
     */
    public DependencyProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                DevicePreferencesDataSource devicePreferencesDataSource = (DevicePreferencesDataSource) this.firstProvider.get();
                AccountRemoteSource accountRemoteSource = (AccountRemoteSource) this.secondProvider.get();
                AppRepository userRepository = (AppRepository) this.thirdProvider.get();
                TranslationSource translationSource = (TranslationSource) this.fourthProvider.get();
                // The fifth slot supplies a plain String for the language use case.
                String str = (String) this.fifthProvider.get();
                // Kinds 0, 1 and the default all expect kotlinx.coroutines.CoroutineDispatcher in the sixth position.
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.sixthProvider.get();
                return new UpdateLanguageUseCase(devicePreferencesDataSource, accountRemoteSource, userRepository, translationSource, str, coroutineDispatcher);
            }
            case 1: {
                // Here the first slot is a ProgramRepository, unlike kind 0 where it is the device
                // preferences source.
                ProgramRepository manager = (ProgramRepository) this.firstProvider.get();
                UserManager subscription = (UserManager) this.secondProvider.get();
                CreditDataSource iterator = (CreditDataSource) this.thirdProvider.get();
                RemoteDataSource dataSource = (RemoteDataSource) this.fourthProvider.get();
                UserRepository userRepository = (UserRepository) this.fifthProvider.get();
                kotlinx.coroutines.CoroutineDispatcher clock = (kotlinx.coroutines.CoroutineDispatcher) this.sixthProvider.get();
                return new GetIndividualOffersUseCase(manager, subscription, iterator, dataSource, userRepository, clock);
            }
            case 2: {
                NavigationRouter navigationRouter = (NavigationRouter) this.firstProvider.get();
                PreferencesStore metroPreferences = (PreferencesStore) this.secondProvider.get();
                BusinessRepository filterRepository = (BusinessRepository) this.thirdProvider.get();
                LockRepository lockRepository = (LockRepository) this.fourthProvider.get();
                UserRepository userRepository = (UserRepository) this.fifthProvider.get();
                LockContainer lockContainer = (LockContainer) this.sixthProvider.get();
                // Each dependency is checked for null before use, so a provider that returns null
                // fails here with an exception naming that parameter, not later inside the flow or
                // the lambdas.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationRouter, "navigationManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metroPreferences, "metroPreferences");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockRepository, "lockRepository");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockContainer, "lockContainer");
                // transformLatest cancels the previous collector block whenever observeUsers emits
                // again, so only the latest user list is processed with the lock repository and
                // container; the flow is cold and does nothing until it is collected.
                kotlinx.coroutines.flow.Flow collectIn = kotlinx.coroutines.flow.FlowKt.transformLatest(userRepository.observeUsers(), (collector, items, continuation) -> LoadingConfigFlowCollectorKt.LoadingConfigFlowCollector((kotlinx.coroutines.flow.FlowCollector) collector, items, lockRepository, lockContainer, continuation));
                // The startup action and the notification handler capture the preferences store,
                // repository and router, so these live on inside the returned config after this
                // call ends.
                return new LoadingConfig(R.drawable.splash_loading, (context, continuation) -> LoadingConfigStartupActionKt.LoadingConfigStartupAction(context, metroPreferences, continuation), new NotificationActionHandler(filterRepository, navigationRouter), collectIn);
            }
            default: {
                // The default branch reads the remote source first and the dispatcher last, a slot
                // order that differs from kind 1 even though several of the types repeat.
                RemoteDataSource remoteDataSource = (RemoteDataSource) this.firstProvider.get();
                UserManager userManager = (UserManager) this.secondProvider.get();
                UserRepository userRepository = (UserRepository) this.thirdProvider.get();
                CreditDataSource creditDataSource = (CreditDataSource) this.fourthProvider.get();
                DeviceService deviceService = (DeviceService) this.fifthProvider.get();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.sixthProvider.get();
                return new ServiceSetup(remoteDataSource, userManager, userRepository, creditDataSource, deviceService, dispatcher);
            }
        }
    }
}
