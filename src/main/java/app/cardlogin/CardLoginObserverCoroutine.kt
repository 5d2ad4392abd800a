package app.cardlogin

import com.quarirel.multiprofilecardlogin.ui.CardLoginActivity
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit

/**
 * Collects for as long as the calling coroutine runs. Each verifyPhoneEvent starts a new phone
 * verification.
 */
suspend fun CardLoginObserverCoroutine(activity: CardLoginActivity) {
    activity.viewModel.smsSendEventsFlow.collect {
        val viewModel = activity.viewModel
        // sends the verification SMS to the phone number in use, with a 60 second auto-retrieval timeout
        val options = PhoneAuthOptions.newBuilder(viewModel.firebaseAuth)
            .setPhoneNumber(viewModel.phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(viewModel.verificationCallbacks)
            .build()
        // Verification results are delivered to viewModel.verificationCallbacks through the
        // PhoneAuthProvider callbacks.
        PhoneAuthProvider.verifyPhoneNumber(options)
    }
}
