package invoice.client

import com.apollographql.apollo.api.EnumValue

/**
 * The user query's Error of the invoice server (UserQueryList.Error), as NetworkErrorHandler maps
 * it; the queries' readers also name it UserQueryError, UserErrorCode and, by its number (1 to 5),
 * QueryErrorCodes. A value that the app does not know reads as the last, UNKNOWN.
 */
enum class NetworkStatus(override val rawValue: String) : EnumValue {
    AUTHENTICATION_ERROR("AuthenticationError"),
    NETWORK_UNREACHABLE("NetworkUnreachable"),
    SERVER_DOWN("ServerDown"),
    REQUEST_INTERRUPTED("RequestInterrupted"),
    UNKNOWN("Unknown")
}
