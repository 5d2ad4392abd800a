/*
 * Reads one device-cart list entry as a nested object, delegating its fields to DeviceCartMapper.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceCartItemMapper : Function1<ResponseReader.ListItemReader,
    GetCartsFragment.GetDeviceCart> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCartsFragment.GetDeviceCart {
    return reader.readObject(DeviceCartMapper)
  }
}
