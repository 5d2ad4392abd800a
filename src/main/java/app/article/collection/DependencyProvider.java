package app.article.collection;

import api.BusinessRepository;
import app.articles.ArticleListUseCase;
import app.category.usecase.GetAutoSuggestUseCase;
import app.category.usecase.GetCategoryItemCountUseCase;
import app.category.usecase.GetCategoryMetadataByIdUseCase;
import app.category.usecase.GetCategoryNameByIdUseCase;
import app.category.usecase.GetCategoryNameByKeyUseCase;
import app.repository2.AppRepository;
import app.subscription.UserRepository;
import app.translation.TranslationSource;

import gy.a_2;

/**
 * Every get call builds a new ArticleViewModel and calls get on all ten fields at that moment.
 */
public final class DependencyProvider implements a_2 {
    public final a_2<GetAutoSuggestUseCase> authProvider;
    public final a_2<AppRepository> analyticsProvider;
    public final a_2<ArticleListUseCase> catalogProvider;
    public final a_2<GetCategoryNameByIdUseCase> orderProvider;
    public final a_2<GetCategoryNameByKeyUseCase> userProvider;
    public final a_2<GetCategoryItemCountUseCase> paymentProvider;
    public final a_2<GetCategoryMetadataByIdUseCase> notificationProvider;
    public final a_2<BusinessRepository> configProvider;
    public final a_2<UserRepository> cartProvider;
    public final a_2<TranslationSource> addressProvider;

    public DependencyProvider(a_2<GetAutoSuggestUseCase> authProvider, a_2<AppRepository> analyticsProvider,
                              a_2<ArticleListUseCase> catalogProvider, a_2<GetCategoryNameByIdUseCase> orderProvider,
                              a_2<GetCategoryNameByKeyUseCase> userProvider, a_2<GetCategoryItemCountUseCase> paymentProvider,
                              a_2<GetCategoryMetadataByIdUseCase> notificationProvider, a_2<BusinessRepository> configProvider,
                              a_2<UserRepository> cartProvider, a_2<TranslationSource> addressProvider) {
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
        // Arguments are positional and must follow the ArticleViewModel constructor's order. Field
        // names don't match the types they hold; authProvider, for example, supplies
        // GetAutoSuggestUseCase, so go by the generic type when reordering.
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
