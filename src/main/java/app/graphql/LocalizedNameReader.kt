package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object LocalizedNameReader : Lambda<GetLastActivityByIdQuery.LastActivityById>(1),
    (ResponseReader) -> GetLastActivityByIdQuery.LastActivityById {
    override fun invoke(reader: ResponseReader): GetLastActivityByIdQuery.LastActivityById {
        val __typename = reader.readString(GetLastActivityByIdQuery.LastActivityById.FIELDS[0])!!
        // MediaReader parses the fragment into a LastActivityFragment. A null __typename or
        // fragment throws instead of returning a partial LastActivityById.
        val lastActivityFragment = reader.readFragment(
            GetLastActivityByIdQuery.LastActivityById.Fragments.FIELDS[0], MediaReader
        )!!
        val fragments = GetLastActivityByIdQuery.LastActivityById.Fragments(lastActivityFragment)
        return GetLastActivityByIdQuery.LastActivityById(__typename, fragments)
    }
}
