/*
 * Fetches category suggestions for a keyword from the business API and wraps the response body in
 * a Result. The call goes through queryRetry with an argument of 3.
 */
package app.category.usecase

import api.BusinessApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.wrapBody
import app.search.EntityKey
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetAutoSuggestUseCase(private val categoryRepository: BusinessApi,
                            coroutineDispatcher: CoroutineDispatcher) :
        CoroutineResultUseCase<String, List<EntityKey>>(coroutineDispatcher) {

    /**
     * parameters, the keyword, is passed to fetchCategories unchanged.
     */
    override suspend fun perform(parameters: String): Result<List<EntityKey>> {
        return queryRetry(3) {
            Result.wrapBody(categoryRepository.fetchCategories(parameters))
        }
    }
}
