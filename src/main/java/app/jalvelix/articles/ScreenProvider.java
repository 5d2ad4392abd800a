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
import az.a0_2;
import config.AppComponent;

/**
 * Builds a new GetArticleUseCase on every get() call from ten injected providers plus a fixed
 * dispatcher source. Each field's type argument, not its name, says what its get() yields; for
 * example, settingsProvider supplies the ArticleRemoteSource.
 */
public final class ScreenProvider implements gy.a_2 {
    public final gy.a_2<ArticleRemoteSource> settingsProvider;
    public final gy.a_2<DeviceService> sessionProvider;
    public final gy.a_2<LastSeenRepository> networkProvider;
    public final gy.a_2<UserManager> apiProvider;
    public final gy.a_2<UserRepository> requestProvider;
    public final gy.a_2<AppRepository> cartProvider;
    public final gy.a_2<ListQuery> productProvider;
    public final gy.a_2<BmplPricesDataSource> orderProvider;
    public final gy.a_2<PriceManager> navigatorProvider;
    public final gy.a_2<ApiRepository> analyticsProvider;
    public final gy.a_2<a0_2> resourceProvider;

    /**
     * The ten providers map one-to-one onto the fields in this order. The eleventh field is set
     * here rather than passed in.
     */
    public ScreenProvider(gy.a_2 settingsProvider, gy.a_2 sessionProvider, gy.a_2 networkProvider, gy.a_2 apiProvider, gy.a_2 requestProvider, gy.a_2 cartProvider, gy.a_2 productProvider, gy.a_2 orderProvider, gy.a_2 navigatorProvider, gy.a_2 analyticsProvider) {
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
        // The dispatcher source is never a constructor argument. It is always
        // AppComponent.Companion.INSTANCE, so it cannot differ between instances.
        this.resourceProvider = AppComponent.Companion.INSTANCE; // initialize fields
    }

    @Override
    public Object get() {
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
        a0_2 dispatcher = this.resourceProvider.get();
        // Each call returns a fresh use case. Whether its dependencies are shared depends on the
        // providers that were passed in.
        return new GetArticleUseCase(articleRemoteSource, deviceService, lastSeenRepository, userManager, userRepository, appRepository, listQuery, bmplPricesDataSource, priceManager, apiRepository, dispatcher);
    }
}
