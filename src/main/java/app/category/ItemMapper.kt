/*
 * Reads a PersonDetailFragment.Business, taking the type name, the id (through
 * NullChecks.getNonNull) and the name as required values, then topMedia as a nested object through
 * TopMediaReader.
 */
package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader
object ItemMapper : Function1<ResponseReader, PersonDetailFragment.Business> {
  public override fun invoke(reader: ResponseReader): PersonDetailFragment.Business {
    val fields = PersonDetailFragment.Business.fields
    val __typename = reader.readString(fields[0])!!
    val id_business = NullChecks.getNonNull(reader, fields[1])
    val name = reader.readString(fields[2])!!
    // No !! here, so a missing object leaves topMedia null.
    val topMedia: PersonDetailFragment.TopMedia? = reader.readObject(fields[3], TopMediaReader)
    return PersonDetailFragment.Business(__typename, id_business, name, topMedia)
  }
}
