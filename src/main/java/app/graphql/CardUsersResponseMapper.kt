package app.graphql

import app.graphql.TopMediaQuery.TopMedia

/**
 * Builds a TopMedia; a null typename or media fragment throws NullPointerException.
 */
object CardUsersResponseMapper : (s3.l_2) -> TopMedia {
    override fun invoke(reader: s3.l_2): TopMedia {
        return TopMedia(
            typename = reader.c(TopMedia.FIELDS[0])!!,
            topMediaFragments = TopMedia.TopMediaFragments(
                mediaFragment = reader.a(TopMedia.TopMediaFragments.FIELDS[0], MediaFragmentReader)!!
            )
        )
    }
}
