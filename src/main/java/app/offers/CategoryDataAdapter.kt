/*
 * Builds a MyOffersBannerQuery.Edge from the three entries of its RESPONSE_FIELDS, read in array
 * order.
 */
package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryDataAdapter : Function1<ResponseReader, MyOffersBannerQuery.Edge> {
    override fun invoke(reader: ResponseReader): MyOffersBannerQuery.Edge {
        val responseFields: Array<ResponseField> = MyOffersBannerQuery.Edge.RESPONSE_FIELDS
        // Index 2 is a nested object passed to NodeReader; a null from any of the three reads
        // throws NullPointerException.
        return MyOffersBannerQuery.Edge(
            reader.readString(responseFields[0])!!,
            reader.readString(responseFields[1])!!,
            reader.readObject(responseFields[2], NodeReader)!!
        )
    }
}
