/*
 * Reads a TypenameInt's typename and count by index. Only the typename is required, and a missing
 * count passes through as null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TypenameIntMapper : Function1<ResponseReader, ChildObjectQuery.TypenameInt> {
  override fun invoke(reader: ResponseReader): ChildObjectQuery.TypenameInt {
    val __typename = reader.readString(ChildObjectQuery.TypenameInt.FIELDS[0])!!
    val count = reader.readInt(ChildObjectQuery.TypenameInt.FIELDS[1])
    return ChildObjectQuery.TypenameInt(__typename, count)
  }
}
