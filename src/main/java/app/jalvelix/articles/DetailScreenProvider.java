/*
 * Builds a GetRelatedArticlesUseCase on each get call from seven injected providers plus a
 * dispatcher taken from AppComponent.Companion.INSTANCE. The constructor only stores the
 * providers, and nothing is resolved until get runs. Each get asks every provider again, so
 * whether a dependency is new or shared depends on that provider.
 */
package app.jalvelix.articles;

import app.article.paging.ArticleRemoteSource;
import app.repository2.AppRepository;
import app.subscription.UserRepository;
import app.subscription.UserManager;
import app.service.DeviceService;
import app.credit.data.CreditDataSource;
import remote.RemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import config.AppComponent;

public final class DetailScreenProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ArticleRemoteSource> settingsProvider;
    public final javax.inject.Provider<AppRepository> cartProvider;
    public final javax.inject.Provider<UserRepository> requestProvider;
    public final javax.inject.Provider<RemoteDataSource> localeProvider;
    public final javax.inject.Provider<CreditDataSource> configProvider;
    public final javax.inject.Provider<UserManager> apiProvider;
    public final javax.inject.Provider<DeviceService> sessionProvider;
    public final javax.inject.Provider<CoroutineDispatcher> resourceProvider;

    /**
     * The parameters are raw Provider types, so a provider of the wrong type is only caught when
     * get runs, as a ClassCastException on the typed field's value.
     */
    public DetailScreenProvider(javax.inject.Provider settingsProvider, javax.inject.Provider cartProvider, javax.inject.Provider requestProvider, javax.inject.Provider localeProvider, javax.inject.Provider configProvider, javax.inject.Provider apiProvider, javax.inject.Provider sessionProvider) {
        this.settingsProvider = settingsProvider; // initialize fields
        this.cartProvider = cartProvider; // initialize fields
        this.requestProvider = requestProvider; // initialize fields
        this.localeProvider = localeProvider; // initialize fields
        this.configProvider = configProvider; // initialize fields
        this.apiProvider = apiProvider; // initialize fields
        this.sessionProvider = sessionProvider; // initialize fields
        // The dispatcher source is fixed here rather than passed in, so callers cannot replace it
        // through the constructor.
        this.resourceProvider = AppComponent.Companion.INSTANCE; // initialize fields
    }

    @Override
    public Object get() {
        // The providers are asked in the same order as the use case's constructor arguments, and
        // changing either order means changing both.
        ArticleRemoteSource articleRemoteSource = this.settingsProvider.get();
        AppRepository appRepository = this.cartProvider.get();
        UserRepository userRepository = this.requestProvider.get();
        RemoteDataSource remoteDataSource = this.localeProvider.get();
        CreditDataSource creditDataSource = this.configProvider.get();
        UserManager userManager = this.apiProvider.get();
        DeviceService deviceService = this.sessionProvider.get();
        CoroutineDispatcher dispatcher = this.resourceProvider.get();
        return new GetRelatedArticlesUseCase(articleRemoteSource, appRepository, userRepository, remoteDataSource, creditDataSource, userManager, deviceService, dispatcher);
    }
}
