/*
 * Suspends while the view model's autoSuggestChannel, cast to ArticleViewModel, feeds a
 * CategoryListCollector for the activity.
 */
package app.category.underCategory

import app.article.collection.ArticleViewModel
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

suspend fun observeCategoryListCoroutine(activity: MakroUnderCategoryActivity) {
    (activity.viewModel as ArticleViewModel).autoSuggestChannel.collect(
        CategoryListCollector(activity)
    )
}
