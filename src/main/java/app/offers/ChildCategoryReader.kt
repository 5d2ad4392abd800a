/*
 * Builds a ChildCategory by reading __typename and Id at their positions in RESPONSE_FIELDS.
 */
package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
object ChildCategoryReader : (ResponseReader) -> ChildCategoriesCountQuery.ChildCategory {
    override fun invoke(reader: ResponseReader): ChildCategoriesCountQuery.ChildCategory {
        val fields = ChildCategoriesCountQuery.ChildCategory.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        // The cast matches readCustomType's parameter type; a missing id throws through !!.
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        return ChildCategoriesCountQuery.ChildCategory(typename, id)
    }
}
