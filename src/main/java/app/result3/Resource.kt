package app.result3

import errorstate.ErrorStateData

// The generic class that holds a value with a loading status.
sealed class Resource<out T> {

    class Pending<out T> : Resource<T>()

    data class Success<out T>(val data: T) : Resource<T>() {
        /**
         * Prints as Data(data=...) rather than the default Success(data=...).
         */
        override fun toString(): String {
            return "Data(data=$data)"
        }
    }

    /**
     * Error carries no value of T, only the error state.
     */
    data class Error<out T>(val error: ErrorStateData) : Resource<T>()

    companion object
}
