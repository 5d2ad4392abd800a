package app.graphql

import app.category.UserFragment

object GetUserIdentificatorsMapper : Function1<s3.l_2, UserQuery.GetUser> {

    /**
     * Both reads use !!, so a null __typename or fragment throws instead of yielding a partial
     * GetUser.
     */
    override operator fun invoke(reader: s3.l_2): UserQuery.GetUser =
        UserQuery.GetUser(
            reader.c(UserQuery.GetUser.FIELDS[0])!!,
            UserQuery.GetUser.Fragments(
                reader.a(UserQuery.GetUser.Fragments.FIELDS[0], NFCIdentifiersFragmentReader)!! as UserFragment
            )
        )
}
