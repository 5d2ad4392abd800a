/*
 * Reads an end-shopping result: first the required __typename, then an optional Error label
 * matched against ShoppingCartError rawValues. An unmatched label becomes UNKNOWN__, and a missing
 * one stays null.
 */
package app.cart.graphql

import cart.ShoppingCartError
import com.apollographql.apollo.api.internal.ResponseReader
object ErrorStatusMapper : (ResponseReader) -> EndShoppingMutation.EndShoppingField {

    override fun invoke(reader: ResponseReader): EndShoppingMutation.EndShoppingField {
        val path = EndShoppingMutation.EndShoppingField.FIELDS[0]
        val __typename = reader.readString(path)!!
        val error = reader.readString(EndShoppingMutation.EndShoppingField.FIELDS[1])?.let{ label -> ShoppingCartError.values().find { it.rawValue == label} ?: ShoppingCartError.UNKNOWN__}
        return EndShoppingMutation.EndShoppingField(__typename, error)
    }
}
