package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parent holds only a typename and an idCategory; BannerPreviewNodeReader reads it as optional.
 */
val CountReader = { reader: ResponseReader ->
    BannerPreviewFragment.Parent(
            __typename = reader.readString(BannerPreviewFragment.Parent.FIELDS[0])!!,
            id_category = NullChecks.getNonNull(reader, BannerPreviewFragment.Parent.FIELDS[1])
    )
}
