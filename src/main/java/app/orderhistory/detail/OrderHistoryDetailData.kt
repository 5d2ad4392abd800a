/*
 * Plain value holder for an order's detail text, where price and date may be null.
 */
package app.orderhistory.detail

data class OrderHistoryDetailData(
    val id: String,
    val totalPrice: String?,
    val totalPriceText: String,
    val date: String?,
    val businessName: String,
    val itemsTitle: String
)
