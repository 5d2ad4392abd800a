/*
 * Creates a new ArticleViewModel on every get() call by asking each of ten stored providers for an
 * instance and handing the results to the view model's constructor. The providers are fixed at
 * construction and reused across calls. Whether a dependency is fresh or shared therefore depends
 * on each provider, while the view model itself is always new.
 */
package app.article.collection;

import api.BusinessRepository;
import app.articles.GetArticlesUseCase;
import app.category.usecase.GetAutoSuggestUseCase;
import app.category.usecase.GetCategoryItemCountUseCase;
import app.category.usecase.GetCategoryMetadataByIdUseCase;
import app.category.usecase.GetCategoryNameByIdUseCase;
import app.category.usecase.GetCategoryNameByKeyUseCase;
import app.repository2.AppRepository;
import app.subscription.UserRepository;
import app.translation.TranslationSource;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() is declared to return Object and callers must cast
 * the result.
 */
public final class DependencyProvider implements Provider {
    public final Provider<GetAutoSuggestUseCase> authProvider;
    public final Provider<AppRepository> analyticsProvider;
    public final Provider<GetArticlesUseCase> catalogProvider;
    public final Provider<GetCategoryNameByIdUseCase> orderProvider;
    public final Provider<GetCategoryNameByKeyUseCase> userProvider;
    public final Provider<GetCategoryItemCountUseCase> paymentProvider;
    public final Provider<GetCategoryMetadataByIdUseCase> notificationProvider;
    public final Provider<BusinessRepository> configProvider;
    public final Provider<UserRepository> cartProvider;
    public final Provider<TranslationSource> addressProvider;

    /**
     * Stores the providers without calling them; no dependency is created until get() runs.
     */
    public DependencyProvider(Provider<GetAutoSuggestUseCase> authProvider, Provider<AppRepository> analyticsProvider,
                              Provider<GetArticlesUseCase> catalogProvider, Provider<GetCategoryNameByIdUseCase> orderProvider,
                              Provider<GetCategoryNameByKeyUseCase> userProvider, Provider<GetCategoryItemCountUseCase> paymentProvider,
                              Provider<GetCategoryMetadataByIdUseCase> notificationProvider, Provider<BusinessRepository> configProvider,
                              Provider<UserRepository> cartProvider, Provider<TranslationSource> addressProvider) {
        this.authProvider = authProvider;
        this.analyticsProvider = analyticsProvider;
        this.catalogProvider = catalogProvider;
        this.orderProvider = orderProvider;
        this.userProvider = userProvider;
        this.paymentProvider = paymentProvider;
        this.notificationProvider = notificationProvider;
        this.configProvider = configProvider;
        this.cartProvider = cartProvider;
        this.addressProvider = addressProvider;
    }

    @Override
    public final Object get() {
        // Arguments go to the constructor by position in field declaration order, so the first is
        // an auto-suggest use case and the last a translation source; reordering them here changes
        // which constructor parameter receives which dependency.
        return new ArticleViewModel(this.authProvider.get(),
                this.analyticsProvider.get(),
                this.catalogProvider.get(),
                this.orderProvider.get(),
                this.userProvider.get(),
                this.paymentProvider.get(),
                this.notificationProvider.get(),
                this.configProvider.get(),
                this.cartProvider.get(),
                this.addressProvider.get());
    }
}
