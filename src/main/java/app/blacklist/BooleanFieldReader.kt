package app.blacklist

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a required boolean field of a GraphQL response; a missing value throws.
 */
object BooleanFieldReader {
    fun read(reader: ResponseReader, field: ResponseField): Boolean = reader.readBoolean(field)!!
}
