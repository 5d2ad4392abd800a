package app.graphql

/**
 * fields[0], fields[1] and fields[2] feed the constructor's three arguments in that order, so the
 * FIELDS order must not change.
 */
object SubcategoryConnectionMapper : (s3.l_2) -> PersonsByCategoryQuery.PersonsBusinessesConnection {

        override fun invoke(reader: s3.l_2)
                : PersonsByCategoryQuery.PersonsBusinessesConnection
        {
            val fields = PersonsByCategoryQuery.PersonsBusinessesConnection.FIELDS
            // The edge list is required, and any null element also throws through edge!!. The
            // resulting list keeps the response order.
            return PersonsByCategoryQuery.PersonsBusinessesConnection(reader.c(fields[0])!!,
                reader.h(fields[1], PersonsPageInfoMapper)!!,
                reader.g(fields[2], PersonsEdgeMapper)!!.map { edge -> edge!! })
        }

    }
