package app.cart

import json.stream.l_2

internal object OwnerReader: Function1<l_2, BaseCartFragment.Owner?> {
    override fun invoke(reader: l_2): BaseCartFragment.Owner? {
        // A missing __typename or nested fragment throws through !! rather than producing a null
        // owner.
        return BaseCartFragment.Owner(
                                    __typename = reader.c(BaseCartFragment.Owner.fields[0])!!,
                                    fragments = BaseCartFragment.Owner.Fragments(
                                        accessRightFragment = reader.a(BaseCartFragment.Owner.Fragments.fields[0])
                                        { AccessRightFragment.AccessRightFragmentMapper.invoke(it) }!!
                                    )
                                )
    }
}
