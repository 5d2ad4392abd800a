package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.cart.AccessFlagsReader
import app.cart.AccessRightReader
import app.cart.BaseCartFragment
import app.cart.OwnerReader

/**
 * Reads fields in FIELDS order. Every field is required, so a null anywhere, including an entry of
 * the owner list, throws.
 */
val CartAdapter: (ResponseReader) -> BaseCartFragment = { reader ->
    val fields = BaseCartFragment.FIELDS
    BaseCartFragment(
        reader.c(fields[0])!!,
        reader.d<String>(fields[1] as ResponseField.CustomTypeField)!!,
        reader.c(fields[2])!!,
        reader.c(fields[3])!!,
        reader.d<Any>(fields[4] as ResponseField.CustomTypeField)!!,
        reader.d<Any>(fields[5] as ResponseField.CustomTypeField)!!,
        reader.h(fields[6], AccessRightReader)!!,
        reader.g(fields[7], OwnerReader)!!.map { it!! },
        reader.h(fields[8], AccessFlagsReader)!!
    )
}
