/*
 * Builds a TopMedia from a reader: typename comes from TopMedia.FIELDS[0] and mediaFragment from
 * MediaFragmentReader, and a null for either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.TopMediaQuery.TopMedia

object CardUsersResponseMapper : (ResponseReader) -> TopMedia {
    override fun invoke(reader: ResponseReader): TopMedia {
        return TopMedia(
            typename = reader.readString(TopMedia.FIELDS[0])!!,
            topMediaFragments = TopMedia.TopMediaFragments(
                mediaFragment = reader.readFragment(TopMedia.TopMediaFragments.FIELDS[0], MediaFragmentReader)!!
            )
        )
    }
}
