package cart;

import accountui.AccountInteractor;

import accountusecases.LoadAccountUseCase;

import android.app.Application;

import application.ApplicationModule;

import auth.PublicTokenProvider;

import cartrepository.CartRepository;

import data.DataClient;

import tutorial.InstanceProvider;

import errors.ErrorHandler;

import app.network.graphql.NetworkConfiguration;

import sharedcartclient.EvreVelClient;

import sharedcartdata.EvreVelDeviceDataSource;
import sharedcartdata.EvreVelPublicDataSource;
import sharedcartdata.EvreVelRepository;

import sharedcartsources.PublicEvreVelRemoteSource;
import sharedcartsources.EvreVelDataRepository;

import sharedcartui.EvreVelInteractor;

import sharedcartusecases.AddEvreVelItemUseCase;
import sharedcartusecases.CreateEvreVelUseCase;
import sharedcartusecases.GetEvreVelUseCase;
import sharedcartusecases.GetEvreVelUserUseCase;
import sharedcartusecases.JoinEvreVelUseCase;
import sharedcartusecases.LeaveEvreVelUseCase;
import sharedcartusecases.ObserveEvreVelUseCase;
import sharedcartusecases.RemoveEvreVelItemUseCase;
import sharedcartusecases.UpdateEvreVelItemUseCase;

import threading.BackgroundDispatcher;

import user.data.UserDataSource;
import users.UserRepository;

import usersnetwork.UsersGrpcClient;

/**
 * Uses the same id-dispatch scheme as the feature factory. The difference is that second is typed
 * Object, so one field can hold either a provider or the application module.
 */
public final class CartDependencyFactory implements InstanceProvider {
    public final int id;
    /**
     * For ids 0 to 14 this must be an InstanceProvider, because each of those cases casts it
     * before calling get().
     */
    public final Object second;
    public final InstanceProvider first;

    /**
     * Any id may be passed. An id of 15 or more reaches the default branch, which returns the
     * Application from first and never reads second.
     */
    public CartDependencyFactory(InstanceProvider first, InstanceProvider second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // The id selects which dependency is built; id 15 holds the application module instead of a provider.
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    // First is resolved before second. A mistyped provider fails at its cast on
                    // first use, not at construction.
                    CartRepository repository = (CartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new CartUseCase(repository, dispatcher);
                }
            case 1:
                {
                    PublicTokenProvider publicTokenProvider = (PublicTokenProvider) first.get();
                    EvreVelClient evreVelClient = (EvreVelClient) ((InstanceProvider) second).get();
                    return new PublicEvreVelRemoteSource(publicTokenProvider, evreVelClient);
                }
            case 2:
                {
                    // The repository combines the device-side and public-side sources, in that
                    // order.
                    EvreVelDeviceDataSource evreVelDeviceDataSource = (EvreVelDeviceDataSource) first.get();
                    EvreVelPublicDataSource evreVelPublicDataSource = (EvreVelPublicDataSource) ((InstanceProvider) second).get();
                    return new EvreVelDataRepository(evreVelDeviceDataSource, evreVelPublicDataSource);
                }
            case 3:
                {
                    EvreVelRepository repository = (EvreVelRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new CreateEvreVelUseCase(repository, dispatcher);
                }
            case 4:
                {
                    EvreVelRepository repository = (EvreVelRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new JoinEvreVelUseCase(repository, dispatcher);
                }
            case 5:
                {
                    // Unlike the other shared-cart use cases, this one reads from the data client
                    // rather than the shared-cart repository.
                    DataClient dataClient = (DataClient) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new GetEvreVelUserUseCase(dataClient, dispatcher);
                }
            case 6:
                {
                    EvreVelRepository repository = (EvreVelRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new LeaveEvreVelUseCase(repository, dispatcher);
                }
            case 7:
                {
                    EvreVelRepository repository = (EvreVelRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new GetEvreVelUseCase(repository, dispatcher);
                }
            case 8:
                {
                    EvreVelRepository repository = (EvreVelRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new AddEvreVelItemUseCase(repository, dispatcher);
                }
            case 9:
                {
                    EvreVelRepository repository = (EvreVelRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new RemoveEvreVelItemUseCase(repository, dispatcher);
                }
            case 10:
                {
                    EvreVelRepository repository = (EvreVelRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new UpdateEvreVelItemUseCase(repository, dispatcher);
                }
            case 11:
                {
                    ObserveEvreVelUseCase useCase = (ObserveEvreVelUseCase) first.get();
                    ErrorHandler errorHandler = (ErrorHandler) ((InstanceProvider) second).get();
                    return new EvreVelInteractor(useCase, errorHandler);
                }
            case 12:
                {
                    String url = (String) first.get();
                    NetworkConfiguration networkConfiguration = (NetworkConfiguration) ((InstanceProvider) second).get();
                    return new UsersGrpcClient(url, networkConfiguration);
                }
            case 13:
                {
                    DataClient dataClient = (DataClient) first.get();
                    // First supplies the data client, and second must supply the user data source.
                    UserDataSource userDataSource = (UserDataSource) ((InstanceProvider) second).get();
                    return new UserRepository(dataClient, userDataSource);
                }
            case 14:
                {
                    LoadAccountUseCase useCase = (LoadAccountUseCase) first.get();
                    ErrorHandler errorHandler = (ErrorHandler) ((InstanceProvider) second).get();
                    return new AccountInteractor(useCase, errorHandler);
                }
            // This is the only branch that never reads second, which is why the module
            // constructor's fixed id lands here.
            default:
                {
                    Application application = (Application) first.get();
                    return application;
                }
        }
    }

    /**
     * Fixes id at 15 so that get() takes the default branch. The module is stored in second and is
     * not read by get().
     */
    public CartDependencyFactory(ApplicationModule module, InstanceProvider first) {
        id = 15;
        second = module;
        this.first = first;
    }
}
