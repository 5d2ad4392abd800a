/*
 * Immutable snapshot of one item's detail for display. Only externalId, actionPrice and
 * energyLabelUrl may be null. As a data class, its equality and copy cover every field.
 */
package app.itemdetail

import app.melmenia.bmpl.PriceQuantity
import app.media4.ElasticMedia
import app.pdf.document.PdfDocument
import app.prices.PriceTable

data class ItemDetailData(
    val name: String,
    val mediaList: List<ElasticMedia>,
    val externalId: String?,
    val description: String,
    val priceTable: PriceTable,
    val actionPrice: String?,
    val quantity: String,
    val quantityLastChange: String,
    val nextDelivery: String,
    val energyLabelUrl: String?,
    val labels: List<PdfDocument>,
    val bmplPrices: List<PriceQuantity>
)
