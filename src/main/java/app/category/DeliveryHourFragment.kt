/*
 * Models one delivery-hour slot, made of a day plus opening and closing strings, read from a
 * GraphQL response. read pulls each field from the reader by its FIELDS index, so the array order
 * and the constructor arguments must stay aligned. The day is stored as an Int and is only turned
 * into a name by DayConstants when printed.
 */
package app.category

import app.api.graphql.CustomType
import graphql.DayConstants
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
public class DeliveryHourFragment(
  public val __typename: String,
  public val id_delivery_hour: String,
  public val day: Int,
  public val open_from: String,
  public val open_to: String,
) {
  public override fun toString(): String = "DeliveryHourFragment(__typename=${this.__typename}, id_delivery_hour=${this.id_delivery_hour}," +
      " day=${DayConstants.name(this.day)}, open_from=${this.open_from}," +
      " open_to=${this.open_to})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is DeliveryHourFragment && this.__typename == other.__typename &&
        this.id_delivery_hour == other.id_delivery_hour && this.day == other.day &&
        this.open_from == other.open_from && this.open_to == other.open_to
  }

  public override fun hashCode(): Int {
    var __result = this.__typename.hashCode()
    __result = 31 * __result + this.id_delivery_hour.hashCode()
    __result = 31 * __result + this.day.hashCode()
    __result = 31 * __result + this.open_from.hashCode()
    __result = 31 * __result + this.open_to.hashCode()
    return __result
  }

  public companion object {
    /**
     * Index 2 is declared as an enum in the response, yet the class stores it as an Int that read
     * resolves.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id_delivery_hour", "id_delivery_hour", null, false, CustomType.ID, null),
      ResponseField.forEnum("day", "day", null, false, null),
      ResponseField.forString("open_from", "open_from", null, false, null),
      ResponseField.forString("open_to", "open_to", null, false, null),
    )

    /**
     * Every field except day is required, and a missing value makes its !! throw. The day arrives
     * as a raw string and is compared against each DayConstants value's raw form, and the first
     * match wins.
     */
    public fun read(reader: ResponseReader): DeliveryHourFragment = DeliveryHourFragment(
      __typename = reader.readString(FIELDS[0])!!,
      id_delivery_hour = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
      // raw values without a matching day fall back to 8
      day = reader.readString(FIELDS[2])!!.let { rawValue ->
        DayConstants.values().firstOrNull { DayConstants.rawValue(it) == rawValue } ?: 8
      },
      open_from = reader.readString(FIELDS[3])!!,
      open_to = reader.readString(FIELDS[4])!!,
    )
  }
}
