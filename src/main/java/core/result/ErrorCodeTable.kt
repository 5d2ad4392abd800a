package core.result

/**
 * The error codes that the GraphQL servers put in an error's extensions ("code"); a number that
 * none of them has is ERR_UNKNOWN.
 */
enum class ErrorCodeTable(val value: Int) {
    ERR_UNKNOWN(-1),
    ERR_ITEM_NOT_FOUND(4001),
    ERR_UNSPECIFIED(4002),
    ERR_INVALID_INPUT(4003),
    ERR_CHECKSUM_FAILURE(4004),
    ERR_INVALID_HOST(4005),
    ERR_ITEM_RESERVED(4006),
    ERR_ITERATOR_INVALID(4007),
    ERR_NO_DELIVERY_POINTS_AVAILABLE(4008),
    ERR_INVALID_INTERVAL(4009),
    ERR_SERVER_ERROR(5000),
    ERR_REQUEST_TIME_OUT(5004),
}
