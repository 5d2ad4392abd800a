/*
 * Builds a GetArticleUseCase on each get call from ten injected providers and a dispatcher taken
 * from AppComponent.Companion.INSTANCE. The constructor stores the providers without calling them,
 * so all resolution waits until get runs. Each call asks every provider again, so whether a
 * dependency is new or shared depends on that provider.
 */
package app.jalvelix.articles;

import app.article.paging.ArticleRemoteSource;
import app.service.DeviceService;
import app.lastseen.LastSeenRepository;
import app.subscription.UserManager;
import app.subscription.UserRepository;
import app.repository2.AppRepository;
import talrator.data.ListQuery;
import app.dealdetail.data.BmplPricesDataSource;
import app.prices.PriceManager;
import app.paging2.ApiRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import config.AppComponent;

public final class ScreenProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ArticleRemoteSource> settingsProvider;
    public final javax.inject.Provider<DeviceService> sessionProvider;
    public final javax.inject.Provider<LastSeenRepository> networkProvider;
    public final javax.inject.Provider<UserManager> apiProvider;
    public final javax.inject.Provider<UserRepository> requestProvider;
    public final javax.inject.Provider<AppRepository> cartProvider;
    public final javax.inject.Provider<ListQuery> productProvider;
    public final javax.inject.Provider<BmplPricesDataSource> orderProvider;
    public final javax.inject.Provider<PriceManager> navigatorProvider;
    public final javax.inject.Provider<ApiRepository> analyticsProvider;
    public final javax.inject.Provider<CoroutineDispatcher> resourceProvider;

    /**
     * The parameters are raw Provider types assigned to typed fields, so a provider handing out
     * the wrong type is only detected in get, as a ClassCastException.
     */
    public ScreenProvider(javax.inject.Provider settingsProvider, javax.inject.Provider sessionProvider, javax.inject.Provider networkProvider, javax.inject.Provider apiProvider, javax.inject.Provider requestProvider, javax.inject.Provider cartProvider, javax.inject.Provider productProvider, javax.inject.Provider orderProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider analyticsProvider) {
        this.settingsProvider = settingsProvider; // initialize fields
        this.sessionProvider = sessionProvider; // initialize fields
        this.networkProvider = networkProvider; // initialize fields
        this.apiProvider = apiProvider; // initialize fields
        this.requestProvider = requestProvider; // initialize fields
        this.cartProvider = cartProvider; // initialize fields
        this.productProvider = productProvider; // initialize fields
        this.orderProvider = orderProvider; // initialize fields
        this.navigatorProvider = navigatorProvider; // initialize fields
        this.analyticsProvider = analyticsProvider; // initialize fields
        // The dispatcher is the only dependency not passed in, and it always comes from this fixed
        // source.
        this.resourceProvider = AppComponent.Companion.INSTANCE; // initialize fields
    }

    @Override
    public Object get() {
        // The eleven values are fetched in the same order that GetArticleUseCase takes them, and
        // the argument list below must stay aligned with these locals.
        ArticleRemoteSource articleRemoteSource = this.settingsProvider.get();
        DeviceService deviceService = this.sessionProvider.get();
        LastSeenRepository lastSeenRepository = this.networkProvider.get();
        UserManager userManager = this.apiProvider.get();
        UserRepository userRepository = this.requestProvider.get();
        AppRepository appRepository = this.cartProvider.get();
        ListQuery listQuery = this.productProvider.get();
        BmplPricesDataSource bmplPricesDataSource = this.orderProvider.get();
        PriceManager priceManager = this.navigatorProvider.get();
        ApiRepository apiRepository = this.analyticsProvider.get();
        CoroutineDispatcher dispatcher = this.resourceProvider.get();
        // The arguments are matched by position, so swapping two dependencies of compatible types
        // would compile but wire the wrong object.
        return new GetArticleUseCase(articleRemoteSource, deviceService, lastSeenRepository, userManager, userRepository, appRepository, listQuery, bmplPricesDataSource, priceManager, apiRepository, dispatcher);
    }
}
