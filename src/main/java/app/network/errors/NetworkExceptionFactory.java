package app.network.errors;

import com.quarirel.core.data.network.NetworkException;

import core.result.ErrorType;

public final class NetworkExceptionFactory {
    public static NetworkException create(
            final ErrorType.ErrorCode errorType,
            final int user,
            final ErrorType.ErrorCode cause) {

        NetworkException exception = new NetworkException(errorType, user);
        NetworkException.withCode(exception, cause);
        return exception;
    }
}
