/*
 * Builds a GetCategoryByKey from the string at FIELDS[0] and the value that NullChecks.getNonNull
 * reads for FIELDS[1]. A null first value throws at !!.
 */
package app.graphql

import app.device.NullChecks
import app.graphql.GetCategoryIdByCategoryKeyQuery.GetCategoryByKey
import com.apollographql.apollo.api.internal.ResponseReader

object PersonIdAdapter : Function1<ResponseReader, GetCategoryIdByCategoryKeyQuery.GetCategoryByKey> {
  override fun invoke(reader: ResponseReader): GetCategoryIdByCategoryKeyQuery.GetCategoryByKey {
    return GetCategoryIdByCategoryKeyQuery.GetCategoryByKey(
            reader.readString(GetCategoryByKey.FIELDS[0])!!,
            NullChecks.getNonNull(reader, GetCategoryByKey.FIELDS[1]))
  }
}
