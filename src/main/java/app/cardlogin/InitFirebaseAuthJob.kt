/*
 * Sets the Firebase Auth language code from the device language read through the view model's use
 * case, mapping each Language constant to a two-letter code.
 */
package app.cardlogin

import com.google.firebase.auth.FirebaseAuth
import app.device2.Language

class InitFirebaseAuthJob(
    private val viewModel: CardLoginViewModel
) {
    suspend fun invokeSuspend() {

        val languageCode = viewModel.getDeviceLanguageUseCase(Unit)
        val firebaseAuth = viewModel.firebaseAuth

        // Language.valueOf throws IllegalArgumentException if the returned string names no
        // Language constant.
        firebaseAuth.setLanguageCode(
            when (Language.valueOf(languageCode)) {
                Language.SK -> "sk"

                // UNKNOWN__ falls back to Czech.
                Language.CZ,
                Language.UNKNOWN__ -> "cs"

                Language.EN -> "en"
            }
        )
    }
}
