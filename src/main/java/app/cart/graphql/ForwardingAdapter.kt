/*
 * Hands the reader straight to the AccessRightFragment constructor.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.cart.AccessRightFragment

val ForwardingAdapter: (ResponseReader) -> AccessRightFragment = { reader ->
    AccessRightFragment(reader)
}
