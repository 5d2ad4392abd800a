/*
 * Builds GetLastActivityQuery.LastActivityById: reads __typename, then the last-activity fragment
 * through MediaReader, and wraps that fragment in Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object LocalizedNameReader : Lambda<GetLastActivityQuery.LastActivityById>(1),
    (ResponseReader) -> GetLastActivityQuery.LastActivityById {
    override fun invoke(reader: ResponseReader): GetLastActivityQuery.LastActivityById {
        // This type names its field arrays RESPONSE_FIELDS, not FIELDS as the other readers here
        // do; index 0 is __typename.
        val __typename = reader.readString(GetLastActivityQuery.LastActivityById.RESPONSE_FIELDS[0])!!
        val lastActivityFragment = reader.readFragment(
            GetLastActivityQuery.LastActivityById.Fragments.RESPONSE_FIELDS[0], MediaReader
        )!!
        val fragments = GetLastActivityQuery.LastActivityById.Fragments(lastActivityFragment)
        return GetLastActivityQuery.LastActivityById(__typename, fragments)
    }
}
