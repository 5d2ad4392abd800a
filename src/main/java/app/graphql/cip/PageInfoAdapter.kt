/*
 * Reads GetCipsQuery's pageInfo. The typename is a required string, and reading hasNext is handed
 * to BooleanFieldReader with the second field descriptor.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader
import app.blacklist.BooleanFieldReader

object PageInfoAdapter : Function1<ResponseReader, GetCipsQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): GetCipsQuery.PageInfo {
        val fields = GetCipsQuery.PageInfo.FIELDS
        val typename: String = reader.readString(fields[0])!!
        val hasNext: Boolean = BooleanFieldReader.read(reader, fields[1])
        return GetCipsQuery.PageInfo(
            typename = typename,
            hasNext = hasNext
        )
    }
}
