/*
 * Builds UserQuery.GetUser from a required __typename and a fragment read through
 * NFCIdentifiersFragmentReader; null throws NullPointerException, and a result that is not a
 * UserFragment throws ClassCastException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.UserFragment

object GetUserIdentificatorsMapper : Function1<ResponseReader, UserQuery.GetUser> {

    override operator fun invoke(reader: ResponseReader): UserQuery.GetUser =
        UserQuery.GetUser(
            reader.readString(UserQuery.GetUser.FIELDS[0])!!,
            UserQuery.GetUser.Fragments(
                reader.readFragment(UserQuery.GetUser.Fragments.FIELDS[0], NFCIdentifiersFragmentReader)!! as UserFragment
            )
        )
}
