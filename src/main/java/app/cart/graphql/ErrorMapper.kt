package app.cart.graphql

import cart.CartError

internal object ErrorMapper : Function1<s3.l_2, CartDeviceMutation.NestedDeviceMutation> {
  public override operator fun invoke(reader: s3.l_2): CartDeviceMutation.NestedDeviceMutation = reader.run {
    val fields = CartDeviceMutation.NestedDeviceMutation.FIELDS
    // A missing typename throws. A missing error stays null, which is distinct from UNKNOWN__.
    val typename = c(fields[0])!!
    // Raw values without a matching constant fall back to UNKNOWN__.
    val error = c(fields[1])?.let { rawValue ->
      CartError.values().firstOrNull { it.rawValue == rawValue } ?: CartError.UNKNOWN__
    }
    CartDeviceMutation.NestedDeviceMutation(typename, error)
  }
}
