/*
 * Builds a paged stream of MediaEntry items for one contact category, limited to the business IDs
 * that a flow currently emits. Each new list of IDs starts a fresh pager. That pager's
 * ContactCategoryDataSource gets the category ID or key, the IDs, the repository and the caller's
 * scope.
 */
package app.contacts.usecase

import app.contacts.datasource.ContactCategoryDataSource
import repository.ContactRepository
import app.domain.usecase2.PagingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import app.paging.createPagerWithDefaults
import app.search.MediaEntry

class GetContactCategoriesUseCase(
    private val contactRepository: ContactRepository,
    dispatcher: CoroutineDispatcher
) : PagingUseCase<GetContactCategoriesUseCase.GetContactCategoriesUseCaseParams, MediaEntry>(dispatcher) {

    data class GetContactCategoriesUseCaseParams(
        val categoryId: Int?,
        val categoryKey: String?,
        val businessIds: Flow<List<String>>
    )

    /**
     * The opt-in is needed for flatMapLatest. When businessIds emits again, collection switches to
     * a new pager and the previous paging stream is cancelled, so pages from an old ID list are
     * not mixed with the new one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun perform(
        parameters: GetContactCategoriesUseCaseParams,
        scope: CoroutineScope
    ) = parameters.businessIds.flatMapLatest { businessIds ->
        createPagerWithDefaults {
            ContactCategoryDataSource(
                parameters.categoryId,
                parameters.categoryKey,
                businessIds,
                contactRepository,
                scope
            )
        }
    }

}
