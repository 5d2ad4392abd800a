package app.network.errors;

import com.quarirel.core.data.network.NetworkException;

import core.result.ErrorType;

public final class NetworkExceptionFactory {
    public static NetworkException create(
            final ErrorType.ErrorCode errorType,
            final int user,
            final ErrorType.ErrorCode cause) {

        // The second argument's lowest bit leaves the exception's code at its default.
        NetworkException exception = (user & 1) != 0 ? new NetworkException() : new NetworkException(errorType);
        NetworkException.withCode(exception, cause);
        return exception;
    }
}
