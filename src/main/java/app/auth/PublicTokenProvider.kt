/*
 * Supplies a public token read from device preferences and recovers from network errors according
 * to their code. readMessage returns the stored value or requests a new one via
 * updatePublicTokenCall, and authorization errors trigger the same request; both run under one
 * shared Mutex, so these requests never overlap. Other error codes either fetch a device token,
 * clear user data and unlock the session, or fall through to ErrorType.handleError.
 */
package app.auth

import app.crashreport.CrashReporter
import app.data.remote.ErrorRemoteSource
import app.lock.LockRepository
import app.logging.ErrorLogger
import app.paging2.SearchSource
import app.settings.device.DevicePreferencesDataSource
import database2.UserDataRemover
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.database.DB
import com.quarirel.core.repository.auth.UserLoggedOut
import core.result.ErrorType
import core.result.ErrorType.ErrorCode as NetworkErrorCode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Core class that re-requests public token
 * in case of public token has expired
 */
class PublicTokenProvider(
    private val database: DB,
    private val profileService: SearchSource,
    private val session: LockRepository,
    private val storage: DevicePreferencesDataSource,
    private val deviceId: String
) : ErrorRemoteSource {

    /**
     * Kotlin's Mutex is not reentrant, so updatePublicTokenCall must not lock it itself, or its
     * callers here would suspend forever.
     */
    private val mutex = Mutex()

    override suspend fun readMessage(): String = mutex.withLock {
        val token = storage.getLanguage()
        // Null and empty both count as missing, but a string of only spaces is returned as it is.
        if (token.isNullOrEmpty()) {
            updatePublicTokenCall()
        } else {
            token
        }
    }

    override suspend fun reportNetworkError(exception: NetworkException) {
        when (exception.code) {
            NetworkErrorCode.AUTHORIZATION,
            NetworkErrorCode.FORBIDDEN,
            NetworkErrorCode.JWTEXPIRED,
            -> {
                ErrorLogger.log("Wrong auth")
                mutex.withLock {
                    val publicToken = updatePublicTokenCall()
                    // When no token comes back, the original exception is thrown so the caller
                    // keeps its error; a non-blank token makes this branch return normally.
                    if (publicToken.isNullOrBlank()) {
                        throw exception
                    }
                }
            }

            NetworkErrorCode.DEVICE_NOT_FOUND_MOBILE -> {
                mobileDeviceNotFound(exception)
            }

            NetworkErrorCode.USER_NOT_LOGGED -> {
                userNotLogged(exception)
            }

            else -> {
                ErrorType.handleError(exception)
            }
        }
    }

    /**
     * Handles the backend error for a device id that was not found: requests a new
     * token for this device and stores it, or rethrows [exception] if none is returned.
     */
    suspend fun mobileDeviceNotFound(exception: NetworkException) {
        ErrorLogger.log("Mobile device not found")
        val country = storage.getCountry()
        val jwt =
            profileService.fetchSearchToken(deviceId = deviceId, country = country) ?: throw exception
        storage.saveAuthToken(jwt)
    }

    // Removes the user data manually, unlocks the session and rethrows the exception
    suspend fun userNotLogged(exception: NetworkException) {
        val user = database.userStore.getCurrentUser()
        // The crash event is recorded only when a user was signed in, but the data removal and
        // unlocking below happen either way.
        if (user != null) {
            CrashReporter.recordEvent(UserLoggedOut()) { builder ->
                builder.key("exception", exception.toString())
            }
        }
        UserDataRemover.removeAllUserData(database)
        session.setLocked(false)
        throw exception
    }

    suspend fun updatePublicTokenCall(): String {
        val response = profileService.searchResults(deviceId)
        // A missing data, jwt or body yields an empty string, which is returned but not saved.
        val jwtPublic = response.data?.jwt?.body ?: ""
        if (jwtPublic.isNotBlank()) {
            storage.saveUserName(jwtPublic)
        }
        return jwtPublic
    }
}
