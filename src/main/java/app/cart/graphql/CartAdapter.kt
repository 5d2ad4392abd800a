/*
 * Builds a BaseCartFragment from a GraphQL response reader by reading its nine fields in the order
 * of BaseCartFragment.fields. Nested objects go to OwnerReader and AccessFlagsReader, and list
 * items go to AccessRightReader.
 */
package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.cart.AccessFlagsReader
import app.cart.AccessRightReader
import app.cart.BaseCartFragment
import app.cart.OwnerReader

/**
 * Every value is required. Each !! throws a NullPointerException when the reader yields null, and
 * the list's elements are checked the same way.
 */
val CartAdapter: (ResponseReader) -> BaseCartFragment = { reader ->
    val fields = BaseCartFragment.fields
    BaseCartFragment(
        reader.readString(fields[0])!!,
        reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        reader.readString(fields[2])!!,
        reader.readString(fields[3])!!,
        reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!,
        reader.readCustomType<Any>(fields[5] as ResponseField.CustomTypeField)!!,
        reader.readObject(fields[6], OwnerReader)!!,
        reader.readList(fields[7], AccessRightReader)!!.map { it!! },
        reader.readObject(fields[8], AccessFlagsReader)!!
    )
}
