/*
 * Reads one list element as an object through BusinessParser, giving an
 * AppMenuSectionFragment.Item for each element of a list read through ListItemReader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object PersonDetailResultParser: Function1<ResponseReader.ListItemReader, AppMenuSectionFragment.Item> {
    override fun invoke(from: ResponseReader.ListItemReader): AppMenuSectionFragment.Item {
        return from.readObject( BusinessParser );
    }
}
