/*
 * Builds a Node by reading its __typename and then the fragment spread from the same object with
 * OfferAdapter; a null at either step throws.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
object NodeReader : (ResponseReader) -> MyOffersBannerQuery.Node {
    override fun invoke(reader: ResponseReader): MyOffersBannerQuery.Node {
        val typename = reader.readString(MyOffersBannerQuery.Node.RESPONSE_FIELDS[0])!!
        val fragment = reader.readFragment(MyOffersBannerQuery.Node.Fragments.RESPONSE_FIELDS[0], OfferAdapter)!!
        val fragments = MyOffersBannerQuery.Node.Fragments(fragment)
        return MyOffersBannerQuery.Node(typename, fragments)
    }
}
