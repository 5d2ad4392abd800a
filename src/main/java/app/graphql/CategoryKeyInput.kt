/*
 * Presents a CategoryMainInfoQuery as operation variables. marshaller() streams category_key, the
 * ids list and availability to the request writer, and valueMap() returns the same three keys in
 * the same order.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CategoryKeyInput(
  val `input`: CategoryMainInfoQuery
) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller {

    return InputFieldMarshaller.invoke { writer ->
      writer.writeString("category_key", input.categoryKey)
      writer.writeList("ids") { listItemWriter ->
        for (value in input.ids) {
          listItemWriter.writeInt(value)
        }
      }
      writer.writeString("availability", input.availability.rawValue)
    }

  }

  override fun valueMap(): Map<String, Any?> {
    val valuesMap = LinkedHashMap<String, Any?>()
    valuesMap.put("category_key", input.categoryKey)
    valuesMap.put("ids", input.ids)
    // Unlike marshaller(), which sends availability.rawValue, the map holds the availability enum
    // object itself.
    valuesMap.put("availability", input.availability)
    return valuesMap
  }
}
