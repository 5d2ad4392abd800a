/*
 * Builds objects for labels, favorites, local data, content, offers, invoices, customers,
 * profiles, user data, sign-in, startup and orders from two wrapped providers, with an integer id
 * choosing what to build. Each get() call reads the first provider and then the second, casts
 * their values to the expected types, and constructs a brand-new object from them, passing them in
 * that same order. The builders fall into a few shapes: gRPC clients from a URL string and a
 * network configuration, data sources from a token provider and a client, use cases from a
 * repository and a background dispatcher, and interactors from a use case and an error handler.
 * Ids 0 to 28 each have their own branch, and every other id builds the orders interactor.
 */
package dependencies;

import auth.DeviceTokenProvider;
import auth.PublicTokenProvider;

import com.quarirel.core.database.DB;

import content.LoadContentUseCase;

import contentui.ContentInteractor;

import customerrepository.CustomerRepository;

import customerusecases.GetCustomerUseCase;
import customerusecases.UpdateCustomerUseCase;

import data.DataClient;

import tutorial.InstanceProvider;

import talrator.LabelsGrpcClient;

import errors.ErrorHandler;

import favoritesclient.FavoritesClient;

import favoritesrepository.FavoritesRepository;

import favoritessources.FavoritesDataSource;

import favoritesui.FavoritesInteractor;

import favoritesusecases.ObserveFavoritesUseCase;
import favoritesusecases.ToggleFavoriteUseCase;

import invoicesnetwork.InvoicesGrpcClient;

import invoicesrepository.InvoicesRepository;

import invoicesusecases.GetInvoiceDocumentUseCase;
import app.makro.invoice.GetInvoicesUseCase;

import labelclients.DeviceLabelsClient;
import labelclients.PublicLabelsClient;

import labelrepository.EnergyLabelsRepository;

import labelsources.DeviceLabelsDataSource;
import labelsources.PublicLabelsDataSource;

import labelusecases.GetLabelsUseCase;

import localdata.LocalDataSource;

import app.network.graphql.NetworkConfiguration;

import offersclient.IndividualOffersClient;

import offersnetwork.IndividualOffersGrpcClient;

import offerssources.IndividualOffersDataSource;

import ordersrepository.OrdersRepository;

import ordersui.OrdersInteractor;

import ordersusecases.CancelOrderUseCase;
import ordersusecases.GetOrderDetailsUseCase;
import ordersusecases.GetOrdersUseCase;
import ordersusecases.ObserveOrdersUseCase;
import ordersusecases.RateOrderUseCase;
import ordersusecases.ReorderUseCase;
import ordersusecases.TrackOrderUseCase;

import preferences.AppPreferences;

import multiprofile.network.MultiProfileGrpcClient;

import profilesnetwork.MultiProfileGrpcClientImpl;

import profilessources.MultiProfileDataSource;

import remoteconfig.RemoteConfigSource;

import signinclient.SignInGrpcClient;

import signinrepository.SignInRepository;

import signinsources.SignInDataSource;

import signinusecases.SignInUseCase;
import signinusecases.SignOutUseCase;

import startup.StartupCoordinator;

import threading.BackgroundDispatcher;

import userdata.UserDataRepository;

/**
 * All three fields are final and get() only reads them, so an instance never changes after
 * construction.
 */
public final class FeatureDependencyFactory implements InstanceProvider {
    /**
     * Fixed at construction; 0 to 28 name a builder, while 29 and every other value, including
     * negatives, fall to the default branch.
     */
    public final int id;
    /**
     * Supplies the first constructor argument of the built object; its value must match the type
     * cast in the chosen branch, or get() throws ClassCastException.
     */
    public final InstanceProvider firstProvider;
    /**
     * Supplies the second constructor argument; both providers are queried on every call, in the
     * numbered cases and the default alike, because no result is cached.
     */
    public final InstanceProvider secondProvider;

    // The id selects which dependency is built from the two wrapped providers.
    @Override
    public final Object get() {
        // Worked example: an instance built as (urlProvider, configProvider, 11) returns new
        // InvoicesGrpcClient(url, config) each time get() runs, reading urlProvider first.
        switch (id) {
            case 0:
                {
                    // Cases 9, 11 and 16 have the same shape: a URL string and the network
                    // configuration become a gRPC client.
                    String labelsUrl = (String) firstProvider.get();
                    NetworkConfiguration networkConfiguration = (NetworkConfiguration) secondProvider.get();
                    return new LabelsGrpcClient(labelsUrl, networkConfiguration);
                }
            case 1:
                {
                    // The public label source takes its client before the token provider, while
                    // the device source below takes the token provider first; each follows the
                    // provider order given at construction.
                    PublicLabelsClient client = (PublicLabelsClient) firstProvider.get();
                    PublicTokenProvider publicTokenProvider = (PublicTokenProvider) secondProvider.get();
                    return new PublicLabelsDataSource(client, publicTokenProvider);
                }
            case 2:
                {
                    DeviceTokenProvider deviceTokenProvider = (DeviceTokenProvider) firstProvider.get();
                    DeviceLabelsClient client = (DeviceLabelsClient) secondProvider.get();
                    return new DeviceLabelsDataSource(deviceTokenProvider, client);
                }
            case 3:
                {
                    // The use-case branches (3, 5, 12 to 15, 20, 21 and 23 to 28) all pair a
                    // repository with the background dispatcher that the use case receives.
                    EnergyLabelsRepository repository = (EnergyLabelsRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new GetLabelsUseCase(repository, dispatcher);
                }
            case 4:
                {
                    DeviceTokenProvider deviceTokenProvider = (DeviceTokenProvider) firstProvider.get();
                    FavoritesClient favoritesClient = (FavoritesClient) secondProvider.get();
                    return new FavoritesDataSource(deviceTokenProvider, favoritesClient);
                }
            case 5:
                {
                    FavoritesRepository repository = (FavoritesRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new ToggleFavoriteUseCase(repository, dispatcher);
                }
            case 6:
                {
                    // The interactor branches (6, 8 and the default) each pair a use case with the
                    // error handler passed alongside it.
                    ObserveFavoritesUseCase useCase = (ObserveFavoritesUseCase) firstProvider.get();
                    ErrorHandler errorHandler = (ErrorHandler) secondProvider.get();
                    return new FavoritesInteractor(useCase, errorHandler);
                }
            case 7:
                {
                    // Unlike the other data sources, this one is built from the database handle
                    // and the data client, not from a token provider and a remote client.
                    DB db = (DB) firstProvider.get();
                    DataClient dataClient = (DataClient) secondProvider.get();
                    return new LocalDataSource(db, dataClient);
                }
            case 8:
                {
                    LoadContentUseCase useCase = (LoadContentUseCase) firstProvider.get();
                    ErrorHandler errorHandler = (ErrorHandler) secondProvider.get();
                    return new ContentInteractor(useCase, errorHandler);
                }
            case 9:
                {
                    String url = (String) firstProvider.get();
                    NetworkConfiguration networkConfiguration = (NetworkConfiguration) secondProvider.get();
                    return new IndividualOffersGrpcClient(url, networkConfiguration);
                }
            case 10:
                {
                    DeviceTokenProvider deviceTokenProvider = (DeviceTokenProvider) firstProvider.get();
                    IndividualOffersClient individualOffersClient = (IndividualOffersClient) secondProvider.get();
                    return new IndividualOffersDataSource(deviceTokenProvider, individualOffersClient);
                }
            case 11:
                {
                    String invoicesUrl = (String) firstProvider.get();
                    NetworkConfiguration networkConfig = (NetworkConfiguration) secondProvider.get();
                    return new InvoicesGrpcClient(invoicesUrl, networkConfig);
                }
            case 12:
                {
                    InvoicesRepository repository = (InvoicesRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new GetInvoicesUseCase(repository, dispatcher);
                }
            case 13:
                {
                    InvoicesRepository repository = (InvoicesRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new GetInvoiceDocumentUseCase(repository, dispatcher);
                }
            case 14:
                {
                    CustomerRepository repository = (CustomerRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new GetCustomerUseCase(repository, dispatcher);
                }
            case 15:
                {
                    CustomerRepository repository = (CustomerRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new UpdateCustomerUseCase(repository, dispatcher);
                }
            case 16:
                {
                    String url = (String) firstProvider.get();
                    NetworkConfiguration networkConfiguration = (NetworkConfiguration) secondProvider.get();
                    return new MultiProfileGrpcClientImpl(url, networkConfiguration);
                }
            case 17:
                {
                    MultiProfileGrpcClient multiProfileGrpcClient = (MultiProfileGrpcClient) firstProvider.get();
                    // Here the client comes first and the device token provider second, the
                    // reverse of the order in cases 2, 4, 10 and 19.
                    DeviceTokenProvider deviceTokenRepository = (DeviceTokenProvider) secondProvider.get();
                    return new MultiProfileDataSource(multiProfileGrpcClient, deviceTokenRepository);
                }
            case 18:
                {
                    // Builds a repository rather than a use case, although it takes the same
                    // dispatcher as the use-case branches; its first input is the data client.
                    DataClient dataClient = (DataClient) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new UserDataRepository(dataClient, dispatcher);
                }
            case 19:
                {
                    DeviceTokenProvider deviceTokenProvider = (DeviceTokenProvider) firstProvider.get();
                    SignInGrpcClient signInGrpcClient = (SignInGrpcClient) secondProvider.get();
                    return new SignInDataSource(deviceTokenProvider, signInGrpcClient);
                }
            case 20:
                {
                    SignInRepository repository = (SignInRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new SignInUseCase(repository, dispatcher);
                }
            case 21:
                {
                    // Sign-in and sign-out share one repository type; only the use case built
                    // around it differs from case 20.
                    SignInRepository repository = (SignInRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new SignOutUseCase(repository, dispatcher);
                }
            case 22:
                {
                    // Combines stored preferences with the remote configuration source to build
                    // the startup coordinator.
                    AppPreferences preferences = (AppPreferences) firstProvider.get();
                    RemoteConfigSource remoteConfig = (RemoteConfigSource) secondProvider.get();
                    return new StartupCoordinator(preferences, remoteConfig);
                }
            case 23:
                {
                    // Cases 23 to 28 differ only in which use case is built around the orders
                    // repository and the dispatcher.
                    OrdersRepository repository = (OrdersRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new GetOrdersUseCase(repository, dispatcher);
                }
            case 24:
                {
                    OrdersRepository repository = (OrdersRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new GetOrderDetailsUseCase(repository, dispatcher);
                }
            case 25:
                {
                    OrdersRepository repository = (OrdersRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new CancelOrderUseCase(repository, dispatcher);
                }
            case 26:
                {
                    OrdersRepository repository = (OrdersRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new ReorderUseCase(repository, dispatcher);
                }
            case 27:
                {
                    OrdersRepository repository = (OrdersRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new RateOrderUseCase(repository, dispatcher);
                }
            case 28:
                {
                    OrdersRepository repository = (OrdersRepository) firstProvider.get();
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) secondProvider.get();
                    return new TrackOrderUseCase(repository, dispatcher);
                }
            default:
                {
                    // Catch-all branch: id 29 and any unmatched id, negative or larger, build the
                    // orders interactor instead of throwing, so an unexpected id yields this type.
                    ObserveOrdersUseCase useCase = (ObserveOrdersUseCase) firstProvider.get();
                    ErrorHandler errorHandler = (ErrorHandler) secondProvider.get();
                    return new OrdersInteractor(useCase, errorHandler);
                }
        }
    }

    /**
     * Stores the providers without calling them; nothing is read or built until get() runs.
     */
    public FeatureDependencyFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
