/*
 * Holds a meeting notification read from a GraphQL response and writes it back. The companion's
 * invoke reads FIELDS in index order, and marshaller writes them in the same order. The reason is
 * a NotificationReason enum matched by raw value. The state is kept as a plain Int that
 * InvitationState.toName turns into the wire string. The start and end fields are TSDATE custom
 * values kept untyped as Any.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import app.api.graphql.CustomType
import app.api.graphql.InvitationState
import app.api.graphql.NotificationReason
import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Generated GraphQL fragment
 */
data class MeetingFragment(
  public val __typename: String,
  public val id: Int,
  public val id_business: Int,
  public val id_user: Int,
  public val reason: NotificationReason,
  public val state: Int,
  public val start: Any,
  public val end: Any
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeInt(FIELDS[1], id)
    writer.writeInt(FIELDS[2], id_business)
    writer.writeInt(FIELDS[3], id_user)
    // Writes the raw value, the same string the reader compares against.
    writer.writeString(FIELDS[4], reason.rawValue)
    // Writes toName(state), the string the reader searches for. A state of 2 is written as
    // toName(2) and read back as 2.
    writer.writeString(FIELDS[5], InvitationState.toName(state))
    // FIELDS entries 6 and 7 are declared with forCustomType, so these casts hold only while the
    // array keeps that order.
    writer.writeCustom(FIELDS[6] as ResponseField.CustomTypeField, start)
    writer.writeCustom(FIELDS[7] as ResponseField.CustomTypeField, end)
  }

  public companion object {
    public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("id_business", "id_business", null, false, null),
        ResponseField.forInt("id_user", "id_user", null, false, null),
        ResponseField.forEnum("reason", "reason", null, false, null),
        ResponseField.forEnum("state", "state", null, false, null),
        ResponseField.forCustomType("start", "start", null, false, CustomType.TSDATE, null),
        ResponseField.forCustomType("end", "end", null, false, CustomType.TSDATE, null))

    /**
     * Maps response reader into [MeetingFragment] using provided [ResponseReader]
     */
    public operator fun invoke(reader: ResponseReader): MeetingFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val id = NullChecks.getNonNull(reader, FIELDS[1])
      val idBusiness = NullChecks.getNonNull(reader, FIELDS[2])
      val idUser = NullChecks.getNonNull(reader, FIELDS[3])
      // A raw string that matches no NotificationReason rawValue becomes UNKNOWN__, and a missing
      // field throws at the !! before any match. The state read next becomes the first n in 1..6
      // where InvitationState.toName(n) equals the raw string; for example, the string equal to
      // toName(3) gives 3.
      val reason = reader.readString(FIELDS[4])!!.run { NotificationReason.values().find { it.rawValue == this } }
          ?: NotificationReason.UNKNOWN__
      // Unknown raw values fall back to the last entry
      val state = reader.readString(FIELDS[5])!!.run { (1..6).find { InvitationState.toName(it) ==
          this } }
          ?: 6
      // Both dates are read as untyped custom values, and a missing one throws at the !!.
      val start = reader.readCustomType<Any>(FIELDS[6] as ResponseField.CustomTypeField)!!
      val end = reader.readCustomType<Any>(FIELDS[7] as ResponseField.CustomTypeField)!!
      return MeetingFragment(__typename = __typename, id = id, id_business = idBusiness, id_user =
          idUser, reason = reason, state = state, start = start, end = end)
    }
  }
}
