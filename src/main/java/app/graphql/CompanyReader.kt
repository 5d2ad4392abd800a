/*
 * Builds a ClaimsQuery.Company: the string in FIELDS[0] is required and throws on null, while the
 * FIELDS[1] object, read with ItemReader, may stay null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Reads a claims query company.
 */
object CompanyReader   : Function1<ResponseReader, ClaimsQuery.Company> {
    override fun invoke(reader: ResponseReader): ClaimsQuery.Company {
        return ClaimsQuery.Company(reader.readString(ClaimsQuery.Company.FIELDS[0])!!,
        reader.readObject(ClaimsQuery.Company.FIELDS[1], ItemReader))
    }
}
