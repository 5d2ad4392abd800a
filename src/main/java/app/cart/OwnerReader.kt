/*
 * Builds a BaseCartFragment.Owner from a reader on the owner object: it reads the type name at
 * Owner.fields[0], then passes the same reader to AccessRightFragment's mapper via readFragment,
 * throwing if either value comes back null.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader
internal object OwnerReader: Function1<ResponseReader, BaseCartFragment.Owner> {
    override fun invoke(reader: ResponseReader): BaseCartFragment.Owner {
        return BaseCartFragment.Owner(
                                    __typename = reader.readString(BaseCartFragment.Owner.fields[0])!!,
                                    fragments = BaseCartFragment.Owner.Fragments(
                                        accessRightFragment = reader.readFragment(BaseCartFragment.Owner.Fragments.fields[0])
                                        { AccessRightFragment.AccessRightFragmentMapper.invoke(it) }!!
                                    )
                                )
    }
}
