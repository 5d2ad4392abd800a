package app.codec

import app.category.CategoryBinding
import json.stream.JsonReader2

internal object DocumentReader : Function1<JsonReader2, CategoryBinding.Document> {
    override fun invoke(reader: JsonReader2): CategoryBinding.Document {
        val f = CategoryBinding.Document.FIELDS
        // Fields are read by position in FIELDS. A missing field or a null list item throws
        // NullPointerException.
        return CategoryBinding.Document(
            reader.readString(f[0])!!,
            reader.readObject(f[1], DeviceTokenReader)!!,
            reader.readList(f[2], EdgeListItemMapper)!!.map { it!! },
        )
    }
}
