/*
 * Loads suggestions for the given string, passing the stored language parsed into a list. The
 * whole call runs inside queryRetry(3), and the result goes through Result.wrapNonNull.
 */
package app.cip.usecase

import app.repository2.AppRepository
import core.result.queryRetry
import app.paging2.ApiRepository
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import parsing.parseList
import app.result2.Result
import app.result2.wrapNonNull
import app.search.MediaEntry

class GetCategoryMainInfoUseCase(
    private val dataClient: ApiRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<String, MediaEntry>(coroutineDispatcher) {

    override suspend fun perform(parameters: String): Result<MediaEntry> {
        return queryRetry(3) {
            // The language is read inside the retried block, so each attempt reads it again; a
            // null language sends an empty list.
            val language = appStateRepository.getLanguage()
            val languages = language?.parseList() ?: emptyList()
            val suggestions = dataClient.loadSuggestions(
                parameters,
                languages
            )
            Result.wrapNonNull(suggestions)
        }
    }
}
