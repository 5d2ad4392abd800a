/*
 * Holds the data an offer detail screen renders: a name, media, texts, a price table, optional
 * discount documents and a list of bmpl price quantities.
 */
package app.offerdetail

import app.melmenia.bmpl.PriceQuantity
import app.media4.ElasticMedia
import app.pdf.document.PdfDocument
import app.prices.PriceTable

class OfferDetailState(
    val name: String,
    val mediaList: List<ElasticMedia>,
    val subtitle: String?,
    val description: String,
    val priceTable: PriceTable,
    val packageLabel: String?,
    val unitInfo: String?,
    val discountPrices: List<PdfDocument>?,
    val bmplPrices: List<PriceQuantity>,
)
