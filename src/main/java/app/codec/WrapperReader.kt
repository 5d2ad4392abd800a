package app.codec

import app.category.CategoryBinding
import json.stream.JsonReader2

internal object WrapperReader : Function1<JsonReader2, CategoryBinding.DocumentWrapper> {
    override fun invoke(reader: JsonReader2): CategoryBinding.DocumentWrapper {
        val f = CategoryBinding.DocumentWrapper.FIELDS
        // A null name or document throws, so a partial wrapper is never built.
        return CategoryBinding.DocumentWrapper(
            reader.readString(f[0])!!,
            reader.readObject(f[1], DocumentReader)!!,
        )
    }
}
