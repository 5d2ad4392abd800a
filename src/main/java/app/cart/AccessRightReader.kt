/*
 * Reads one list element as a BaseCartFragment.AccessRight: it opens the element as an object,
 * reads its type name, and passes the same reader to AccessRightFragment's mapper through
 * readFragment, throwing if the element, the type name or the fragment comes back null.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader
internal object AccessRightReader: Function1<ResponseReader.ListItemReader, BaseCartFragment.AccessRight> {
    override fun invoke(reader: ResponseReader.ListItemReader): BaseCartFragment.AccessRight {
       return reader.readObject { objectReader ->
                            BaseCartFragment.AccessRight(
                                __typename = objectReader.readString(BaseCartFragment.AccessRight.fields[0])!!,
                                fragments = BaseCartFragment.AccessRight.Fragments(
                                    accessRightFragment = objectReader.readFragment(BaseCartFragment.AccessRight.Fragments.fields[0]) { AccessRightFragment.AccessRightFragmentMapper.invoke(it) }!!
                                )
                            )
                        }!!
    }

}
