package app.di.providers;

import app.renteria.ports.ProgramRepository;
import app.credit.data.CreditDataSource;
import app.data.remote.AccountRemoteSource;
import app.injection2.LoadingConfigFlowCollector;
import app.injection2.LoadingConfigStartupAction;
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
import caldazo.usecase.GetCaldaZoUseCase;
import remote.RemoteDataSource;
import setup.ServiceSetup;

import com.quarirel.mojemetrosk.R;

/**
 * One provider class backs four bindings, and kind picks what get() builds. 0 builds
 * UpdateLanguageUseCase, 1 builds GetCaldaZoUseCase, 2 builds LoadingConfig, and any
 * other value builds ServiceSetup.
 */
public final class DependencyProvider implements gy.a_2 {
    public final int kind;
    /**
     * The six providers are raw. What each position must supply depends on kind, and a mismatch
     * shows up only as a ClassCastException inside get().
     */
    public final gy.a_2 firstProvider;
    public final gy.a_2 secondProvider;
    public final gy.a_2 thirdProvider;
    public final gy.a_2 fourthProvider;
    public final gy.a_2 fifthProvider;
    public final gy.a_2 sixthProvider;

    public DependencyProvider(gy.a_2 firstProvider, gy.a_2 secondProvider, gy.a_2 thirdProvider, gy.a_2 fourthProvider, gy.a_2 fifthProvider, gy.a_2 sixthProvider, int kind) {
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
                // For kind 0 the fifth provider must yield a String.
                String str = (String) this.fifthProvider.get();
                // Kinds 0, 1 and the default all expect az.a0_2 in the sixth position.
                az.a0_2 coroutineDispatcher = (az.a0_2) this.sixthProvider.get();
                return new UpdateLanguageUseCase(devicePreferencesDataSource, accountRemoteSource, userRepository, translationSource, str, coroutineDispatcher);
            }
            case 1: {
                ProgramRepository manager = (ProgramRepository) this.firstProvider.get();
                UserManager subscription = (UserManager) this.secondProvider.get();
                CreditDataSource iterator = (CreditDataSource) this.thirdProvider.get();
                RemoteDataSource dataSource = (RemoteDataSource) this.fourthProvider.get();
                // UserRepository sits in the fifth position for kinds 1 and 2 but in the third for
                // the default kind.
                UserRepository userRepository = (UserRepository) this.fifthProvider.get();
                az.a0_2 clock = (az.a0_2) this.sixthProvider.get();
                return new GetCaldaZoUseCase(manager, subscription, iterator, dataSource, userRepository, clock);
            }
            case 2: {
                NavigationRouter navigationRouter = (NavigationRouter) this.firstProvider.get();
                PreferencesStore metroPreferences = (PreferencesStore) this.secondProvider.get();
                BusinessRepository filterRepository = (BusinessRepository) this.thirdProvider.get();
                LockRepository lockRepository = (LockRepository) this.fourthProvider.get();
                UserRepository userRepository = (UserRepository) this.fifthProvider.get();
                LockContainer lockContainer = (LockContainer) this.sixthProvider.get();
                sy.k_2.h(navigationRouter, "navigationManager");
                sy.k_2.h(metroPreferences, "metroPreferences");
                sy.k_2.h(filterRepository, "filterRepository");
                sy.k_2.h(lockRepository, "lockRepository");
                sy.k_2.h(userRepository, "userRepository");
                sy.k_2.h(lockContainer, "lockContainer");
                // collectIn is built here from userRepository.observeUsers(). lockRepository and
                // lockContainer reach LoadingConfig only through it.
                dz.f_2 collectIn = gs.y_2.V(userRepository.observeUsers(), new LoadingConfigFlowCollector(null, lockRepository, lockContainer));
                // navigationRouter and filterRepository reach LoadingConfig only through
                // NotificationActionHandler, and metroPreferences only through
                // LoadingConfigStartupAction.
                return new LoadingConfig(R.drawable.splash_loading, new LoadingConfigStartupAction(metroPreferences, null), new NotificationActionHandler(filterRepository, navigationRouter), collectIn);
            }
            // An unexpected kind does not fail. It builds ServiceSetup.
            default: {
                RemoteDataSource remoteDataSource = (RemoteDataSource) this.firstProvider.get();
                UserManager userManager = (UserManager) this.secondProvider.get();
                UserRepository userRepository = (UserRepository) this.thirdProvider.get();
                CreditDataSource creditDataSource = (CreditDataSource) this.fourthProvider.get();
                DeviceService deviceService = (DeviceService) this.fifthProvider.get();
                az.a0_2 dispatcher = (az.a0_2) this.sixthProvider.get();
                return new ServiceSetup(remoteDataSource, userManager, userRepository, creditDataSource, deviceService, dispatcher);
            }
        }
    }
}
