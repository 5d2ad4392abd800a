package core.result

import com.quarirel.core.data.network.NetworkException

/**
 * The kind of a failed call. ErrorCode holds the codes, each with the number a server or a
 * transport reports for it; the companion names them directly, so ErrorType.UNKNOWN and
 * ErrorType.ErrorCode.UNKNOWN are the same value.
 */
sealed interface ErrorType {

    /**
     * The code's place in ErrorCode; callers match the timeouts by it.
     */
    val ordinal: Int

    /**
     * Callers match the timeouts by ordinal (25 and 26), so the order of the constants is fixed.
     */
    enum class ErrorCode(val value: Int) : ErrorType {
        UNKNOWN(-1),
        DATA_NOT_FOUND(1),
        AUTH_ERROR(2),
        INVALID_TOKEN(3),
        USER_NOT_LOGGED(4),
        MISSING_AUTH_TOKEN(5),
        AUTH_SERVER_ERROR(6),
        MOBILE_DEVICE_NOT_FOUND(7),
        DEVICE_NOT_FOUND_MOBILE(8),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        AUTHORIZATION(12),
        JWTEXPIRED(13),
        UNKNOWN_TOKEN_ERROR(14),
        INVALID_ARGUMENT(15),
        TOO_MANY_LOGIN_ATTEMPTS(16),
        BAD_VALUE_ERROR(17),
        SERVER_DOWN(18),
        SUBSCRIPTION_FAILED(19),
        CANCELLED_CALL(20),
        ERROR_CODE_NOT_FOUND(404),
        ERROR_CODE_SERVER_ERROR(500),
        ERROR_CODE_BAD_GATEWAY(502),
        ERROR_CODE_UNAVAILABLE(503),
        ERROR_CODE_TIMEOUT(504),
        COMMAND_TIME_OUT(25),
        CONNECTION_TIMEOUT(26),
        ERROR_CODE_NETWORK_ERROR(1001),
        ERROR_CODE_IO(1002),
        USER_NOT_FOUND(9),
    }

    companion object {
        /**
         * What is left for an error that the caller does not handle itself: it is thrown on.
         */
        @JvmStatic
        fun handleError(exception: NetworkException): Nothing = throw exception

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
