package core.result

import com.apollographql.apollo.api.Error
import com.quarirel.core.data.network.NetworkException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class NetworkRetryTest {

    private fun failingCall(code: ErrorType.ErrorCode, failures: Int, counter: IntArray): suspend () -> String = {
        counter[0]++
        if (counter[0] <= failures) throw NetworkException(code) else "ok"
    }

    @Test
    fun aQueryRetriesServerErrorsButAMutationFailsAtOnce() = runBlocking {
        val queryCalls = intArrayOf(0)
        assertEquals("ok", queryRetry(3, failingCall(ErrorCode.ERROR_CODE_SERVER_ERROR, 2, queryCalls)))
        assertEquals(3, queryCalls[0])

        val mutationCalls = intArrayOf(0)
        try {
            mutationRetry(failingCall(ErrorCode.ERROR_CODE_SERVER_ERROR, 2, mutationCalls))
            fail("a server error must end a mutation")
        } catch (e: NetworkException) {
            assertSame(ErrorType.ErrorCode.ERROR_CODE_SERVER_ERROR, e.code)
        }
        assertEquals(1, mutationCalls[0])
    }

    @Test
    fun aNetworkErrorIsRetriedUntilTheLastAttemptWhichPropagates() = runBlocking {
        val calls = intArrayOf(0)
        try {
            mutationRetry(failingCall(ErrorCode.ERROR_CODE_NETWORK_ERROR, 5, calls))
            fail("the third failure must propagate")
        } catch (e: NetworkException) {
            assertSame(ErrorType.ErrorCode.ERROR_CODE_NETWORK_ERROR, e.code)
        }
        assertEquals(3, calls[0])
    }

    @Test
    fun aServerCodeIsMatchedToItsErrorCode() {
        assertSame(ErrorType.ErrorCode.ERROR_CODE_NOT_FOUND, NetworkException().withCodeValue(java.math.BigDecimal("404.9")).code)
        assertSame(ErrorType.UNKNOWN, NetworkException().withCodeValue(java.math.BigDecimal("99999")).code)
    }

    @Test
    fun anErrorWhoseCodeIsAWordStillMeetsTheTokenCheck() {
        // A code that is no number falls back as a missing code does.
        val error = Error("token invalid", emptyList(), mapOf("extensions" to linkedMapOf<String, Any>("code" to "UNAUTHENTICATED")))
        assertSame(ErrorCodeTable.ERR_ITEM_RESERVED, with(GraphQlResponseHandler) { error.parseError() }.code)
    }
}
