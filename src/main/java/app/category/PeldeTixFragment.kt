package app.category

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField
/**
 * Generated GraphQL fragment
 */
data class PeldeTixFragment(
  public val __typename: String,
  public val todayDeliveryHour: TodayDeliveryHour?,
  public val peldeTix: List<DeliveryHour>
) {
  /**
   * One nullable todayDeliveryHour value. All of its data comes from the nested
   * DeliveryHourFragment spread.
   */
  data class TodayDeliveryHour(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * FIELDS holds a single FRAGMENT entry, read once to produce deliveryHourFragment.
     */
    data class Fragments(
      public val deliveryHourFragment: DeliveryHourFragment
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", emptyList()))
      }
    }

    public companion object {
      /**
       * Index 0 is the non-null "__typename" string field.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(),
          false, emptyList()))
    }
  }

  /**
   * One element of the peldeTix list, with the same shape as TodayDeliveryHour.
   */
  data class DeliveryHour(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    data class Fragments(
      public val deliveryHourFragment: DeliveryHourFragment
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", emptyList()))
      }
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(),
          false, emptyList()))
    }
  }

  public companion object {
    /**
     * Readers index these by position: 0 "__typename", 1 "todayDeliveryHour", 2 "peldeTix".
     * Only todayDeliveryHour passes true in the fifth argument, which matches its nullable
     * property.
     */
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
        "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("todayDeliveryHour", "todayDeliveryHour",
        emptyMap(), true, emptyList()), ResponseField.forList(
        "peldeTix", "peldeTix", emptyMap(), false, emptyList()))

    /**
     * Reads the fragment from its response object, as Apollo's generated fragments do (the query
     * calls it so; no file held it): today's hours may be null, each hour is DeliveryHourFragment's.
     */
    operator fun invoke(reader: ResponseReader): PeldeTixFragment = PeldeTixFragment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject(RESPONSE_FIELDS[1]) { today ->
          TodayDeliveryHour(today.readString(TodayDeliveryHour.RESPONSE_FIELDS[0])!!,
              TodayDeliveryHour.Fragments(today.readFragment(TodayDeliveryHour.Fragments.FIELDS[0]) { DeliveryHourFragment.read(it) }!!))
        },
        reader.readList(RESPONSE_FIELDS[2]) { item ->
          item.readObject { hour ->
            DeliveryHour(hour.readString(DeliveryHour.RESPONSE_FIELDS[0])!!,
                DeliveryHour.Fragments(hour.readFragment(DeliveryHour.Fragments.FIELDS[0]) { DeliveryHourFragment.read(it) }!!))
          }
        }!!.map { it!! }
    )
  }
}
