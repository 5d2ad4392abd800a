/*
 * Reads a BannerPreviewFragment.BusinessesMetadata from its three fields in FIELDS order.
 * BannerPreviewNodeReader uses it for businessesMetadata, and a null __typename throws
 * NullPointerException at the !! assertion.
 */
package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader

val AttributeValueReader = { reader: ResponseReader ->
    BannerPreviewFragment.BusinessesMetadata(
            __typename = reader.readString(BannerPreviewFragment.BusinessesMetadata.FIELDS[0])!!,
            esJalveLixCount = NullChecks.getNonNull(reader, BannerPreviewFragment.BusinessesMetadata.FIELDS[1]),
            subCategoriesCount = NullChecks.getNonNull(reader, BannerPreviewFragment.BusinessesMetadata.FIELDS[2])
    )
}
