/*
 * Builds a GetCategoryByKeyQuery.GetCategoryByKey from a ResponseReader by reading
 * GetCategoryByKey.FIELDS in index order. The !! makes __typename and childrenConnection required,
 * and parent may stay null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks

object CategoryByKeyCategoryReader : (ResponseReader) -> GetCategoryByKeyQuery.GetCategoryByKey {
    override fun invoke(reader: ResponseReader): GetCategoryByKeyQuery.GetCategoryByKey {
        val fields = GetCategoryByKeyQuery.GetCategoryByKey.FIELDS
        return GetCategoryByKeyQuery.GetCategoryByKey(
                __typename = reader.readString(fields[0])!!,
                id_category = NullChecks.getNonNull(reader, fields[1]),
                parent = reader.readObject(fields[2], StringIntPairMapper),
                childrenConnection = reader.readObject(fields[3], CompanyUserMapper)!!)
    }
}
