/*
 * Maps a GetUser object by reading its typename, then the fragment through CreditClaimMapper, and
 * wraps that in GetUser.Fragments.
 */
package app.graphql

import app.category.NFCIdentifiersFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds GetUser from the typename plus its NFCIdentifiersFragment spread.
 */
object NodeMapper : (ResponseReader) -> GetUserIdentificatorsQuery.GetUser {

    override fun invoke(reader: ResponseReader): GetUserIdentificatorsQuery.GetUser {
        val companion = GetUserIdentificatorsQuery.GetUser
        val typename = reader.readString(companion.FIELDS[0])!!

        // Throws if the fragment read yields null.
        val nfc = reader.readFragment(GetUserIdentificatorsQuery.GetUser.Fragments.FIELDS[0], CreditClaimMapper)!!
        return GetUserIdentificatorsQuery.GetUser(typename,
            GetUserIdentificatorsQuery.GetUser.Fragments(nfc))
    }
}
