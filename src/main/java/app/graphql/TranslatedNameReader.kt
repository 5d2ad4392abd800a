/*
 * Builds GetGalveTraQuery.Node: reads __typename, reads the node's fragment with MediaRecordMapper
 * and wraps it in Node.Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object TranslatedNameReader : Lambda<GetGalveTraQuery.Node>(1),
    (ResponseReader) -> GetGalveTraQuery.Node {
    override fun invoke(reader: ResponseReader): GetGalveTraQuery.Node {
        val __typename = reader.readString(GetGalveTraQuery.Node.FIELDS[0])!!
        // The fragment field is index 0 of Fragments.FIELDS; a null fragment throws
        // NullPointerException.
        val galveTraFragment = reader.readFragment(
            GetGalveTraQuery.Node.Fragments.FIELDS[0], MediaRecordMapper
        )!!
        val fragments = GetGalveTraQuery.Node.Fragments(galveTraFragment)
        return GetGalveTraQuery.Node(__typename, fragments)
    }
}
