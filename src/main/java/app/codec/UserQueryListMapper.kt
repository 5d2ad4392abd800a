/*
 * Reads a UserQueryList and turns the Error string into a position. The position is 0 when the
 * field is null. Otherwise it is the first element from AttributeTypeMapper.values(5) whose
 * NetworkStatus constant, counted from 1, has that rawValue, or 5 when none matches. QueryList is
 * optional and read through UserFilterListMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader
import invoice.client.NetworkStatus
import app.camera.AttributeTypeMapper

object UserQueryListMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.UserQueryList {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.UserQueryList {
    val fields = GetInvoiceItemsByIdQuery.UserQueryList.FIELDS
    var error = 0
    val typename = reader.readString(fields[0])!!
    val errorValue = reader.readString(fields[1])
    if (errorValue != null) {
      val index:Int=5
      for (element in AttributeTypeMapper.values(index)) {
        if (NetworkStatus.values()[element - 1].rawValue == errorValue) {
          error = element
          break
        }
      }
      // unknown values fall back to the last code
      if (error==0) error = 5
    }
    return GetInvoiceItemsByIdQuery.UserQueryList(
      typename, error,
      reader.readObject(
        fields[2],
        UserFilterListMapper
      )
    )
  }
}
