package app.category.ui;

import api.BusinessRepository;

import app.category.usecase.GetAutoSuggestUseCase;
import app.category.usecase.GetCategoriesUseCase;
import app.category.usecase.GetCategoryMetadataByIdUseCase;
import app.category.usecase.GetCategoryNameByIdUseCase;
import app.category.usecase.GetCategoryNameByKeyUseCase;
import app.category.usecase2.GetArticleCountByCategoryIdUseCase;
import app.category.usecase2.GetArticleCountByCategoryKeyUseCase;
import app.category.usecase2.GetBannersCountByIdUseCase;
import app.category.usecase2.GetFirstArticleByCategoryIdUseCase;
import app.translation.TranslationSource;

/**
 * Builds a new SimpleCategoryViewModel on every get() call. Each dependency is resolved from its
 * provider at that moment, so scoping and reuse are decided by the providers, not here.
 */
public final class CategoryViewModelFactory implements gy.a_2 {
    /**
     * Field names do not follow the use-case types they hold. For example, favoritesRepoProvider
     * supplies GetCategoryMetadataByIdUseCase. Go by the generic type when wiring.
     */
    public final gy.a_2<GetArticleCountByCategoryKeyUseCase> categoryUseCaseProvider;
    public final gy.a_2<GetArticleCountByCategoryIdUseCase> sectionUseCaseProvider;
    public final gy.a_2<GetCategoriesUseCase> categoryRepoProvider;
    public final gy.a_2<GetAutoSuggestUseCase> catalogRepoProvider;
    public final gy.a_2<GetCategoryMetadataByIdUseCase> favoritesRepoProvider;
    public final gy.a_2<GetCategoryNameByIdUseCase> searchRepoProvider;
    public final gy.a_2<GetCategoryNameByKeyUseCase> lockRepoProvider;
    public final gy.a_2<GetBannersCountByIdUseCase> storeUseCaseProvider;
    public final gy.a_2<GetFirstArticleByCategoryIdUseCase> routeUseCaseProvider;
    public final gy.a_2<CategoryConfig> resourceProvider;
    public final gy.a_2<BusinessRepository> settingsProvider;
    public final gy.a_2<TranslationSource> preferencesProvider;

    /**
     * Parameter order is the same as the argument order of the SimpleCategoryViewModel constructor
     * call in get(). Keep the two in step when adding or removing a dependency.
     */
    public CategoryViewModelFactory(gy.a_2<BusinessRepository> settingsProvider, gy.a_2<TranslationSource> preferencesProvider, gy.a_2<GetCategoriesUseCase> categoryRepoProvider, gy.a_2<GetAutoSuggestUseCase> catalogRepoProvider, gy.a_2<GetCategoryMetadataByIdUseCase> favoritesRepoProvider, gy.a_2<GetArticleCountByCategoryKeyUseCase> categoryUseCaseProvider, gy.a_2<GetArticleCountByCategoryIdUseCase> sectionUseCaseProvider, gy.a_2<GetCategoryNameByIdUseCase> searchRepoProvider, gy.a_2<GetCategoryNameByKeyUseCase> lockRepoProvider, gy.a_2<GetBannersCountByIdUseCase> storeUseCaseProvider, gy.a_2<GetFirstArticleByCategoryIdUseCase> routeUseCaseProvider, gy.a_2<CategoryConfig> resourceProvider) {
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.categoryRepoProvider = categoryRepoProvider;
        this.catalogRepoProvider = catalogRepoProvider;
        this.favoritesRepoProvider = favoritesRepoProvider;
        this.categoryUseCaseProvider = categoryUseCaseProvider;
        this.sectionUseCaseProvider = sectionUseCaseProvider;
        this.searchRepoProvider = searchRepoProvider;
        this.lockRepoProvider = lockRepoProvider;
        this.storeUseCaseProvider = storeUseCaseProvider;
        this.routeUseCaseProvider = routeUseCaseProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved one after another in constructor-argument order. If one of them
        // throws, no view model is created and the exception propagates to the caller.
        BusinessRepository businessRepository = this.settingsProvider.get();
        TranslationSource translationSource = this.preferencesProvider.get();
        GetCategoriesUseCase getCategoriesUseCase = this.categoryRepoProvider.get();
        GetAutoSuggestUseCase getAutoSuggestUseCase = this.catalogRepoProvider.get();
        GetCategoryMetadataByIdUseCase getCategoryMetadataByIdUseCase = this.favoritesRepoProvider.get();
        GetArticleCountByCategoryKeyUseCase getArticleCountByCategoryKeyUseCase = this.categoryUseCaseProvider.get();
        GetArticleCountByCategoryIdUseCase getArticleCountByCategoryIdUseCase = this.sectionUseCaseProvider.get();
        GetCategoryNameByIdUseCase getCategoryNameByIdUseCase = this.searchRepoProvider.get();
        GetCategoryNameByKeyUseCase getCategoryNameByKeyUseCase = this.lockRepoProvider.get();
        GetBannersCountByIdUseCase getBannersCountByIdUseCase = this.storeUseCaseProvider.get();
        GetFirstArticleByCategoryIdUseCase getFirstArticleByCategoryIdUseCase = this.routeUseCaseProvider.get();
        CategoryConfig categoryConfig = this.resourceProvider.get();
        // No instance is cached, so two get() calls give two independent view models.
        return new SimpleCategoryViewModel(businessRepository, translationSource, getCategoriesUseCase, getAutoSuggestUseCase, getCategoryMetadataByIdUseCase, getArticleCountByCategoryKeyUseCase, getArticleCountByCategoryIdUseCase, getCategoryNameByIdUseCase, getCategoryNameByKeyUseCase, getBannersCountByIdUseCase, getFirstArticleByCategoryIdUseCase, categoryConfig);
    }
}
