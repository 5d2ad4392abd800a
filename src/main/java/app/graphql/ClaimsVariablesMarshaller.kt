/*
 * Writes a ClaimsQuery's variables to an InputFieldWriter, using the names the query document
 * declares. after is skipped when undefined, so the request then carries no after key.
 */
package app.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import app.api.graphql.CustomType

internal class ClaimsVariablesMarshaller(val query: ClaimsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    val name = query.after
    if (name.defined) {
      writer.writeInt("after", name.value)
    }

    writer.writeString("type", query.type.value)

    // first is typed Any, so it is written through the CustomType.PAGESIZE scalar adapter.
    writer.writeCustom("first", CustomType.PAGESIZE, query.first)

    writer.writeBoolean("itemCount", query.itemCount)
  }
}
