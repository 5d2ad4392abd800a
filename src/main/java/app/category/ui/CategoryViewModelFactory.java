/*
 * Builds a SimpleCategoryViewModel from twelve injected providers: the business repository, the
 * translation source, the category use cases and the category config. The constructor stores each
 * provider, and every get() call asks each provider once, in a fixed order, then passes the
 * results by position into a new view model. Because it implements the raw Provider type, get()
 * returns Object and the caller must cast it.
 */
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

public final class CategoryViewModelFactory implements javax.inject.Provider {
    /**
     * Field names do not match the types they hold, as with categoryRepoProvider holding
     * GetCategoriesUseCase; each field's generic type tells which use case it supplies.
     */
    public final javax.inject.Provider<GetArticleCountByCategoryKeyUseCase> categoryUseCaseProvider;
    public final javax.inject.Provider<GetArticleCountByCategoryIdUseCase> sectionUseCaseProvider;
    public final javax.inject.Provider<GetCategoriesUseCase> categoryRepoProvider;
    public final javax.inject.Provider<GetAutoSuggestUseCase> catalogRepoProvider;
    public final javax.inject.Provider<GetCategoryMetadataByIdUseCase> favoritesRepoProvider;
    public final javax.inject.Provider<GetCategoryNameByIdUseCase> searchRepoProvider;
    public final javax.inject.Provider<GetCategoryNameByKeyUseCase> lockRepoProvider;
    public final javax.inject.Provider<GetBannersCountByIdUseCase> storeUseCaseProvider;
    public final javax.inject.Provider<GetFirstArticleByCategoryIdUseCase> routeUseCaseProvider;
    /**
     * Supplies the CategoryConfig passed as the last view model argument.
     */
    public final javax.inject.Provider<CategoryConfig> resourceProvider;
    public final javax.inject.Provider<BusinessRepository> settingsProvider;
    public final javax.inject.Provider<TranslationSource> preferencesProvider;

    /**
     * Parameter order differs from field order: the repository and translation providers come
     * first, then the categories, auto-suggest and metadata use cases, so callers wiring this by
     * position must follow this list, not the field list.
     */
    public CategoryViewModelFactory(javax.inject.Provider<BusinessRepository> settingsProvider, javax.inject.Provider<TranslationSource> preferencesProvider, javax.inject.Provider<GetCategoriesUseCase> categoryRepoProvider, javax.inject.Provider<GetAutoSuggestUseCase> catalogRepoProvider, javax.inject.Provider<GetCategoryMetadataByIdUseCase> favoritesRepoProvider, javax.inject.Provider<GetArticleCountByCategoryKeyUseCase> categoryUseCaseProvider, javax.inject.Provider<GetArticleCountByCategoryIdUseCase> sectionUseCaseProvider, javax.inject.Provider<GetCategoryNameByIdUseCase> searchRepoProvider, javax.inject.Provider<GetCategoryNameByKeyUseCase> lockRepoProvider, javax.inject.Provider<GetBannersCountByIdUseCase> storeUseCaseProvider, javax.inject.Provider<GetFirstArticleByCategoryIdUseCase> routeUseCaseProvider, javax.inject.Provider<CategoryConfig> resourceProvider) {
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
        // A provider that throws aborts the whole construction, because the view model is built
        // only after all twelve lookups succeed.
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
        // Argument order must match the view model constructor: repository, translation source,
        // categories, auto-suggest, metadata, article count by key then by id, name by id then by
        // key, banner count, first article, config.
        return new SimpleCategoryViewModel(businessRepository, translationSource, getCategoriesUseCase, getAutoSuggestUseCase, getCategoryMetadataByIdUseCase, getArticleCountByCategoryKeyUseCase, getArticleCountByCategoryIdUseCase, getCategoryNameByIdUseCase, getCategoryNameByKeyUseCase, getBannersCountByIdUseCase, getFirstArticleByCategoryIdUseCase, categoryConfig);
    }
}
