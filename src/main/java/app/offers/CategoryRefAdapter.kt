package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryRefAdapter : Function1<ResponseReader, ConnectionQuery.CountInfo> {
    override fun invoke(reader: ResponseReader): ConnectionQuery.CountInfo {
        val responseFields: Array<ResponseField> = ConnectionQuery.CountInfo.fields
        // Both fields are required. A null string or count throws instead of defaulting to a
        // value.
        return ConnectionQuery.CountInfo(
            reader.readString(responseFields[0])!!,
            reader.readInt(responseFields[1])!!
        )
    }
}
