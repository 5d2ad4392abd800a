package cart

import com.apollographql.apollo.api.EnumValue

/**
 * The error of a device query or mutation of the shared cart (the schema's DeviceQueryPayload.Error
 * and DeviceMutationPayload.Error; written from its callers, which also name it TokenError,
 * DeviceMutationError, AddCardError and LocationManagerError).
 */
enum class DeviceError(override val rawValue: String) : EnumValue {
    INVALIDTOKEN("InvalidToken"),
    UNKNOWN__("UNKNOWN__");
}
