/*
 * Extension functions turn FeedProto media and price messages into ElasticMedia and Price models.
 * Media width and height are read from their wrapped values. The proto media type becomes a
 * number, which MediaDataType.toName turns into a name for MediaDataType.valueOf. Price fields are
 * copied across, with businessId taken from idBusiness.
 */
package app.meetings.mapping

import app.api.graphql.MediaDataType
import app.mapper.Price
import app.media4.ElasticMedia
import app.model4.RequestKind
import product.feed.FeedProto

fun FeedProto.Media.toMediaModel() = ElasticMedia(
    url = this.url,
    width = this.width.value,
    height = this.height.value,
    orderIndex = this.orderIndex,
    type = MediaDataType.valueOf(MediaDataType.toName(when (this.type) {
        // As an expression, the when must list every proto constant; unspecified and unrecognized
        // types both become 4.
        FeedProto.MediaDataType.PICTURE -> 2
        FeedProto.MediaDataType.VIDEO -> 1
        FeedProto.MediaDataType.YOUTUBE_VIDEO -> 3
        FeedProto.MediaDataType.MEDIA_DATA_TYPE_UNSPECIFIED -> 4
        FeedProto.MediaDataType.UNRECOGNIZED -> 4
    }))
)

/**
 * Both validity values are the seconds scaled by 1000, so 5 becomes 5000. Any price type other than ACTION
 * becomes STANDARD.
 */
fun FeedProto.Price.toPriceModel() = Price(
    unitTax = this.priceAmount,
    unit = this.unit,
    munitTax = this.munitTax,
    munit = this.munit,
    packTax = this.priceAmountTax,
    pack = this.pack,
    validityFrom = this.validityFrom.seconds * 1000,
    validityTo = this.validityTo.seconds * 1000,
    priceType = if (this.priceType == FeedProto.PriceType.ACTION) RequestKind.ACTION else RequestKind.STANDARD,
    businessId = this.idBusiness
)
