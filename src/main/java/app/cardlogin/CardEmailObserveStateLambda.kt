/*
 * Collects the login screen state flow and turns each state into a screen change: a fragment swap
 * with a slide animation, a jump to the lock screen, or closing the activity. The slide direction
 * comes from comparing the new state with the view model's stored current state, so that stored
 * state must be updated before the next emission arrives. The password given to invoke is passed
 * only to the verification fragment.
 */
package app.cardlogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarirel.applock.ui.LockActivity
import com.quarirel.mojemetrosk.R
import com.quarirel.multiprofilecardlogin.ui.CardEmailLoginActivity
import kotlinx.coroutines.flow.FlowCollector

object CardEmailObserveStateLambda {
    suspend operator fun invoke(activity: CardEmailLoginActivity, password: String) {
        activity.viewModel.screenStateFlow.collect(CardEmailStateCollector(activity, password))
    }

    private class CardEmailStateCollector(
        private val activity: CardEmailLoginActivity,
        private val password: String,
    ) : FlowCollector<LoginScreenState> {
        override suspend fun emit(value: LoginScreenState) {
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()

            // States are compared by order: moving to a later state slides right, moving to an
            // earlier one slides left, and repeating the same state sets no animation.
            if (activity.viewModel.currentState < value) {
                ft.setCustomAnimations(R.anim.to_right_1_2_fast, R.anim.to_right_2_2_fast)
            } else if (activity.viewModel.currentState != value) {
                ft.setCustomAnimations(R.anim.to_left_1_2_fast, R.anim.to_left_2_2_fast)
            }
            // Stored before the switch so that the next emission is compared against this one.
            activity.viewModel.currentState = value

            when (value) {
                LoginScreenState.EMAIL_VERIFICATION -> {
                    activity.binding.loadingIndicator.visibility = View.GONE
                    ft.replace(activity.binding.fragmentContainer.id, VerifyFragment.newInstance(password))
                    ft.commit()
                }

                LoginScreenState.ENTERPIN -> {
                    // Starts the lock screen in a new task and finishes this activity so it does
                    // not stay behind the lock screen.
                    val intent = Intent(activity, LockActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    activity.finish()
                }

                LoginScreenState.VERIFIED -> {
                    activity.finish()
                }

                LoginScreenState.ERROR -> {
                    activity.binding.loadingIndicator.visibility = View.GONE
                    val containerId = activity.binding.fragmentContainer.id
                    val fragment = ErrorFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("SHARE_BOOL", false)
                    fragment.arguments = bundle
                    ft.replace(containerId, fragment)
                    ft.commit()
                }

                else -> {
                    // Other states need no change here
                }
            }
        }
    }
}
