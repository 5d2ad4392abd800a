package app.cart

import json.stream.l_2

internal object AccessRightReader: Function1<l_2.a_2, BaseCartFragment.AccessRight?> {
    override fun invoke(reader: l_2.a_2): BaseCartFragment.AccessRight? {
       // Each element must carry the nested fragment. If reader.a yields null, !! throws a
       // NullPointerException instead of skipping the entry.
       return reader.b { objectReader ->
                            BaseCartFragment.AccessRight(
                                __typename = objectReader.c(BaseCartFragment.AccessRight.fields[0])!!,
                                fragments = BaseCartFragment.AccessRight.Fragments(
                                    accessRightFragment = objectReader.a(BaseCartFragment.AccessRight.Fragments.fields[0]) { AccessRightFragment.AccessRightFragmentMapper.invoke(it) }!!
                                )
                            )
                        }
    }

}
