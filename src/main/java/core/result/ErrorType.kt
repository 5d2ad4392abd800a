package core.result

/**
 * The kind of a failed call. ErrorCode holds the codes, each with the number a server or a
 * transport reports for it; the companion names them directly, so ErrorType.UNKNOWN and
 * ErrorType.ErrorCode.UNKNOWN are the same value.
 */
sealed interface ErrorType {

    enum class ErrorCode(val value: Int) : ErrorType {
        UNKNOWN(-1),
        DATA_NOT_FOUND(1),
        AUTH_ERROR(2),
        INVALID_TOKEN(3),
        USER_NOT_LOGGED(4),
        MISSING_AUTH_TOKEN(5),
        AUTH_SERVER_ERROR(6),
        MOBILE_DEVICE_NOT_FOUND(7),
        BAD_VALUE_ERROR(8),
        SERVER_DOWN(9),
        COMMAND_TIME_OUT(10),
        CONNECTION_TIMEOUT(11),
        UNAUTHORIZED(401),
        ERROR_CODE_NOT_FOUND(404),
        ERROR_CODE_SERVER_ERROR(500),
        ERROR_CODE_BAD_GATEWAY(502),
        ERROR_CODE_UNAVAILABLE(503),
        ERROR_CODE_TIMEOUT(504),
        ERROR_CODE_NETWORK_ERROR(1001),
        ERROR_CODE_IO(1002),
    }

    companion object {
        @JvmField val UNKNOWN = ErrorCode.UNKNOWN
        @JvmField val DATA_NOT_FOUND = ErrorCode.DATA_NOT_FOUND
        @JvmField val AUTH_ERROR = ErrorCode.AUTH_ERROR
        @JvmField val INVALID_TOKEN = ErrorCode.INVALID_TOKEN
        @JvmField val USER_NOT_LOGGED = ErrorCode.USER_NOT_LOGGED
        @JvmField val MISSING_AUTH_TOKEN = ErrorCode.MISSING_AUTH_TOKEN
        @JvmField val AUTH_SERVER_ERROR = ErrorCode.AUTH_SERVER_ERROR
        @JvmField val MOBILE_DEVICE_NOT_FOUND = ErrorCode.MOBILE_DEVICE_NOT_FOUND
        @JvmField val COMMAND_TIME_OUT = ErrorCode.COMMAND_TIME_OUT
        @JvmField val CONNECTION_TIMEOUT = ErrorCode.CONNECTION_TIMEOUT
        @JvmField val UNAUTHORIZED = ErrorCode.UNAUTHORIZED
    }
}

typealias ErrorCode = ErrorType.ErrorCode
