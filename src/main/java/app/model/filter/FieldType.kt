/*
 * Custom GraphQL scalar types: typeName gives the schema name and className the Kotlin class used
 * for values, with DeviceToken and UnixTime both mapped to Any.
 */
package app.model.filter

import com.apollographql.apollo.api.ScalarType

enum class FieldType : ScalarType {
    DEVICETOKEN,
    ID,
    UNIXTIME;

    override fun typeName(): String {
        return when (this) {
            FieldType.DEVICETOKEN -> "DeviceToken"
            FieldType.ID -> "ID"
            FieldType.UNIXTIME -> "UnixTime"
        }
    }

    override fun className(): String {
        return when (this) {
            FieldType.DEVICETOKEN -> "kotlin.Any"
            FieldType.ID -> "kotlin.String"
            FieldType.UNIXTIME -> "kotlin.Any"
        }
    }
}
