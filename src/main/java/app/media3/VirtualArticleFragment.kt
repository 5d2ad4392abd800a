/*
 * Models one virtual article record from a GraphQL response and builds it from an Apollo
 * ResponseReader. The companion's FIELDS array describes each response field, and invoke reads
 * them by index, so each index in invoke must point at the matching FIELDS entry. Media_list,
 * Used_by_current and UsagePlace each hold a __typename plus one fragment read through
 * readFragment, while LimitedOfferData is read as plain scalar fields. Enum fields arrive as
 * strings and are matched on rawValue. Any required value that comes back null throws
 * NullPointerException at its !! assertion.
 */
package app.media3

import app.voucher.model.IdentifierType
import app.voucher.model.OfferType
import app.voucher.model.RepeatType
import app.voucher.model.VirtualArticleState
import app.voucher.model.VoucherDiscountType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each nullable property matches a FIELDS entry whose optional flag is true, and every other
 * property must be present in the response. expire_at is typed Any because it is read through the
 * custom type adapter registered for IdentifierType.UNIXTIME, so its runtime class is whatever
 * that adapter returns.
 */
data class VirtualArticleFragment(
  val __typename: String,
  val id_virtual_article: Int,
  val man_virtual: String,
  val man: String,
  val name: String,
  val description: String,
  val state: VirtualArticleState,
  val repeat_type: RepeatType,
  val per_count: Int?,
  val count_current: Int,
  val media_list: List<Media_list>,
  val new_price_tax: Double?,
  val new_price: Double?,
  val old_price_tax: Double?,
  val old_price: Double?,
  val expire_at: Any,
  val used_by_current: Used_by_current?,
  val show_time: Int,
  val ean: String,
  val type: OfferType,
  val usagePlace: UsagePlace?,
  val limitedOfferData: LimitedOfferData?,
  val application_identifier: VoucherDiscountType?
) {
  /**
   * Each media_list element carries its own __typename and a MediaFragment, which invoke builds
   * through MediaFragment.PARSER.
   */
  data class Media_list(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Holds the one fragment of the element; its FIELDS entry is the fragment field that invoke
     * passes to readFragment.
     */
    data class Fragments(
      val mediaFragment: MediaFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      /**
       * invoke reads each element's __typename through index 0 of this array.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * Wraps a UsedByFragment, which invoke builds from a required string and a required custom-type
   * value read through UsedByFragment.fields.
   */
  data class Used_by_current(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The single FIELDS entry here is the fragment field invoke hands to readFragment for the
     * UsedByFragment.
     */
    data class Fragments(
      val usedByFragment: UsedByFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * Wraps a UsagePlaceFragment, which invoke builds from three required strings read through
   * UsagePlaceFragment.fields.
   */
  data class UsagePlace(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val usagePlaceFragment: UsagePlaceFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * Unlike the other nested types, this object has no fragment and is read field by field.
   */
  data class LimitedOfferData(
    val __typename: String,
    val count: Int,
    val redeemed: Boolean
  ) {
    companion object {
      /**
       * The response names Count and Redeemed start with a capital letter, while the properties
       * count and redeemed do not; all three entries are required.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forInt("Count", "Count", null, false, emptyList()),
        ResponseField.forBoolean("Redeemed", "Redeemed", null, false, emptyList())
      )
    }
  }

  companion object {
    /**
     * Position matters: invoke reads FIELDS[0] as __typename through FIELDS[22] as
     * application_identifier. The fourth argument marks a field optional; for example, index 8
     * (per_count) is optional and read without !!, while index 9 (count_current) is required.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forInt("id_virtual_article", "id_virtual_article", null, false, emptyList()),
      ResponseField.forString("man_virtual", "man_virtual", null, false, emptyList()),
      ResponseField.forString("man", "man", null, false, emptyList()),
      ResponseField.forString("name", "name", null, false, emptyList()),
      ResponseField.forString("description", "description", null, false, emptyList()),
      ResponseField.forEnum("state", "state", null, false, emptyList()),
      ResponseField.forEnum("repeat_type", "repeat_type", null, false, emptyList()),
      ResponseField.forInt("per_count", "per_count", null, true, emptyList()),
      ResponseField.forInt("count_current", "count_current", null, false, emptyList()),
      ResponseField.forList("media_list", "media_list", null, false, emptyList()),
      ResponseField.forDouble("new_price_tax", "new_price_tax", null, true, emptyList()),
      ResponseField.forDouble("new_price", "new_price", null, true, emptyList()),
      ResponseField.forDouble("old_price_tax", "old_price_tax", null, true, emptyList()),
      ResponseField.forDouble("old_price", "old_price", null, true, emptyList()),
      ResponseField.forCustomType("expire_at", "expire_at", null, false,
          IdentifierType.UNIXTIME, emptyList()),
      ResponseField.forObject("used_by_current", "used_by_current", null, true, emptyList()),
      ResponseField.forInt("show_time", "show_time", null, false, emptyList()),
      ResponseField.forString("ean", "ean", null, false, emptyList()),
      ResponseField.forEnum("type", "type", null, false, emptyList()),
      ResponseField.forObject("usagePlace", "usagePlace", null, true, emptyList()),
      ResponseField.forObject("limitedOfferData", "limitedOfferData", null, true, emptyList()),
      ResponseField.forEnum("application_identifier", "application_identifier", null, true,
          emptyList())
    )

    /**
     * Reads the fields in FIELDS order and converts enum strings before building the instance. The
     * call does not return a partial object: the first missing required value throws.
     */
    operator fun invoke(reader: ResponseReader): VirtualArticleFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val idVirtualArticle = reader.readInt(FIELDS[1])!!
      val manVirtual = reader.readString(FIELDS[2])!!
      val man = reader.readString(FIELDS[3])!!
      val name = reader.readString(FIELDS[4])!!
      val description = reader.readString(FIELDS[5])!!
      // The state arrives as a raw string and is converted on the next step.
      val state = reader.readString(FIELDS[6])!!
      // Raw values without a matching constant fall back to UNKNOWN__
      val state1 = VirtualArticleState.values().find { it.rawValue == state }
          ?: VirtualArticleState.UNKNOWN__
      // Same lookup as state: a raw value with no matching RepeatType constant becomes
      // RepeatType.UNKNOWN__.
      val repeatType = reader.readString(FIELDS[7])!!
      val repeatType1 = RepeatType.values().find { it.rawValue == repeatType }
          ?: RepeatType.UNKNOWN__
      // Stays null when the response omits per_count.
      val perCount = reader.readInt(FIELDS[8])
      val countCurrent = reader.readInt(FIELDS[9])!!
      // Each element is read as an object with its fragment. The !! on the list and the map { it!!
      // } make a missing list or a null element throw. An empty list yields an empty media_list.
      val mediaList = reader.readList<Media_list>(FIELDS[10]) { reader ->
        reader.readObject<Media_list> { reader -> Media_list(
          __typename = reader.readString(Media_list.FIELDS[0])!!,
          fragments = Media_list.Fragments(
            mediaFragment = reader.readFragment<MediaFragment>(Media_list.Fragments.FIELDS[0]) { reader ->
              MediaFragment.PARSER.parse(reader)
            }!!
          )
        ) }
      }!!.map { it!! }
      // The four prices are independent, so any of them can be null while the others hold values.
      val newPriceTax = reader.readDouble(FIELDS[11])
      val newPrice = reader.readDouble(FIELDS[12])
      val oldPriceTax = reader.readDouble(FIELDS[13])
      val oldPrice = reader.readDouble(FIELDS[14])
      // readCustomType takes a CustomTypeField, hence the cast of this entry. The value comes from
      // the adapter registered for IdentifierType.UNIXTIME.
      val expireAt = reader.readCustomType<Any>(FIELDS[15] as ResponseField.CustomTypeField)!!
      // When the object is absent, usedByCurrent is null. When it is present, both its __typename
      // and its fragment must be non-null.
      val usedByCurrent = reader.readObject<Used_by_current>(FIELDS[16]) { reader -> Used_by_current(
        __typename = reader.readString(Used_by_current.FIELDS[0])!!,
        fragments = Used_by_current.Fragments(
          usedByFragment = reader.readFragment<UsedByFragment>(Used_by_current.Fragments.FIELDS[0]) { reader ->
            UsedByFragment(reader.readString(UsedByFragment.fields[0])!!, reader.readCustomType<Any>(UsedByFragment.fields[1] as ResponseField.CustomTypeField)!!)
          }!!
        )
      ) }
      // show_time is required, so a null here throws.
      val showTime = reader.readInt(FIELDS[17])!!
      val ean = reader.readString(FIELDS[18])!!
      val type = reader.readString(FIELDS[19])!!
      // An unmatched raw type string becomes OfferType.UNKNOWN__.
      val type1 = OfferType.values().find { it.rawValue == type } ?: OfferType.UNKNOWN__
      // Null when the response omits usagePlace. Otherwise, all three fragment strings are
      // required.
      val usagePlace = reader.readObject<UsagePlace>(FIELDS[20]) { reader -> UsagePlace(
        __typename = reader.readString(UsagePlace.FIELDS[0])!!,
        fragments = UsagePlace.Fragments(
          usagePlaceFragment = reader.readFragment<UsagePlaceFragment>(UsagePlace.Fragments.FIELDS[0]) { reader ->
            UsagePlaceFragment(reader.readString(UsagePlaceFragment.fields[0])!!, reader.readString(UsagePlaceFragment.fields[1])!!, reader.readString(UsagePlaceFragment.fields[2])!!)
          }!!
        )
      ) }
      // Null when the object is absent. When present, count and redeemed must both be non-null.
      val limitedOfferData = reader.readObject<LimitedOfferData>(FIELDS[21]) { reader -> LimitedOfferData(
        __typename = reader.readString(LimitedOfferData.FIELDS[0])!!,
        count = reader.readInt(LimitedOfferData.FIELDS[1])!!,
        redeemed = reader.readBoolean(LimitedOfferData.FIELDS[2])!!
      ) }
      val applicationIdentifier = reader.readString(FIELDS[22])
      // Unlike state, repeat_type and type, a missing value stays null here. A present value with
      // no matching constant becomes VoucherDiscountType.UNKNOWN__.
      val applicationIdentifier1 = applicationIdentifier?.let { raw ->
        VoucherDiscountType.values().find { it.rawValue == raw } ?: VoucherDiscountType.UNKNOWN__
      }
      // Named arguments pair the camelCase locals with the snake_case properties. The enum fields
      // take the converted values (state1, repeatType1, type1, applicationIdentifier1), not the
      // raw strings.
      return VirtualArticleFragment(
        __typename = __typename,
        id_virtual_article = idVirtualArticle,
        man_virtual = manVirtual,
        man = man,
        name = name,
        description = description,
        state = state1,
        repeat_type = repeatType1,
        per_count = perCount,
        count_current = countCurrent,
        media_list = mediaList,
        new_price_tax = newPriceTax,
        new_price = newPrice,
        old_price_tax = oldPriceTax,
        old_price = oldPrice,
        expire_at = expireAt,
        used_by_current = usedByCurrent,
        show_time = showTime,
        ean = ean,
        type = type1,
        usagePlace = usagePlace,
        limitedOfferData = limitedOfferData,
        application_identifier = applicationIdentifier1
      )
    }
  }
}
