package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryNodeReader2 : (ResponseReader) -> CategoryQuery.Category {
    override fun invoke(reader: ResponseReader): CategoryQuery.Category {
        val fields = CategoryQuery.Category.FIELDS
        val __typename = reader.readString(fields[0])!!
        // Unlike __typename, bonus has no !!, so a null object in the response stays null.
        val bonus = reader.readObject(fields[1], PersonContentAdapter)

        return CategoryQuery.Category(
            __typename = __typename,
            bonus = bonus
        )
    }
}
