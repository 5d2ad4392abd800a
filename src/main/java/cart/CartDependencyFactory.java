/*
 * Builds objects for the cart, shared-cart, user and account features on demand from two wrapped
 * providers, with an integer id choosing which object to build. In ids 0 to 14, each get() call
 * reads the first provider, then the second, casts both values and constructs a brand-new object
 * from them in that order, so nothing is cached here. The result is a use case, data source,
 * repository, gRPC client or interactor, depending on the id. A separate constructor fixes the id
 * to the default branch, which only forwards the first provider's value as the Application.
 */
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

import sharedcartclient.SharedCartClient;

import sharedcartdata.SharedCartDeviceDataSource;
import sharedcartdata.SharedCartPublicDataSource;
import sharedcartdata.SharedCartRepository;

import sharedcartsources.PublicSharedCartRemoteSource;
import sharedcartsources.SharedCartDataRepository;

import sharedcartui.SharedCartInteractor;

import sharedcartusecases.AddSharedCartItemUseCase;
import sharedcartusecases.CreateSharedCartUseCase;
import sharedcartusecases.GetSharedCartUseCase;
import sharedcartusecases.GetSharedCartUserUseCase;
import sharedcartusecases.JoinSharedCartUseCase;
import sharedcartusecases.LeaveSharedCartUseCase;
import sharedcartusecases.ObserveSharedCartUseCase;
import sharedcartusecases.RemoveSharedCartItemUseCase;
import sharedcartusecases.UpdateSharedCartItemUseCase;

import threading.BackgroundDispatcher;

import user.data.UserDataSource;
import users.UserRepository;

import usersnetwork.UsersGrpcClient;

/**
 * Each instance has one final id, so callers that need several different objects hold several
 * instances, one per id, all sharing the single get() entry point.
 */
public final class CartDependencyFactory implements InstanceProvider {
    /**
     * Fixed at construction; 0 to 14 select a specific builder, and every other value, including
     * 15 and negatives, falls to the default branch.
     */
    public final int id;
    /**
     * Typed Object because it holds a provider for ids 0 to 14 but the ApplicationModule when
     * built with the two-argument constructor; the default branch never reads it.
     */
    public final Object second;
    /**
     * Supplies the first constructor argument of each built object, or the Application itself in
     * the default branch.
     */
    public final InstanceProvider first;

    /**
     * The providers are given in the order their values reach the built constructor; for example
     * (repoProvider, dispatcherProvider, 0) yields new CartUseCase(repo, dispatcher) on each
     * get().
     */
    public CartDependencyFactory(InstanceProvider first, InstanceProvider second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // The id selects which dependency is built; id 15 holds the application module instead of a provider.
    @Override
    public final Object get() {
        // In cases 0 to 14, every call re-reads both providers, so whether callers share one
        // object depends only on what those providers return.
        switch (id) {
            case 0:
                {
                    CartRepository repository = (CartRepository) first.get();
                    // The cast to InstanceProvider is needed because the field is typed Object;
                    // the module constructor's id of 15 never reaches these branches, so this cast
                    // only sees real providers.
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    // The casts above throw ClassCastException before anything is built if either
                    // provider returns a value of another type.
                    return new CartUseCase(repository, dispatcher);
                }
            case 1:
                {
                    PublicTokenProvider publicTokenProvider = (PublicTokenProvider) first.get();
                    SharedCartClient sharedCartClient = (SharedCartClient) ((InstanceProvider) second).get();
                    return new PublicSharedCartRemoteSource(publicTokenProvider, sharedCartClient);
                }
            case 2:
                {
                    SharedCartDeviceDataSource sharedCartDeviceDataSource = (SharedCartDeviceDataSource) first.get();
                    SharedCartPublicDataSource sharedCartPublicDataSource = (SharedCartPublicDataSource) ((InstanceProvider) second).get();
                    return new SharedCartDataRepository(sharedCartDeviceDataSource, sharedCartPublicDataSource);
                }
            case 3:
                {
                    SharedCartRepository repository = (SharedCartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new CreateSharedCartUseCase(repository, dispatcher);
                }
            case 4:
                {
                    SharedCartRepository repository = (SharedCartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new JoinSharedCartUseCase(repository, dispatcher);
                }
            case 5:
                {
                    DataClient dataClient = (DataClient) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new GetSharedCartUserUseCase(dataClient, dispatcher);
                }
            case 6:
                {
                    SharedCartRepository repository = (SharedCartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new LeaveSharedCartUseCase(repository, dispatcher);
                }
            case 7:
                {
                    SharedCartRepository repository = (SharedCartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new GetSharedCartUseCase(repository, dispatcher);
                }
            case 8:
                {
                    SharedCartRepository repository = (SharedCartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new AddSharedCartItemUseCase(repository, dispatcher);
                }
            case 9:
                {
                    SharedCartRepository repository = (SharedCartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new RemoveSharedCartItemUseCase(repository, dispatcher);
                }
            case 10:
                {
                    SharedCartRepository repository = (SharedCartRepository) first.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) ((InstanceProvider) second).get();
                    return new UpdateSharedCartItemUseCase(repository, dispatcher);
                }
            case 11:
                {
                    ObserveSharedCartUseCase useCase = (ObserveSharedCartUseCase) first.get();
                    ErrorHandler errorHandler = (ErrorHandler) ((InstanceProvider) second).get();
                    return new SharedCartInteractor(useCase, errorHandler);
                }
            case 12:
                {
                    // The first provider yields the URL as a plain String, which is paired with
                    // the network configuration to build the gRPC client.
                    String url = (String) first.get();
                    NetworkConfiguration networkConfiguration = (NetworkConfiguration) ((InstanceProvider) second).get();
                    return new UsersGrpcClient(url, networkConfiguration);
                }
            case 13:
                {
                    DataClient dataClient = (DataClient) first.get();
                    UserDataSource userDataSource = (UserDataSource) ((InstanceProvider) second).get();
                    return new UserRepository(dataClient, userDataSource);
                }
            case 14:
                {
                    LoadAccountUseCase useCase = (LoadAccountUseCase) first.get();
                    ErrorHandler errorHandler = (ErrorHandler) ((InstanceProvider) second).get();
                    return new AccountInteractor(useCase, errorHandler);
                }
            default:
                {
                    // Reached for id 15 and any id outside 0 to 14; returns the first provider's
                    // value unchanged without building anything, and throws ClassCastException if
                    // it is not an Application.
                    Application application = (Application) first.get();
                    return application;
                }
        }
    }

    /**
     * Binds a module and a provider for the Application; id 15 routes get() to the default branch,
     * so the module is stored but get() does not use it.
     */
    public CartDependencyFactory(ApplicationModule module, InstanceProvider first) {
        id = 15;
        second = module;
        this.first = first;
    }
}
