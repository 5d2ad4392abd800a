package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only the typename is forced non-null; if it is missing, this throws.
 */
val TypenameObjectReader = { reader: ResponseReader ->
  ClaimsQuery.GetUser(
    reader.readString(ClaimsQuery.GetUser.FIELDS[0])!!,
    // The nested object is optional here and may stay null
    reader.readObject(ClaimsQuery.GetUser.FIELDS[1], CompanyReader)
  )
}
