package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are required, so a null __typename or int throws NullPointerException.
 */
object BusinessIdReader : Function1<ResponseReader, BusinessIdQuery.BusinessId> {
    override fun invoke(reader: ResponseReader): BusinessIdQuery.BusinessId {
        return BusinessIdQuery.BusinessId(
            reader.readString(BusinessIdQuery.BusinessId.FIELDS[0])!!,
            reader.readInt(BusinessIdQuery.BusinessId.FIELDS[1])!!
        )
    }
}
