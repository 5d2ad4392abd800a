/*
 * Writes an UpdateCartInfoInput's fields into an Apollo input writer, with the name and
 * description as strings and the three flags as booleans.
 */
package cart

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateCartInfoInputMarshaller(val input: UpdateCartInfoInput) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Name", input.name)
        writer.writeString("Description", input.description)
        // The flags go out as Add, Delete and Share, without the Flag suffix their properties
        // carry.
        writer.writeBoolean("Add", input.addFlag)
        writer.writeBoolean("Delete", input.deleteFlag)
        writer.writeBoolean("Share", input.shareFlag)
    }
}
