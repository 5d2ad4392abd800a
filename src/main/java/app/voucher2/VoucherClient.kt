package app.voucher2

import app.cart.data2.CartApi
import app.evrevel.model2.GeoLocation
import app.evrevel.model2.TransSystemRecord
import app.network.graphql.GraphQlClientBase
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.paging2.PagingResult

/**
 * The vouchers' repository over the data endpoint's GraphQL client: a company's voucher module and
 * its movements (written from CartApi's callers, the voucher use cases: no file implemented it).
 */
class VoucherClient(private val client: GraphQlClientBase) : CartApi {

    /** Null when the company has no voucher module (the answer holds no data). */
    override suspend fun fetchCart(cartId: Int): GeoLocation? =
        client.sendQuery(VoucherQuery(cartId)) { it }.data?.voucherModuleForCompany?.fragments?.voucherModuleFragment?.let {
            GeoLocation(it.changeDate as Long?, it.totalAmount, it.amount)
        }

    override suspend fun loadItems(page: Int, pageSize: Int, locationId: Int): PagingResult<TransSystemRecord> {
        val movements = client.sendQuery(VoucherMovementsQuery(locationId, page, pageSize)) { it }.data?.voucherMovements
        return PagingResult(
            PageInfo.OffsetPageInfo(movements?.totalCount ?: 0),
            movements?.items.orEmpty().map {
                PagingEdge.PlainEdge(TransSystemRecord(it.id, it.date as Long?, it.type, it.amount, it.label, it.note))
            }
        )
    }
}
