/*
 * Stand-in (stubs/android): Firebase Authentication's phone sign-in (firebase-auth), a sign-in
 * service that no registry here serves. It sends no SMS and signs no one in: a phone verification
 * fails at once with a FirebaseException, so the app falls back to its own SMS and e-mail codes
 * (the sign-in service that the stub servers answer); a credential's sign-in fails the same way.
 * As the service does, it refuses a number asked for more than three times within an hour, with a
 * FirebaseTooManyRequestsException (the count is the default FirebaseApp's). Only the members that
 * the app calls.
 */
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import java.util.concurrent.TimeUnit

class FirebaseAuth private constructor() {

    var languageCode: String? = null
        private set

    fun setLanguageCode(code: String) {
        languageCode = code
    }

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_UNAVAILABLE", UNAVAILABLE))

    fun signOut() {}

    /** The signed-in user: none, as the stand-in signs no one in. */
    val currentUser: FirebaseUser? get() = null

    /** The times at which each phone number was asked for, within the last hour. */
    private val requests = HashMap<String?, MutableList<Long>>()

    /** Whether one more request for the number stays within the service's limit; it counts the request. */
    internal fun allow(phoneNumber: String?): Boolean = synchronized(requests) {
        val now = System.currentTimeMillis()
        val times = requests.getOrPut(phoneNumber) { mutableListOf() }
        times.removeAll { it < now - TimeUnit.HOURS.toMillis(1) }
        times += now
        times.size <= REQUESTS_AN_HOUR
    }

    companion object {
        /** The FirebaseApp object whose instance [current] is (FirebaseApps of one name are equal, so it is kept by identity). */
        private var app: FirebaseApp? = null
        private var current: FirebaseAuth? = null

        internal const val UNAVAILABLE = "Firebase phone sign-in is not available here"
        private const val REQUESTS_AN_HOUR = 3

        /** The default FirebaseApp's instance. */
        @JvmStatic
        fun getInstance(): FirebaseAuth = synchronized(this) {
            val firebaseApp = runCatching { FirebaseApp.getInstance() }.getOrNull()
            if (current == null || firebaseApp !== app) {
                app = firebaseApp
                current = FirebaseAuth()
            }
            current!!
        }
    }
}

/** What a sign-in gives; the stand-in signs no one in. */
interface AuthResult

/** A signed-in user, whose token the app's sign-in service takes. */
interface FirebaseUser {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}

class GetTokenResult(val token: String?)

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?,
) {

    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(auth, phoneNumber, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

object PhoneAuthProvider {

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken?) {}
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(firebaseException: FirebaseException)
    }

    class ForceResendingToken internal constructor()

    /**
     * Fails on the main thread, as the service's answer would come, since no SMS can be sent: a number
     * asked for too often is refused for the quota.
     */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val failure = if (options.auth.allow(options.phoneNumber)) FirebaseException(FirebaseAuth.UNAVAILABLE)
        else FirebaseTooManyRequestsException("Too many requests for this phone number, try again later")
        Handler(Looper.getMainLooper()).post {
            options.callbacks?.onVerificationFailed(failure)
        }
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}
