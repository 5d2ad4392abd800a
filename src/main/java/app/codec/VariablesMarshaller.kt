/*
 * Writes GetUserFilterQuery's variables into the request. token is always written as the
 * DEVICETOKEN custom scalar, and withVat is written only when its Input is defined.
 */
package app.codec

import app.model.filter.FieldType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val types: GetUserFilterQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("token", FieldType.DEVICETOKEN, types.token)
    if(types.withVat.defined) {
      val value = types.withVat.value
      writer.writeBoolean("withVat", value)
    }
  }
}
