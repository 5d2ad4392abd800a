/*
 * Sort criteria input. The field and the direction are stored as Ints and converted to names with
 * SortField.toName and SortOrder.toName, both when marshalled and when printed.
 */
package app.api.graphql

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EDealSorting(
    val field_: Int,
    val type: Int
) : InputType {

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // The Kotlin property is field_, but the key on the wire is field.
            writer.writeString("field", SortField.toName(field_))
            writer.writeString("type", SortOrder.toName(type))
        }
    }

    override fun toString(): String =
        "EDealSorting(field_=${SortField.toName(field_)}, type=${SortOrder.toName(type)})"
}
