package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the category of GetPersonsByCatKeyAndBusinessIds with its persons' connection (written from
 * PersonsByCategoryQuery's DataMapper, its caller: the reader was missing).
 */
object GetCategoryByKeyMapperHolder {
    val instance: (ResponseReader) -> PersonsByCategoryQuery.GetCategoryByKey = { reader ->
        val fields = PersonsByCategoryQuery.GetCategoryByKey.FIELDS
        PersonsByCategoryQuery.GetCategoryByKey(reader.readString(fields[0])!!, reader.readObject(fields[1], SubcategoryConnectionMapper)!!)
    }
}
