package app.cart.ui

import androidx.lifecycle.ViewModelProvider
import app.article.collection.ArticleViewModel
import app.articles.ArticleListUseCase.ArticleFilter
import app.category.mapping.UnderCategoryViewModel
import app.mapper.ElasticArticlePreview
import g.g_2

/**
 * The model is scoped to the activity, so every caller passing the same activity gets one shared
 * ArticleViewModel.
 */
object CartViewModelProvider: Function2<g_2, ViewModelProvider.Factory, UnderCategoryViewModel<ElasticArticlePreview, ArticleFilter>> { override fun invoke(activity: g_2, factory: ViewModelProvider.Factory) = ViewModelProvider(
    activity,
    factory
).get(ArticleViewModel::class.java) }
