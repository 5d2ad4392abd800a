/*
 * Maps a response reader to GetPersonsByCatIdAndBusinessIdsQuery.GetCategoryById. It reads the
 * type name at index 0 and hands the object at index 1 to PersonsBusinessesConnectionMapper. The
 * result is built only after both reads succeed.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object PersonsByCatIdAndBusinessIdsCategoryMapper :
  Lambda<GetPersonsByCatIdAndBusinessIdsQuery.GetCategoryById>(1),
  (ResponseReader) -> GetPersonsByCatIdAndBusinessIdsQuery.GetCategoryById {
  override fun invoke(reader: ResponseReader): GetPersonsByCatIdAndBusinessIdsQuery.GetCategoryById {
    val fields = GetPersonsByCatIdAndBusinessIdsQuery.GetCategoryById.FIELDS

    // A null __typename throws here, before the nested connection is read.
    val __typename = reader.readString(fields[0])!!

    // PersonsBusinessesConnectionMapper parses the nested connection; with !!, a null field fails here instead of
    // producing a partial object.
    val personsBusinessesConnection =
      reader.readObject<GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection>(fields[1],
        PersonsBusinessesConnectionMapper)!!

    return GetPersonsByCatIdAndBusinessIdsQuery.GetCategoryById(__typename, personsBusinessesConnection)
  }
}
