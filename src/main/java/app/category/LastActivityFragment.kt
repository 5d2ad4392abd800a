/*
 * Represents one last-activity record decoded from a GraphQL response and converts it in both
 * directions. The companion invoke reads the eight FIELDS entries by index, turning the type enum
 * string into an Int code and the status string into a BookingStatus. marshaller writes the same
 * indices back in the same order, so both must stay aligned with FIELDS. The nested Business holds
 * the optional business object, read by BusinessMapper and written inline by the marshaller.
 */
package app.category

import app.api.graphql.BookingStatus
import app.api.graphql.CustomType
import app.api.graphql.MeetingStatus
import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL fragment describing the last activity.
 *
 * @property typename Metadata field
 */
class LastActivityFragment(
    val typename: String,
    val idLastActivity: Int,
    val type: Int,
    val timeCreate: Any,
    val status: BookingStatus?,
    val idMeeting: Int,
    val business: Business?,
    val adminNote: String?
) {
  /**
   * type is shown through MeetingStatus.toNameOrNull rather than as the raw Int code, while every
   * other property prints as is.
   */
  override fun toString(): String = "LastActivityFragment(__typename=$typename, id_last_activity=$idLastActivity, type=${MeetingStatus.toNameOrNull(type)}, time_create=$timeCreate, status=$status, id_meeting=$idMeeting, business=$business, adminNote=$adminNote)"

  /** Writes the fragment's fields in FIELDS order, as the queries that spread it write their data. */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], typename)
    writer.writeInt(FIELDS[1], idLastActivity)
    // The Int code goes back on the wire as the name MeetingStatus.toName gives it, which is the
    // string the companion invoke matches against codes 1 and 2 on read.
    writer.writeString(FIELDS[2], MeetingStatus.toName(type))
    writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, timeCreate)
    // A null status writes a null value, matching the optional flag set on FIELDS[4].
    writer.writeString(FIELDS[4], status?.rawValue)
    writer.writeInt(FIELDS[5], idMeeting)
    // When business is null, no nested marshaller is built and null is passed. Otherwise its two
    // fields are written in Business.FIELDS order.
    writer.writeObject(FIELDS[6], business?.let {
      ResponseFieldMarshaller.invoke { businessWriter ->
        businessWriter.writeString(Business.FIELDS[0], it.typename)
        businessWriter.writeString(Business.FIELDS[1], it.name)
      }
    })
    writer.writeString(FIELDS[7], adminNote)
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + idLastActivity.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + timeCreate.hashCode()
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + idMeeting.hashCode()
    result = 31 * result + (business?.hashCode() ?: 0)
    result = 31 * result + (adminNote?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LastActivityFragment) return false

    if (typename != other.typename) return false
    if (idLastActivity != other.idLastActivity) return false
    if (type != other.type) return false
    if (timeCreate != other.timeCreate) return false
    if (status != other.status) return false
    if (idMeeting != other.idMeeting) return false
    if (business != other.business) return false
    if (adminNote != other.adminNote) return false

    return true
  }

  /**
   * Holds the nested business object's __typename and name. Both are read with !! in
   * BusinessMapper, so a null in either throws.
   */
  class Business(val typename: String, val name: String) {
    override fun toString(): String = "Business(__typename=$typename, name=$name)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Business) return false

      if (typename != other.typename) return false
      if (name != other.name) return false

      return true
    }

    companion object {
      @JvmField
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              emptyList()),
          ResponseField.forString("name", "name", null, false, emptyList())
      )
    }
  }

  /**
   * Reads one Business from a nested reader. The shared instance is what the companion invoke
   * passes to readObject for FIELDS[6].
   */
  class BusinessMapper : Function1<ResponseReader, Business> {
    override fun invoke(reader: ResponseReader) =
        Business(reader.readString(Business.FIELDS[0])!!, reader.readString(Business.FIELDS[1])!!)

    companion object {
      @JvmField
      val instance = BusinessMapper()
    }
  }

  companion object {
    @JvmField
    val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            emptyList()),
        ResponseField.forInt("id_last_activity", "id_last_activity", null, false,
            emptyList()),
        ResponseField.forEnum("type", "type", null, false, emptyList()),
        ResponseField.forCustomType("time_create", "time_create", null, false,
            CustomType.TSDATE, emptyList()),
        ResponseField.forEnum("status", "status", null, true, emptyList()),
        ResponseField.forInt("id_meeting", "id_meeting", null, false,
            emptyList()),
        ResponseField.forObject("business", "business", null, true, emptyList()),
        ResponseField.forString("adminNote", "adminNote", null, true,
            emptyList())
    )

    /**
     * Fields are read in FIELDS order. Required strings use !!, which throws NullPointerException
     * when the response lacks them, while status, business and adminNote stay nullable.
     */
    operator fun invoke(reader: ResponseReader): LastActivityFragment {
      val typename = reader.readString(FIELDS[0])!!
      val idLastActivity = NullChecks.getNonNull(reader, FIELDS[1])
      val typeValue = reader.readString(FIELDS[2])!!
      // Find the type code whose raw value matches; unmatched values fall back to code 2
      var type = 0
      // Code 1 is checked before 2, so if both names were equal, 1 would win. type stays 0 only
      // when neither name matches, which the following check replaces.
      for (code in 1..2) {
        if (MeetingStatus.toName(code) == typeValue) {
          type = code
          break
        }
      }
      if (type == 0) type = 2
      val timeCreate = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
      // A missing status stays null, while a raw value that matches no BookingStatus constant
      // becomes UNKNOWN__ instead of failing.
      val status = reader.readString(FIELDS[4])?.let { raw ->
        BookingStatus.values().firstOrNull { it.rawValue == raw } ?: BookingStatus.UNKNOWN__
      }
      return LastActivityFragment(typename, idLastActivity, type, timeCreate, status,
          NullChecks.getNonNull(reader, FIELDS[5]), reader.readObject(FIELDS[6], BusinessMapper.instance),
          reader.readString(FIELDS[7]))
    }
  }
}
