/*
 * Returns the activity-scoped ArticleViewModel, typed as an UnderCategoryViewModel of article
 * previews and filters. Repeated calls on the same activity reuse one instance.
 */
package app.cart.ui

import androidx.lifecycle.ViewModelProvider
import app.article.collection.ArticleViewModel
import app.articles.GetArticlesUseCase.ArticleFilter
import app.category.mapping.UnderCategoryViewModel
import app.mapper.ElasticArticlePreview
import androidx.appcompat.app.AppCompatActivity

object CartViewModelProvider: Function2<AppCompatActivity, ViewModelProvider.Factory, UnderCategoryViewModel<ElasticArticlePreview, ArticleFilter>> { override fun invoke(activity: AppCompatActivity, factory: ViewModelProvider.Factory) = ViewModelProvider(
    activity,
    factory
).get(ArticleViewModel::class.java) }
