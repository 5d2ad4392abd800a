/*
 * Reads the getCategoryByKey object of GetCategoryNameByCatKeyQuery field by field, by index into
 * its FIELDS array, and is the reader Data.DataMapper passes to readObject.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CategoryByKeyReader : Lambda<GetCategoryNameByCatKeyQuery.GetCategoryByKey>(1),
    (ResponseReader) -> GetCategoryNameByCatKeyQuery.GetCategoryByKey {
    override fun invoke(reader: ResponseReader): GetCategoryNameByCatKeyQuery.GetCategoryByKey {
        val fields = GetCategoryNameByCatKeyQuery.GetCategoryByKey.FIELDS
        val __typename = reader.readString(fields[0])!!
        val name = reader.readString(fields[1])!!
        // Each element is read with RootDataReader and must be non-null; a null list or element
        // throws NullPointerException.
        val translatedNames = reader.readList(fields[2], RootDataReader)!!.map { it!! }
        return GetCategoryNameByCatKeyQuery.GetCategoryByKey(__typename, name, translatedNames)
    }
}
