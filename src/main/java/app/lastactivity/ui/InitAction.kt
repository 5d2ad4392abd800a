/*
 * Loads the meeting details and writes each result into mutableActivityState, loading again
 * whenever dismissChannel emits.
 */
package app.lastactivity.ui

import core.result.ErrorType.ErrorCode
import app.result2.Result
import app.result3.Resource
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import providers.errorFlow

internal class InitAction(
    private val viewModel: LastActivityViewModel,
    private val articleObserverCoroutine: Int
) {
    suspend operator fun invoke() {
        viewModel.dismissChannel.emit(Unit)
        // flatMapLatest reruns the use case for every dismissChannel value and drops any inner
        // flow still running from an earlier value, so a retry replaces a pending load.
        viewModel.dismissChannel.flatMapLatest {
            when (val result = viewModel.getMeetingDetailDataUseCase(articleObserverCoroutine)) {
                is Result.Failure -> errorFlow(viewModel.translator, result.code)
                is Result.Success -> {
                    val article = result.value
                    if (article != null) {
                        // The change and calendar actions read these two ids later, so they are
                        // set only once a meeting has loaded.
                        viewModel.selectedMeetingKey = article.calendarEvent.itemId.toString()
                        viewModel.pendingMeetingId = article.calendarEvent.alertId
                        flowOf(Resource.Success(article))
                    } else {
                        errorFlow(viewModel.translator, ErrorCode.UNKNOWN)
                    }
                }
            }
        }.collect { viewModel.mutableActivityState.value = it }
    }
}
