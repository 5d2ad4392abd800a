package app.jalvelix.articles;

import app.article.paging.ArticleRemoteSource;
import app.repository2.AppRepository;
import app.subscription.UserRepository;
import app.subscription.UserManager;
import app.service.DeviceService;
import app.credit.data.CreditDataSource;
import remote.RemoteDataSource;
import az.a0_2;
import config.AppComponent;

/**
 * Builds a new GetRelatedArticlesUseCase on every get() call from seven injected providers plus a
 * fixed dispatcher source.
 */
public final class DetailScreenProvider implements gy.a_2 {
    public final gy.a_2<ArticleRemoteSource> settingsProvider;
    public final gy.a_2<AppRepository> cartProvider;
    public final gy.a_2<UserRepository> requestProvider;
    public final gy.a_2<RemoteDataSource> localeProvider;
    public final gy.a_2<CreditDataSource> configProvider;
    public final gy.a_2<UserManager> apiProvider;
    public final gy.a_2<DeviceService> sessionProvider;
    public final gy.a_2<a0_2> resourceProvider;

    public DetailScreenProvider(gy.a_2 settingsProvider, gy.a_2 cartProvider, gy.a_2 requestProvider, gy.a_2 localeProvider, gy.a_2 configProvider, gy.a_2 apiProvider, gy.a_2 sessionProvider) {
        this.settingsProvider = settingsProvider; // initialize fields
        this.cartProvider = cartProvider; // initialize fields
        this.requestProvider = requestProvider; // initialize fields
        this.localeProvider = localeProvider; // initialize fields
        this.configProvider = configProvider; // initialize fields
        this.apiProvider = apiProvider; // initialize fields
        this.sessionProvider = sessionProvider; // initialize fields
        // Always AppComponent.Companion.INSTANCE, never taken from the constructor.
        this.resourceProvider = AppComponent.Companion.INSTANCE; // initialize fields
    }

    @Override
    public Object get() {
        ArticleRemoteSource articleRemoteSource = this.settingsProvider.get();
        AppRepository appRepository = this.cartProvider.get();
        UserRepository userRepository = this.requestProvider.get();
        RemoteDataSource remoteDataSource = this.localeProvider.get();
        CreditDataSource creditDataSource = this.configProvider.get();
        UserManager userManager = this.apiProvider.get();
        DeviceService deviceService = this.sessionProvider.get();
        a0_2 dispatcher = this.resourceProvider.get();
        // Arguments follow the GetRelatedArticlesUseCase parameter order. For the types it shares
        // with GetArticleUseCase, that order differs from ScreenProvider's.
        return new GetRelatedArticlesUseCase(articleRemoteSource, appRepository, userRepository, remoteDataSource, creditDataSource, userManager, deviceService, dispatcher);
    }
}
