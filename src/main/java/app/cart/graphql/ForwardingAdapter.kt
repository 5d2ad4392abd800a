package app.cart.graphql

import app.cart.AccessRightFragment

/**
 * Passes the reader unchanged to AccessRightFragment, which reads its own fields.
 */
val ForwardingAdapter: (s3.l_2) -> AccessRightFragment = { reader ->
    AccessRightFragment(reader)
}
