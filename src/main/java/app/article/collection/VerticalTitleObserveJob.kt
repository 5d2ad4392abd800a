/*
 * Collects translated-id messages from the fragment's article view model and shows each as a
 * snackbar, suspending until the collecting coroutine is cancelled.
 */
package app.article.collection

import app.helpers.showFragmentSnackbar
import kotlinx.coroutines.CoroutineScope

class VerticalTitleObserveJob(private val fragment: ArticleVerticalCollectionFragment) {
    suspend fun CoroutineScope.invoke() {
        fragment.requireArticleViewModel().translatedIds.collect {
            fragment.showFragmentSnackbar(it)
        }
    }
}
