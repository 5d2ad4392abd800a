/*
 * Holds an invoice preview and writes it back through Apollo's ResponseFieldMarshaller, pairing
 * each property with the entry at the same index of the companion FIELDS array. The nested Store
 * gets its own marshaller inside the Store object field and uses Store.FIELDS the same way.
 */
package invoice

import app.model.filter.FieldType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
data class InvoicePreviewFragment(
  public val __typename: String,
  public val id: String,
  public val sales: Double,
  public val salesInclVat: Double,
  public val timeCreate: Any,
  public val store: Store
) {
  /**
   * Writes the fragment back field by field, as Apollo 2 writes it (it was missing).
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast to CustomTypeField holds because the entry at this index is built with
    // forCustomType, as are index 4 and Store.FIELDS[1].
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeDouble(FIELDS[2], sales)
    writer.writeDouble(FIELDS[3], salesInclVat)
    writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, timeCreate)
    writer.writeObject(FIELDS[5], ResponseFieldMarshaller.invoke { w ->
      w.writeString(Store.FIELDS[0], store.__typename)
      w.writeCustom(Store.FIELDS[1] as ResponseField.CustomTypeField, store.id)
      w.writeString(Store.FIELDS[2], store.name)
    })
  }

  public data class Store(
    public val __typename: String,
    public val id: String,
    public val name: String
  ) {
    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename",
              "__typename", null, false, null),
      ResponseField.forCustomType("Id", "Id", null, false, FieldType.ID, null),
      ResponseField.forString("Name", "Name", null, false, null)
      )
    }
  }

  public companion object {
    /**
     * The marshaller reads this array by index (0 __typename, 1 Id, 2 Sales, 3 SalesInclVat, 4
     * TimeCreate, 5 Store), so reordering it would write values under the wrong field names.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename",
            "__typename", null, false, null),
    ResponseField.forCustomType("Id", "Id", null, false, FieldType.ID, null),
    ResponseField.forDouble("Sales", "Sales", null, false, null),
    ResponseField.forDouble("SalesInclVat", "SalesInclVat",
            null, false, null),
    ResponseField.forCustomType("TimeCreate", "TimeCreate", null,
            false, FieldType.UNIXTIME, null),
    ResponseField.forObject(
        "Store", "Store",
        null, false, null
    )
    )
  }
}
