/*
 * Builds a PersonsBusinessesConnection from three fields in order: a string, an object read by
 * IdCountReader, and a list read by CategoryRefReader. A null value, list or list element throws
 * through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SubcategoryConnectionMapper : (ResponseReader) -> PersonsByCategoryQuery.PersonsBusinessesConnection {

        override fun invoke(reader: ResponseReader)
                : PersonsByCategoryQuery.PersonsBusinessesConnection
        {
            val fields = PersonsByCategoryQuery.PersonsBusinessesConnection.FIELDS
            return PersonsByCategoryQuery.PersonsBusinessesConnection(reader.readString(fields[0])!!,
                reader.readObject(fields[1], IdCountReader)!!,
                reader.readList(fields[2], CategoryRefReader)!!.map { edge -> edge!! })
        }

    }
