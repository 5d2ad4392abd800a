/*
 * Reads one BannerPreviewFragment.Node, handing the nested parent to CountReader and
 * businessesMetadata to AttributeValueReader. The parent stays nullable, but a missing __typename,
 * name or businessesMetadata throws NullPointerException at its !! assertion.
 */
package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader

val BannerPreviewNodeReader = { reader: ResponseReader ->
    BannerPreviewFragment.Node(
            __typename = reader.readString(BannerPreviewFragment.Node.FIELDS[0])!!,
            id_category = NullChecks.getNonNull(reader, BannerPreviewFragment.Node.FIELDS[1]),
            name = reader.readString(BannerPreviewFragment.Node.FIELDS[2])!!,
            parent = reader.readObject(BannerPreviewFragment.Node.FIELDS[3], CountReader),
            businessesMetadata = reader.readObject(BannerPreviewFragment.Node.FIELDS[4], AttributeValueReader)!!
    )
}
