package app.cart.graphql

import cart.ShoppingCartError
import com.apollographql.apollo.api.internal.ResponseReader
object ErrorStatusMapper : (ResponseReader) -> ShoppingCartOperation.DeviceMutation {

    override fun invoke(reader: ResponseReader): ShoppingCartOperation.DeviceMutation {
        val path = ShoppingCartOperation.DeviceMutation.FIELDS[0]
        val __typename = reader.readString(path)!!
        // An unrecognised Error label becomes UNKNOWN__ instead of failing; only a missing Error
        // field leaves error null.
        val error = reader.readString(ShoppingCartOperation.DeviceMutation.FIELDS[1])?.let{ label -> ShoppingCartError.values().find { it.label == label} ?: ShoppingCartError.UNKNOWN__}
        return ShoppingCartOperation.DeviceMutation(__typename, error)
    }
}
