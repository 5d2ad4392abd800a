/*
 * Builds a GetContactCategoryByIdQuery.Parent: the first field is a required string that fails via
 * !! on null, and the second is read through NullChecks.getNonNull on the same reader.
 */
package app.graphql

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader
object BonusCountReader    :Function1<ResponseReader, GetContactCategoryByIdQuery.Parent> {
    override fun invoke(reader: ResponseReader): GetContactCategoryByIdQuery.Parent {
        val fields = GetContactCategoryByIdQuery.Parent.FIELDS
        return GetContactCategoryByIdQuery.Parent(reader.readString(fields[0])!!,
            NullChecks.getNonNull(reader, fields[1])
        )
    }

 
}
