/*
 * Represents an item's availability for one business: a quantity, last-change and next-delivery
 * timestamps, and a status. read builds the value, including its nested Business, from a
 * ResponseReader, and marshaller writes the same fields back through a ResponseFieldMarshaller.
 * Both index FIELDS and Business.FIELDS by position, so reordering either array shifts which
 * descriptor each value is read or written with. Only nextDelivery may be null, and every other
 * field is required on read.
 */
package app.category

import app.api.graphql.AvailabilityStatus
import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks
public class ElasticAvailabilityFragment(
  public val __typename: String,
  public val qty: Int,
  public val lastChange: Any,
  public val business: Business,
  public val nextDelivery: Any?,
  public val status: AvailabilityStatus,
) {
  /** Writes the fragment's fields back in the order of FIELDS (Apollo's generated fragments do). */
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The timestamps go through writeCustom under their CustomTypeField descriptors rather than as
    // plain strings, because FIELDS declares them as TSDATE custom scalars.
    writer.writeInt(FIELDS[1], qty)
    writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, lastChange)
    // Business is written as a nested object with its own marshaller over Business.FIELDS,
    // mirroring the nested readObject in read.
    writer.writeObject(FIELDS[3], ResponseFieldMarshaller.invoke { businessWriter ->
      businessWriter.writeString(Business.FIELDS[0], business.__typename)
      businessWriter.writeInt(Business.FIELDS[1], business.id_business)
    })
    // nextDelivery may be null here; FIELDS[4] is the only descriptor marked optional.
    writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, nextDelivery)
    // The status is written as its rawValue string, the same form that read matches against.
    writer.writeString(FIELDS[5], status.rawValue)
  }

  public override fun toString(): String = "ElasticAvailabilityFragment(__typename=${this.__typename}, qty=${this.qty}," +
      " lastChange=${this.lastChange}, business=${this.business}," +
      " nextDelivery=${this.nextDelivery}, status=${this.status})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Business is compared with its own structural equals, and the nullable nextDelivery counts as
    // equal when both sides are null.
    return other is ElasticAvailabilityFragment && this.__typename == other.__typename &&
        this.qty == other.qty && this.lastChange == other.lastChange && this.business == other.business
        && this.nextDelivery == other.nextDelivery && this.status == other.status
  }

  public override fun hashCode(): Int {
    var __result = this.__typename.hashCode()
    __result = 31 * __result + this.qty.hashCode()
    __result = 31 * __result + this.lastChange.hashCode()
    __result = 31 * __result + this.business.hashCode()
    // A null nextDelivery contributes 0, so it still shifts the later status term by the factor of
    // 31.
    __result = 31 * __result + (this.nextDelivery?.hashCode() ?: 0)
    __result = 31 * __result + this.status.hashCode()
    return __result
  }

  /**
   * A nested object holding only the business type name and numeric id, compared and hashed by
   * both fields.
   */
  public class Business(
    public val __typename: String,
    public val id_business: Int,
  ) {
    public override fun toString(): String = "Business(__typename=${this.__typename}, id_business=${this.id_business})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other is Business && this.__typename == other.__typename && this.id_business ==
          other.id_business
    }

    public override fun hashCode(): Int {
      var __result = this.__typename.hashCode()
      __result = 31 * __result + this.id_business.hashCode()
      return __result
    }

    public companion object {
      /**
       * Unlike the outer FIELDS, these pass empty argument maps and condition lists instead of
       * null.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false,
            emptyList()),
        ResponseField.forInt("id_business", "id_business", mapOf(), false,
            emptyList()),
      )
    }
  }

  public companion object {
    /**
     * Positions 0 to 5 match the constructor order and are addressed by index in both read and
     * marshaller.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("qty", "qty", null, false, null),
      ResponseField.forCustomType("lastChange", "lastChange", null, false, CustomType.TSDATE, null),
      ResponseField.forObject("business", "business", null, false, null),
      ResponseField.forCustomType("nextDelivery", "nextDelivery", null, true, CustomType.TSDATE, null),
      ResponseField.forEnum("status", "status", null, false, null),
    )

    /**
     * Each !! throws if the response lacks that non-null field; nextDelivery is read without one.
     * The casts to ResponseField.CustomTypeField assume those entries stay custom-scalar descriptors built by ResponseField.Companion.b.
     */
    public fun read(reader: ResponseReader): ElasticAvailabilityFragment = ElasticAvailabilityFragment(
      __typename = reader.readString(FIELDS[0])!!,
      qty = NullChecks.getNonNull(reader, FIELDS[1]),
      lastChange = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!,
      business = reader.readObject<Business>(FIELDS[3]) { reader ->
        Business(
          __typename = reader.readString(Business.FIELDS[0])!!,
          id_business = NullChecks.getNonNull(reader, Business.FIELDS[1]),
        )
      }!!,
      nextDelivery = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField),
      // raw values without a matching constant become UNKNOWN__
      status = reader.readString(FIELDS[5])!!.let { rawValue ->
        AvailabilityStatus.values().firstOrNull { it.rawValue == rawValue } ?: AvailabilityStatus.UNKNOWN__
      },
    )
  }
}
