package app.category.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tap on the category screen's search field opens its search panel (written from its caller,
 * CategoryTouchListener, which launches it in the view model's scope: the class was missing).
 */
class SearchClickedJob(
    private val viewModel: SimpleCategoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchVisible.emit(true)
}
