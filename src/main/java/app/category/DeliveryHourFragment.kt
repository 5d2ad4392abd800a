package app.category

import app.api.graphql.CustomType
import graphql.DayConstants
import q3.p_2
import json.stream.l_2

/**
 * One opening window for a day. open_from and open_to stay as the raw response strings.
 */
public class DeliveryHourFragment(
  public val __typename: String,
  public val id_delivery_hour: String,
  public val day: Int,
  public val open_from: String,
  public val open_to: String,
) {
  /**
   * day is printed through DayConstants.name but compared and hashed as the Int.
   */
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
    public val FIELDS: Array<p_2> = arrayOf(
      p_2.g.h("__typename", "__typename", false),
      p_2.g.b("id_delivery_hour", "id_delivery_hour", null, false, CustomType.ID),
      p_2.g.d("day", "day", null, false),
      p_2.g.h("open_from", "open_from", false),
      p_2.g.h("open_to", "open_to", false),
    )

    /**
     * Each index must match its FIELDS entry above, and every !! throws when that field is null or
     * absent.
     */
    public fun read(reader: l_2): DeliveryHourFragment = DeliveryHourFragment(
      __typename = reader.c(FIELDS[0])!!,
      id_delivery_hour = reader.d<String>(FIELDS[1] as p_2.d_2)!!,
      // raw values without a matching day fall back to 8
      day = reader.c(FIELDS[2])!!.let { rawValue ->
        DayConstants.values().firstOrNull { DayConstants.rawValue(it) == rawValue } ?: 8
      },
      open_from = reader.c(FIELDS[3])!!,
      open_to = reader.c(FIELDS[4])!!,
    )
  }
}
