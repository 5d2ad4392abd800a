/*
 * Reads a PersonPreviewFragment by handing the reader straight to PersonPreviewFragment.parse; the
 * result may be null.
 */
package app.graphql

import app.category.PersonPreviewFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FilterSectionFragmentReader : Function1<ResponseReader, PersonPreviewFragment?> {
    override fun invoke(reader: ResponseReader): PersonPreviewFragment? {
        return PersonPreviewFragment.parse(reader)
    }
}
