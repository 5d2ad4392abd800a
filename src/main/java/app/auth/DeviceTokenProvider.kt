/*
 * Supplies the token for network calls and reacts to network error codes. A cached value in
 * accessTokenFlow is returned by readToken, and when it is empty readSessionId gets a fresh one
 * through refreshAccessOrCreate: an access token when a user email is stored, otherwise a device
 * token. On errors, the code re-registers an unknown device, wipes user data and unlocks on a
 * logged-out error, and rethrows auth errors only when no new session can be obtained. The mutex
 * makes token reads and the auth-error check run one at a time.
 */
package app.auth

import app.crashreport.CrashReporter
import app.data.remote.TokenStore
import app.lock.LockRepository
import app.logging.ErrorLogger
import app.paging2.SearchSource
import app.settings.device.DevicePreferencesDataSource
import database2.UserDataRemover
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.database.DB
import com.quarirel.core.repository.auth.UserLoggedOut
import core.result.ErrorType
import core.result.ErrorType.ErrorCode
import core.result.retryIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceTokenProvider(
    private val db: DB,
    private val searchSource: SearchSource,
    private val lockRepository: LockRepository,
    private val clientId: String,
    private val devicePreferences: DevicePreferencesDataSource,
    private val tokenSource: TokenSource,
) : TokenStore {

    /**
     * An empty string means no cached token, so readToken will fetch one.
     */
    private val accessTokenFlow = MutableStateFlow("")

    private val mutex = Mutex()

    override suspend fun onNetworkError(
        error: NetworkException,
    ) {
        when (error.code) {
            ErrorCode.MOBILE_DEVICE_NOT_FOUND -> mobileDeviceNotFound(error)
            ErrorCode.AUTH_ERROR,
            ErrorCode.INVALID_ARGUMENT,
            ErrorCode.TOO_MANY_LOGIN_ATTEMPTS -> {
                ErrorLogger.log("Wrong auth")

                // Rethrows only when a fresh session id comes back blank; otherwise the new token
                // is cached and the error is absorbed.
                mutex.withLock {
                    val sessionId = readSessionId()
                    if (sessionId.isBlank()) {
                        throw error
                    }
                }
            }

            ErrorCode.USER_NOT_LOGGED -> userNotLogged(error)

            else -> ErrorType.handleError(error)
        }
    }

    override suspend fun readToken(): String {
        mutex.withLock {
            val token = accessTokenFlow.value
            // The fetch runs while the mutex is held, so concurrent callers wait and then reuse
            // the token the first caller stored.
            return token.ifEmpty {
                readSessionId()
            }
        }
    }

    /**
     * Takes no lock itself; within this class it is called from inside mutex.withLock.
     */
    override suspend fun readSessionId(): String {
        val sessionId = refreshAccessOrCreate()
        accessTokenFlow.value = sessionId
        return sessionId
    }

    suspend fun mobileDeviceNotFound(
        error: NetworkException,
    ) {
        ErrorLogger.log("Mobile device not found")

        val country = devicePreferences.getCountry()
        // A null search token rethrows the original error.
        val token = searchSource.fetchSearchToken(clientId, country) ?: throw error
        devicePreferences.saveAuthToken(token)
    }

    suspend fun refreshAccessOrCreate(): String {
        val userEmail = devicePreferences.getUserEmail()
        return if (userEmail.isNullOrEmpty()) {
            createToken()
        } else {
            try {
                tokenSource.fetchAccessToken()
            } catch (e: NetworkException) {
                // An AUTH_ERROR for a known user falls back to a device token; any other code
                // propagates.
                if (e.code == ErrorCode.AUTH_ERROR) {
                    createToken()
                } else {
                    throw e
                }
            }
        }
    }

    /**
     * Always throws the given error after clearing local state; the crash event is recorded only
     * if a current user existed.
     */
    suspend fun userNotLogged(error: NetworkException): Nothing {
        val user = db.userStore.getCurrentUser()
        if (user != null) {
            CrashReporter.recordEvent(UserLoggedOut()) {
                it.key("exception", error.toString())
            }
        }
        UserDataRemover.removeAllUserData(db)
        // Clearing the cache makes the next readToken fetch again.
        accessTokenFlow.value = ""
        lockRepository.setLocked(false)

        throw error
    }

    // Fetches a device token with retries; an unknown device is registered again before the next attempt.
    suspend fun createToken(): String =
        retryIO(
            block = {
                tokenSource.fetchDeviceToken()
            },
            onError = {
                if (it is NetworkException && it.code == ErrorCode.MOBILE_DEVICE_NOT_FOUND) {
                    mobileDeviceNotFound(it)
                }
            },
        )
}
