/*
 * Reads the GetUser result of AreItemsInPelvoToQuery: a required __typename string at field 0,
 * then a required list at field 1, with each item read by ArticleFieldReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CompanyMapper : (ResponseReader) -> AreItemsInPelvoToQuery.GetUser {
    override fun invoke(reader: ResponseReader): AreItemsInPelvoToQuery.GetUser {
        val fields = AreItemsInPelvoToQuery.GetUser.FIELDS
        val typename = reader.readString(fields[0])!!
        return AreItemsInPelvoToQuery.GetUser(typename, reader.readList(fields[1], ArticleFieldReader)!!)
    }
}
