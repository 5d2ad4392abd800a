/*
 * Implements the business API by forwarding each call to a wrapped ApiRepository, which uses
 * different method names for the same operations. Arguments are passed through unchanged and in
 * the same order, with two exceptions. The result count turns a null into zero, and the favourites
 * update supplies a fixed true as an extra argument. No state is held besides the wrapped
 * repository, so any required call order depends on the delegate.
 */
package category.data

import api.BusinessApi
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.paging2.ApiRepository
import app.paging2.PagingResult
import app.search.EntityKey
import app.search.LayoutInsets
import app.search.MediaEntry

class CategoryRepositoryDelegate(
    private val delegate: ApiRepository
) : BusinessApi {

    override suspend fun fetchCategories(key: String): List<EntityKey> =
        delegate.loadPromotions(key)

    /**
     * A null count from the repository is reported as 0, so callers cannot tell it apart from a
     * count of zero.
     */
    override suspend fun countResults(key: String): Int =
        delegate.loadCount(key) ?: 0

    /**
     * The third argument is fixed to true, so callers of this API cannot choose it.
     */
    override suspend fun updateFavourites(key: String, entry: List<String>): LayoutInsets? =
        delegate.updateFilters(key, entry, true)

    override suspend fun fetchSettings(key: String): HashMap<String, String> {
        return delegate.loadLocalizedLabels(key)
    }

    override suspend fun updateBusiness(
        key: String,
        term: String,
        lat: Double?,
        long: Double?,
        city: String,
        query: List<Int>?,
        minUnit: PriceUnit,
        maxUnit: AvailabilityStatus?,
    ): Int =
        delegate.createOrder(key,
            term,
            lat,
            long,
            city,
            query,
            minUnit,
            maxUnit)

    override suspend fun createBusiness(
        key: Int,
        term: String,
        lat: Double?,
        long: Double?,
        city: String,
        query: List<Int>?,
        minUnit: PriceUnit,
        maxUnit: AvailabilityStatus?,
    ): Int =
        delegate.createBooking(key,
            term,
            lat,
            long,
            city,
            query,
            minUnit,
            maxUnit)

    override suspend fun fetchBusinessDetails(key: Int): HashMap<String, String> {
        return delegate.loadBusinessHours(key)
    }

    override suspend fun setBusinessFilters(
        id: Int,
        entries: List<String>,
        enable: Boolean,
        force: Boolean
    ): LayoutInsets? =
        delegate.updateCartItems(id, entries, enable, force)

    /**
     * The two page loaders order their arguments differently: here fromStart comes last, while in
     * fetchBusinesses it comes second.
     */
    override suspend fun searchBusinesses(
        categoryKey: String,
        pageSize: Int,
        offset: Int,
        labels: List<String>,
        fromStart: Boolean
    ): PagingResult<MediaEntry> {
        return delegate.loadBusinessPage(
            categoryKey,
            pageSize,
            offset,
            labels,
            fromStart
        )
    }

    override suspend fun fetchBusinesses(
        categoryId: Int,
        fromStart: Boolean,
        pageSize: Int,
        offset: Int,
        labels: List<String>
    ): PagingResult<MediaEntry> {
        return delegate.loadFilteredPage(
            categoryId,
            fromStart,
            pageSize,
            offset,
            labels
        )
    }
}
