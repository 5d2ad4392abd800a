/*
 * Reads a Payload's __typename and its AreBlackListed list, building each element with
 * ArticleStatusItemMapper. A null list or a null element throws on the non-null assertions.
 */
package app.blacklist

import com.apollographql.apollo.api.internal.ResponseReader

object PayloadMapper : (ResponseReader) -> AreBlackListedQuery.Payload {
    override fun invoke(reader: ResponseReader): AreBlackListedQuery.Payload {
        val fields = AreBlackListedQuery.Payload.RESPONSE_FIELDS
        return AreBlackListedQuery.Payload(
            reader.readString(fields[0])!!,
            reader.readList(fields[1], ArticleStatusItemMapper)!!.map { it!! }
        )
    }
}
