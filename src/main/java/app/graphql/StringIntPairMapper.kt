/*
 * Builds a GetCategoryByKeyQuery.Parent from FIELDS in index order: the typename at 0, required by
 * !!, then id_category read at 1 through NullChecks.getNonNull.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks

object StringIntPairMapper : (ResponseReader) -> GetCategoryByKeyQuery.Parent {

    override fun invoke(reader: ResponseReader): GetCategoryByKeyQuery.Parent {
        val responseFields = GetCategoryByKeyQuery.Parent.FIELDS
        val typename = reader.readString(responseFields[0])!!
        val id_category = NullChecks.getNonNull(reader, responseFields[1])
        return GetCategoryByKeyQuery.Parent(typename, id_category)
    }
}
