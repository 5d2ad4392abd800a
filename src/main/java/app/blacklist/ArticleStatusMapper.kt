/*
 * Builds one AreBlackListed entry by reading the three fields by index from RESPONSE_FIELDS. A
 * missing __typename or ArtId throws on the non-null assertion, and BlackListed goes through
 * BooleanFieldReader.read.
 */
package app.blacklist

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ArticleStatusMapper : (ResponseReader) -> AreBlackListedQuery.AreBlackListed {
    override fun invoke(reader: ResponseReader): AreBlackListedQuery.AreBlackListed {
        val fields = AreBlackListedQuery.AreBlackListed.RESPONSE_FIELDS
        return AreBlackListedQuery.AreBlackListed(
            __typename = reader.readString(fields[0])!!,
            artId = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            blackListed = BooleanFieldReader.read(reader, fields[2])
        )
    }
}
