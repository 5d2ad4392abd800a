package app.category.usecase2

import app.api.graphql.PriceUnit
import app.display.SortOrder
import app.domain.usecase2.CoroutineResultUseCase
import app.mapper.ElasticArticlePreview
import app.paging2.ApiRepository
import app.paging2.CursorPagingResult
import app.repository2.AppRepository
import app.result.wrapNonNull
import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.CoroutineDispatcher

/**
 * "First" means the cheapest article, because results are sorted by price ascending and only one
 * is requested.
 */
class GetFirstArticleByCategoryIdUseCase(
    private val appStateRepository: AppRepository,
    private val dataClient: ApiRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, CursorPagingResult<ElasticArticlePreview>>(
    coroutineDispatcher
) {
    override suspend fun perform(params: Int): Result<CursorPagingResult<ElasticArticlePreview>> {
        // A missing language returns an UNKNOWN Failure rather than throwing.
        val language = appStateRepository.getLanguage() ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        return Result.wrapNonNull(
            dataClient.getArticlePreviews(
                count = 1,
                days = 0,
                subproviders = true,
                provider = params,
                language = language,
                producer = null,
                query = null,
                filter = null,
                priceUnit = PriceUnit.UNIT,
                mongoBusinessHexId = "",
                sort = SortOrder.PRICE_ASC,
                centerCoordinate = null
            )
        )
    }
}
