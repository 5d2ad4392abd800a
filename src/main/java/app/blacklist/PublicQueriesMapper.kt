package app.blacklist

import app.search.labels.EnumNames
import com.apollographql.apollo.api.internal.ResponseReader

object PublicQueriesMapper : (ResponseReader) -> AreBlackListedQuery.PublicQueries {
    override fun invoke(reader: ResponseReader): AreBlackListedQuery.PublicQueries {
        val fields = AreBlackListedQuery.PublicQueries.RESPONSE_FIELDS
        // A null Error stays null. A non-null name becomes the first index in 1..2 whose
        // EnumNames.tokenErrorName matches it.
        return AreBlackListedQuery.PublicQueries(
            __typename = reader.readString(fields[0])!!,
            error = reader.readString(fields[1])?.let { errorName ->
                // unmatched values fall back to the last entry
                (1..2).firstOrNull { EnumNames.tokenErrorName(it) == errorName } ?: 2
            },
            payload = reader.readObject(AreBlackListedQuery.PublicQueries.RESPONSE_FIELDS[2], PayloadMapper)
        )
    }
}
