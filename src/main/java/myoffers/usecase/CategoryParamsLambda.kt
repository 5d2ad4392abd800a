package myoffers.usecase

import app.myoffers.paging.RensaLinPagingSource
import kotlinx.coroutines.CoroutineScope

class CategoryParamsLambda(
    private val key: String,
    private val params: OfferFlowUseCase,
    private val scope: CoroutineScope
) : () -> RensaLinPagingSource {
    /**
     * Each call builds a new source, and the repositories are read from params at call time, not
     * at construction.
     */
    override fun invoke(): RensaLinPagingSource {
        return RensaLinPagingSource(
            key = key,
            myOffersRepository = params.myOffersRepository,
            appStateRepository = params.appStateRepository,
            coroutineScope = scope
        )
    }

}
