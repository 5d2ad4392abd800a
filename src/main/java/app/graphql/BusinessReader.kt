package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * FIELDS[1] may be null, so Company can have no nested object.
 */
object BusinessReader : Function1<ResponseReader, GetUserQuery.Company> {
    override fun invoke(reader: ResponseReader): GetUserQuery.Company {
        return GetUserQuery.Company(
            reader.readString(GetUserQuery.Company.FIELDS[0])!!,
            reader.readObject(GetUserQuery.Company.FIELDS[1], NamedItemListReader)
        )
    }
}
