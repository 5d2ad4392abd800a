package app.category

import app.device.NullChecks
import json.stream.JsonReader2

/**
 * Typename is required through !!, and both totals go through NullChecks.readNonNull.
 */
val AttributeValueReader = { reader: JsonReader2 ->
    BannerPreviewFragment.BusinessesMetadata(
            __typename = reader.readString(BannerPreviewFragment.BusinessesMetadata.FIELDS[0])!!,
            totalBusinesses = NullChecks.readNonNull(reader, BannerPreviewFragment.BusinessesMetadata.FIELDS[1]),
            totalDiscountsBusinesses = NullChecks.readNonNull(reader, BannerPreviewFragment.BusinessesMetadata.FIELDS[2])
    )
}
