/*
 * Produces a paged stream of contacts filtered by category, search keyword and business IDs.
 * Keywords pass through filterNotNull and distinctUntilChanged. Each new keyword restarts
 * collection of the business-ID flow, and each ID list builds a fresh pager over a
 * ContactDataSource.
 */
package app.contacts.usecase

import app.contacts.datasource.ContactDataSource
import repository.ContactRepository
import app.domain.usecase2.PagingUseCase
import app.media5.MediaSelection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import app.paging.createPagerWithDefaults

class GetContactsUseCase(
    private val contactRepository: ContactRepository,
    dispatcher: CoroutineDispatcher
) : PagingUseCase<GetContactsUseCase.GetContactsUseCaseParams, MediaSelection>(dispatcher) {

    data class GetContactsUseCaseParams(
        val categoryId: Int,
        val categoryKey: String?,
        val keyword: Flow<String>,
        val businessIds: Flow<List<String>>
    )

    /**
     * Nested flatMapLatest means a change to either input cancels the current pager. For example,
     * typing "an" then "ann" drops the "an" pager, and a new ID list under "ann" replaces that one
     * in turn. Only keywords are deduplicated, so an identical ID list emitted again still
     * rebuilds the pager.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun perform(
        parameters: GetContactsUseCaseParams,
        scope: CoroutineScope
    ) = parameters.keyword.filterNotNull().distinctUntilChanged().flatMapLatest { keyword ->
        parameters.businessIds.flatMapLatest { businessIds ->
            createPagerWithDefaults {
                ContactDataSource(
                    parameters.categoryId,
                    parameters.categoryKey,
                    keyword,
                    businessIds,
                    contactRepository,
                    scope
                )
            }
        }
    }

}
