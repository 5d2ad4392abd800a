/*
 * Signs in with each credential the view model emits, then dispatches the view model's callback
 * once that sign-in completes, whether or not it succeeded.
 */
package app.cardlogin

import com.quarirel.multiprofilecardlogin.ui.CardLoginActivity

internal suspend fun CardLoginCredentialCoroutine(activity: CardLoginActivity) {
    activity.viewModel.navigationEvents.collect { authCredential ->
        activity.viewModel.firebaseAuth.signInWithCredential(authCredential)
            .addOnCompleteListener(activity) {
                activity.viewModel.dispatchCallback()
            }
    }
}
