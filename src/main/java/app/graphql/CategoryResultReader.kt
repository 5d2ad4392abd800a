/*
 * Builds a CategoryByKey from its __typename and its banner collection list, which is read item by
 * item through ValueReader; a missing list or any null item throws NullPointerException.
 */
package app.graphql

import app.graphql.BannerCollectionsQuery.CategoryByKey
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryResultReader : Function1<ResponseReader, CategoryByKey> {
    override fun invoke(reader: ResponseReader): CategoryByKey =
        CategoryByKey(
            typename = reader.readString(CategoryByKey.FIELDS[0])!!,
            bannerCollections = reader.readList(CategoryByKey.FIELDS[1], ValueReader)!!.map { it!! }
        )
}
