package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemNodeReader : (ResponseReader) -> NodeQuery.Node {
  override fun invoke(reader: ResponseReader): NodeQuery.Node {
    val responseFields = NodeQuery.Node.RESPONSE_FIELDS
    // Fields are read by position in RESPONSE_FIELDS. Every value here is required, so a missing
    // one throws at the !!.
    val __typename = reader.readString(responseFields[0])!!
    val id = reader.readInt(responseFields[1])!!
    val name = reader.readString(responseFields[2])!!
    val businessesMetadata = reader.readObject(responseFields[3], ScheduleItemAdapter)!!

    return NodeQuery.Node(
      __typename = __typename,
      id = id,
      name = name,
      businessesMetadata = businessesMetadata
    )
  }
}
