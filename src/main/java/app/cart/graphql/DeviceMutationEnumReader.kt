/*
 * Builds UpdateCartInfoMutation.UpdateCartInfoPayload from a response reader, and
 * DeviceMutationResultReader calls it for its nested object. __typename is required. The optional
 * error string is matched against CartIdAccessError rawValues: no match gives UNKNOWN__, and an
 * absent field gives null.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartIdAccessError

object DeviceMutationEnumReader : Function1<ResponseReader, UpdateCartInfoMutation.UpdateCartInfoPayload> {
  override operator fun invoke(reader: ResponseReader): UpdateCartInfoMutation.UpdateCartInfoPayload {
    val fields = UpdateCartInfoMutation.UpdateCartInfoPayload.FIELDS
    val typename = reader.readString(fields[0])!!
    var tmpError: String? = reader.readString(fields[1])
    val error: CartIdAccessError? = if (tmpError != null) {
      var result: CartIdAccessError? = null
      // The first constant whose rawValue equals the text is kept.
      for (item in CartIdAccessError.values()) {
        if (item.rawValue == tmpError) {
          result = item
          break
        }
      }
      result ?: CartIdAccessError.UNKNOWN__
    } else {
      null
    }
    return UpdateCartInfoMutation.UpdateCartInfoPayload(
      typename = typename,
      errors = error
    )
  }
}
