/*
 * Carries a network failure as an exception with a mutable ErrorType code and an optional message.
 * Each builder changes this same instance and returns it, so calls can be chained, and toString
 * joins the two as code/message.
 */
package com.quarirel.core.data.network

import core.result.ErrorType
import java.math.BigDecimal

class NetworkException(var code: ErrorType.ErrorCode = ErrorType.ErrorCode.UNKNOWN) : Exception() {
    var errorMessage: String? = null

    constructor(msg: String?) : this() {
        this.errorMessage = msg
    }

    fun withMessage(msg: String?): NetworkException {
        // Setting a message also resets any earlier code to UNKNOWN.
        code = ErrorType.ErrorCode.UNKNOWN
        errorMessage = msg
        return this
    }

    /**
     * Maps a number to the first ErrorCode whose value matches it, for example 404.7 becomes 404
     * through toInt. With no match the code becomes UNKNOWN, and the message is left unchanged.
     */
    fun withCodeValue(value: BigDecimal): NetworkException {
        var code = ErrorType.ErrorCode.UNKNOWN
        var intValue = -1
        try {
            intValue = value.toInt()
        } catch (ignored: NumberFormatException) {
        }
        for (testCode in ErrorType.ErrorCode.values()) {
            if (testCode.value == intValue) {
                code = testCode
                break
            }
        }
        this.code = code
        return this
    }

    fun withCode(code: ErrorType.ErrorCode, message: String? = null): NetworkException {
        this.code = code
        errorMessage = message
        return this
    }

    override fun toString(): String {
        return "$code/$errorMessage"
    }

    companion object {
        @JvmStatic
        fun withCode(exc: NetworkException, code: ErrorType.ErrorCode): NetworkException {
            exc.code = code
            exc.errorMessage = null
            return exc
        }
    }
}
