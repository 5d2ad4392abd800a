package invoice

import app.model.filter.FieldType
import q3.ResponseField

/**
 * Properties follow FIELDS in the same order, and response names are capitalized, e.g.
 * SalesInclVat for salesInclVat.
 */
data class InvoicePreviewFragment(
  public val __typename: String,
  public val id: String,
  public val sales: Double,
  public val salesInclVat: Double,
  public val timeCreate: Any,
  public val store: Store
) {
  public data class Store(
    public val __typename: String,
    public val id: String,
    public val name: String
  ) {
    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.h("__typename",
              "__typename", false),
      ResponseField.g.b("Id", "Id", null, false, FieldType.ID),
      ResponseField.g.h("Name", "Name", false)
      )
    }
  }

  public companion object {
    /**
     * TimeCreate is tagged FieldType.UNIXTIME, but the timeCreate property is typed Any, so its
     * Kotlin type is not fixed by this class.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.g.h("__typename",
            "__typename", false),
    ResponseField.g.b("Id", "Id", null, false, FieldType.ID),
    ResponseField.g.c("Sales", "Sales", null, false),
    ResponseField.g.c("SalesInclVat", "SalesInclVat",
            null, false),
    ResponseField.g.b("TimeCreate", "TimeCreate", null,
            false, FieldType.UNIXTIME),
    ResponseField.g.g(
        "Store", "Store",
        null, false
    )
    )
  }
}
