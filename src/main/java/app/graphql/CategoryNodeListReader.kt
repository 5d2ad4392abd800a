/*
 * Builds a ClaimsQuery.GetUser from a response reader by reading the required __typename and an
 * optional company through CompanyReader.
 */
package app.graphql

import app.graphql.ClaimsQuery.GetUser
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CategoryNodeListReader : Lambda<ClaimsQuery.GetUser>(1),
		(ResponseReader) -> ClaimsQuery.GetUser{
	override fun invoke(reader : ResponseReader) : ClaimsQuery.GetUser{
		reader.run{
			val __typename : String = readString(GetUser.FIELDS[0]) !!
			// Company stays nullable: a missing company gives a GetUser holding null, not an
			// error.
			val company : ClaimsQuery.Company? = readObject(GetUser.FIELDS[1], CompanyReader)
			return GetUser(__typename, company)
		}
	}
}
