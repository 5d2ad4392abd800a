/*
 * Drives the card login activity's navigation from the view model's screen state flow. For each
 * emitted state it picks a slide direction by comparing with currentState and stores the new
 * state. It then either swaps the matching fragment into the fragment container or, for ENTERPIN
 * and VERIFIED, leaves the activity. It runs as a suspend function and keeps collecting until the
 * flow ends or its coroutine is cancelled.
 */
package app.cardlogin

import android.content.Intent
import android.os.Bundle
import app.cardholders.collection.CardHoldersCollectionFragment
import com.quarirel.applock.ui.LockActivity
import com.quarirel.mojemetrosk.R
import com.quarirel.multiprofilecardlogin.ui.CardLoginActivity

internal class ObserveStateCoroutine(private val activity: CardLoginActivity) : suspend () -> Unit {
  override suspend fun invoke() {
    activity.viewModel.screenStateFlow.collect { newState ->
            val transaction = activity.supportFragmentManager.beginTransaction()

            // Enum comparison follows declaration order in LoginScreenState. Going from SCANNING
            // to USER_SELECT moves forward and slides right, going from ERROR back to SCANNING
            // slides left, and a repeated state gets no custom animation.
            if (activity.viewModel.currentState < newState) {
              transaction.setCustomAnimations(
                R.anim.to_right_1_2_fast,
                R.anim.to_right_2_2_fast
              )
            } else if (activity.viewModel.currentState != newState) {
              transaction.setCustomAnimations(R.anim.to_left_1_2_fast, R.anim.to_left_2_2_fast)
            }

            // Must be written after the comparison above so that the next emission is compared
            // against this state.
            activity.viewModel.currentState = newState

            when (newState) {
              LoginScreenState.SCANNING -> {
                // There is no addToBackStack call, so replace leaves no back entry for the
                // previous screen.
                transaction.replace(activity.binding.fragmentContainer.id, ScanCardFragment())
                transaction.commit()
              }
              LoginScreenState.SET_CARD_MANUALLY -> {
                transaction.replace(activity.binding.fragmentContainer.id, ManualAddCardFragment())
                transaction.commit()
              }
              LoginScreenState.USER_SELECT -> {
                transaction.replace(activity.binding.fragmentContainer.id, CardHoldersCollectionFragment()).commit()
              }
              LoginScreenState.PHONE_VERIFICATION -> {
                // Phone and email verification both show a VerifyFragment created with a null
                // argument.
                transaction.replace(activity.binding.fragmentContainer.id, VerifyFragment.newInstance(null))
                transaction.commit()
              }
              LoginScreenState.EMAIL_VERIFICATION -> {
                transaction.replace(activity.binding.fragmentContainer.id, VerifyFragment.newInstance(null))
                transaction.commit()
              }
              LoginScreenState.ENTERPIN -> {
                // Opens LockActivity with FLAG_ACTIVITY_NEW_TASK and finishes the login activity
                // behind it.
                val intent = Intent(activity, LockActivity::class.java).apply {
                  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
                activity.finish()
              }
              LoginScreenState.VERIFIED -> {
                activity.finish()
              }
              LoginScreenState.NO_CONTACT_INFO_ERROR -> {
                val id = activity.binding.fragmentContainer.id
                // The error, quota and email screens each get a fresh arguments Bundle, and only
                // ERROR puts a value in it (SHARE_BOOL set to true).
                val bundle = Bundle()
                val fragment = NoMobileNumberErrorFragment()
                fragment.arguments = bundle
                transaction.replace(id, fragment)
                transaction.commit()
              }
              LoginScreenState.ERROR -> {
                val id = activity.binding.fragmentContainer.id
                val fragment = ErrorFragment()
                val bundle = Bundle()
                bundle.putBoolean("SHARE_BOOL", true)
                fragment.arguments = bundle
                transaction.replace(id, fragment)
                transaction.commit()
              }
              LoginScreenState.SMS_QUOTA_EXCEEDED -> {
                val id = activity.binding.fragmentContainer.id
                val bundle = Bundle()
                val fragment = SmsQuotaExceededFragment()
                fragment.arguments = bundle
                transaction.replace(id, fragment)
                transaction.commit()
              }
              LoginScreenState.EMAIL_WAS_SET -> {
                val id = activity.binding.fragmentContainer.id
                val bundle = Bundle()
                val fragment = EmailWasSetFragment()
                fragment.arguments = bundle
                transaction.replace(id, fragment)
                transaction.commit()
              }
              LoginScreenState.CONTACT_INFO_IN_PROGRESS -> {
                transaction.replace(activity.binding.fragmentContainer.id, ContactSyncFragment())
                transaction.commit()
              }
            }
          }
  }
}
