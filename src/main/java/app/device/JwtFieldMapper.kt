/*
 * Builds a Jwt from the nested reader by reading __typename, appKey and body in Jwt.FIELDS order;
 * any of the three missing makes its !! throw.
 */
package app.device

import com.apollographql.apollo.api.internal.ResponseReader

object JwtFieldMapper : Function1<ResponseReader, JwtPublicQuery.Jwt> {

    override fun invoke(reader: ResponseReader): JwtPublicQuery.Jwt {
        val typename = reader.readString(JwtPublicQuery.Jwt.FIELDS[0])!!
        val appKey = reader.readString(JwtPublicQuery.Jwt.FIELDS[1])!!
        val body = reader.readString(JwtPublicQuery.Jwt.FIELDS[2])!!

        return JwtPublicQuery.Jwt(typename, appKey, body)
    }
}
