/*
 * Builds a GetCategoryNameByIdQuery.GetCategoryById from FIELDS in order: typename, name, then the
 * translatedName list read item by item with TranslatedNameReader. A null value, a missing list or
 * any null element throws through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object StringPairListMapper : (ResponseReader) -> GetCategoryNameByIdQuery.GetCategoryById {

    override fun invoke(reader: ResponseReader): GetCategoryNameByIdQuery.GetCategoryById {
        val responseFields = GetCategoryNameByIdQuery.GetCategoryById.FIELDS
        val __typename = reader.readString(responseFields[0])!!
        val name = reader.readString(responseFields[1])!!
        val translatedName = reader.readList(responseFields[2], TranslatedNameReader)!!.map { it!! }
        return GetCategoryNameByIdQuery.GetCategoryById(__typename, name, translatedName)
    }
}
