/*
 * Turns a response reader into ClaimsQuery.Data by reading the single getUser object with
 * CategoryNodeListReader; a null getUser makes !! throw a NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ClaimsResponseMapper : ResponseFieldMapper<ClaimsQuery.Data> {
    override fun map(reader: ResponseReader): ClaimsQuery.Data {
        val mapper = CategoryNodeListReader
        return ClaimsQuery.Data(
            reader.readObject<ClaimsQuery.GetUser>(ClaimsQuery.Data.FIELDS[0], mapper)!!
        )
    }
}
