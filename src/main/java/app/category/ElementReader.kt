/*
 * Reads one element of a list response field as a nested object through MediaListFragmentReader
 * and returns it typed as PersonDetailFragment.MediaListFragment.
 */
package app.category

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
object ElementReader : Lambda<PersonDetailFragment.MediaListFragment>(1),
    Function1<ResponseReader.ListItemReader, PersonDetailFragment.MediaListFragment> {
    override fun invoke(p0: ResponseReader.ListItemReader): PersonDetailFragment.MediaListFragment {
        return p0.readObject(MediaListFragmentReader) as PersonDetailFragment.MediaListFragment
    }

}
