/*
 * Builds a BannerPreviewFragment from a response reader. The id comes through
 * NullChecks.getNonNull, and the media and connection objects are read through the aliased
 * readers. A name string is matched against ItemType.toName of each value from
 * AttributeTypeMapper.values(3), and unmatched names become 3.
 */
package app.graphql

import app.api.graphql.ItemType
import app.camera.AttributeTypeMapper
import app.category.BannerPreviewFragment
import app.category.FilterEntryReader as CategoryConnectionReader
import app.category.NestedRecordReader as TopMediaReader
import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader
object PageAdapter : Function1<ResponseReader, BannerPreviewFragment> {
    override fun invoke(responseReader: ResponseReader): BannerPreviewFragment {
        val reader = responseReader
        val fields = BannerPreviewFragment.FIELDS
        var contentType1: Int
        val typename = reader.readString(fields[0])!!
        val idBanner = NullChecks.getNonNull(reader, fields[1])
        // Title and index are the only fields here left nullable, and the constructor receives
        // them as read.
        val title = reader.readString(fields[2])
        val index = reader.readString(fields[3])
        val url = reader.readObject(fields[4], TopMediaReader)!!
        val indexOwnerName = reader.readString(fields[5])!!
        val kinds = AttributeTypeMapper.values(3)
        contentType1 = 0
        for (value in kinds) {
            val it = value
            if (ItemType.toName(it) == indexOwnerName) {
                contentType1 = it
                break
            }
        }
        // Names that match no constant fall back to the last one
        if (contentType1 == 0) contentType1 = 3
        val exists = contentType1
        // A null connection object throws NullPointerException at !!, as do a null typename, media
        // object or name.
        val query = reader.readObject(fields[6], CategoryConnectionReader)!!
        return BannerPreviewFragment(typename, idBanner, title, index, url, exists, query)
    }
}
