/*
 * Fetches the first page of article previews through ApiRepository, using the language from
 * AppRepository as the search query.
 */
package app.category.usecase2

import app.api.graphql.PriceUnit
import app.display.SortOrder
import app.domain.usecase2.CoroutineResultUseCase
import app.mapper.ElasticArticlePreview
import app.paging2.ApiRepository
import app.paging2.CursorPagingResult
import app.repository2.AppRepository
import app.result2.wrapNonNull
import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.CoroutineDispatcher

class GetFirstArticleByCategoryIdUseCase(
    private val appStateRepository: AppRepository,
    private val dataClient: ApiRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, CursorPagingResult<ElasticArticlePreview>>(
    coroutineDispatcher
) {
    /**
     * params sets the page size, and every other argument is fixed: eshopId 1, offset 0, an empty
     * cursor, refresh on, PriceUnit.UNIT and ascending price order, with no category, coordinates
     * or availability filter.
     */
    override suspend fun perform(params: Int): Result<CursorPagingResult<ElasticArticlePreview>> {
        // With no language stored, this returns Failure(UNKNOWN, null) and no request is sent.
        val language = appStateRepository.getLanguage() ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        return Result.wrapNonNull(
            // ApiRepository declares this call searchArticles, under its own parameter names.
            dataClient.searchArticles(
                eshopId = 1,
                offset = 0,
                refresh = true,
                pageSize = params,
                query = language,
                latitude = null,
                longitude = null,
                categoryIds = null,
                priceUnit = PriceUnit.UNIT,
                cursor = "",
                sortOrder = SortOrder.PRICE_ASC,
                availability = null
            )
        )
    }
}
