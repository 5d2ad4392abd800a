/*
 * Builds a MediaModel from a string read without fail and a nested object that stays null when
 * absent; a missing string throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaAdapter : (ResponseReader) -> MediaModel {
    override fun invoke(reader: ResponseReader) = MediaModel(
        reader.readString(MediaModel.FIELDS[0])!!,
        reader.readObject(MediaModel.FIELDS[1], MediaItemReader)
    )
}
