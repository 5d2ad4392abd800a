/*
 * Writes a CreateCartInput's name and description into an Apollo input writer under the field
 * names Name and Description.
 */
package cart

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateCartInputMarshaller(val input: CreateCartInput) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Name", input.name)
        writer.writeString("Description", input.description)
    }
}
