package app.category

import app.device.NullChecks
import json.stream.JsonReader2

/**
 * Parent holds only a typename and an idCategory; ItemReader3 reads it as optional.
 */
val CountReader = { reader: JsonReader2 ->
    BannerPreviewFragment.Parent(
            __typename = reader.readString(BannerPreviewFragment.Parent.FIELDS[0])!!,
            idCategory = NullChecks.readNonNull(reader, BannerPreviewFragment.Parent.FIELDS[1])
    )
}
