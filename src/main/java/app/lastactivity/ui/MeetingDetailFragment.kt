/*
 * Builds the meeting detail screen. It fills its labels with translated strings, gives four
 * buttons throttled click handlers built from action objects that receive the fragment, and runs
 * four coroutine objects while the view is at least STARTED. The view model is scoped to the
 * activity, so values such as its calendar are shared with other screens of that activity.
 * setupInputCards shows the change-request frame and makes the date and time cards open pickers.
 * Picker results go to OnDateSelected and OnTimeSelected, which receive the fragment and its root
 * view.
 */
package app.lastactivity.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.api.graphql.NotificationReason
import app.binding.list.MeetingDetailBinding
import app.dialog.SelectDateDialogFragment
import app.dialog.SelectTimeDialog
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import java.util.Calendar
import kotlinx.coroutines.launch

class MeetingDetailFragment : ViewBindingFragment<MeetingDetailBinding>() {

    companion object {
        /**
         * Maps a contact reason to a translation key. The `when` covers every enum constant, so
         * adding a constant breaks compilation until it is mapped here; UNKNOWN__ maps to an empty
         * key.
         */
        fun getContactReasonTitle(contactReason: NotificationReason): String {
            return when (contactReason) {
                NotificationReason.COMPANY_PROFILE_CHANGE -> "t_company_profile_change"
                NotificationReason.USER_PROFILE_CHANGE -> "t_user_profile_change"
                NotificationReason.BONUS_PROGRAM -> "t_bonus_program"
                NotificationReason.CIP -> "t_cip_prices"
                NotificationReason.VOUCHERS -> "t_vouchers_title"
                NotificationReason.CREDIT_SYSTEM -> "t_credit_system"
                NotificationReason.NO_REASON -> "t_no_reason"
                NotificationReason.CLICK_AND_COLLECT -> "click_and_collect.title"
                NotificationReason.UNKNOWN__ -> ""
            }
        }

        /**
         * Gives callers that hold only the fragment access to the activity-scoped view model.
         */
        fun getViewModel(fragment: MeetingDetailFragment) = fragment.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each text is assigned inside the callback passed to translate, not taken from a return
        // value.
        translate("t_scheduled_meeting") { binding.schedulesMeetingBusiness.text = it }
        translate("t_business_1") { binding.schedulesMeetingBusinessTxt.text = it }
        translate("t_contact_reason") { binding.schedulesSyteNexTxt.text = it }

        // These two labels are looked up by id in the root view rather than through the binding.
        translate("t_choose_date") {
            view.findViewById<TextView>(R.id.schedules_meeting_date_start_txt)!!.text = it
        }
        translate("t_choose_time") {
            view.findViewById<TextView>(R.id.schedules_meeting_reason_action_button)!!.text = it
        }

        translate("t_change_meeting_date") { binding.schedulesMeetingChangeDateTitle.text = it }
        translate("t_confirm") { binding.schedulesSyteNexConfirmMeetingButton.text = it }
        translate("t_change_meeting_date") { binding.schedulesSyteNexChangeMeetingButton.text = it }
        translate("t_add_to_calendar") { binding.schedulesSyteNexAddToCalendar.text = it }
        translate("t_or") { binding.textOr.text = it }
        translate("t_appointment_time") { binding.schedulesMeetingTxt.text = it }
        translate("t_activity_state") { binding.schedulesSyteNex.text = it }

        // Each handler is throttled and runs in the fragment's lifecycleScope; the action objects
        // get the fragment itself, not the view model.
        setOnClickWithThrottle(
            binding.schedulesSyteNexChangeMeetingButton,
            lifecycleScope,
            ReloadMeetingAction(this)
        )

        setOnClickWithThrottle(
            binding.schedulesSyteNexConfirmMeetingButton,
            lifecycleScope,
            LaunchCoroutineC(this)
        )

        setOnClickWithThrottle(
            binding.actionButton,
            lifecycleScope,
            LaunchCoroutineD(this)
        )

        setOnClickWithThrottle(
            binding.schedulesSyteNexAddToCalendar,
            lifecycleScope,
            LaunchCoroutineA(this)
        )

        // repeatOnLifecycle cancels the four child coroutines when the view drops below STARTED
        // and starts them again when it returns, and the outer launch ends with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ObserveViewStateCoroutine(this@MeetingDetailFragment, view).observe() }
                launch { FragmentLoadingCoroutine(this@MeetingDetailFragment)() }
                launch { FragmentSecondLoadingCoroutine(this@MeetingDetailFragment)() }
                launch { FragmentThirdLoadingCoroutine(this@MeetingDetailFragment)() }
            }
        }
    }

    /**
     * The change-request frame is always made visible; showConfirmMeetingButton toggles only the
     * confirm button.
     */
    fun setupInputCards(view: View, showConfirmMeetingButton: Boolean) {
        binding.meetingChangeRequestFrame.visibility = View.VISIBLE
        binding.schedulesSyteNexConfirmMeetingButton.isVisible = showConfirmMeetingButton

        // Resolves the theme's surface attribute to a color, with 0 as the fallback, and recycles
        // the TypedArray after reading it.
        view.findViewById<CardView>(R.id.date_input_card)?.apply {
            setCardBackgroundColor(
                requireContext().run {
                    val ta = theme.obtainStyledAttributes(intArrayOf(R.attr.surface))
                    ta.getColor(0, 0).also { ta.recycle() }
                }
            )
        }

        view.findViewById<CardView>(R.id.date_input_card)?.apply {
            setOnClickWithThrottle(this@apply, lifecycleScope) {
                // Dates can be picked from today up to two years ahead
                val datePickerStartDate = Calendar.getInstance()
                // Example: if today falls in year Y, the end bound is the same day and time in
                // year Y+2.
                val datePickerEndDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, get(Calendar.YEAR) + 2)
                }
                // The picker opens preset to the current moment.
                val date = Calendar.getInstance() ?: Calendar.getInstance()

                // The chosen date goes to OnDateSelected, built with this fragment and the root
                // view.
                SelectDateDialogFragment.show(datePickerStartDate,
                    datePickerEndDate,
                    date,
                    parentFragmentManager,
                    OnDateSelected(this@MeetingDetailFragment, view))
            }
        }

        view.findViewById<CardView>(R.id.time_input_card)?.apply {
            setCardBackgroundColor(
                requireContext().run {
                    val ta = theme.obtainStyledAttributes(intArrayOf(R.attr.surface))
                    ta.getColor(0, 0).also { ta.recycle() }
                }
            )
        }

        view.findViewById<CardView>(R.id.time_input_card)?.apply {
            setOnClickWithThrottle(this@apply, lifecycleScope) {
                // A time can be picked only once viewModel.calendar is non-null; otherwise the
                // snackbar message key asks for a date first.
                if (viewModel.calendar != null) {
                    SelectTimeDialog.show(parentFragmentManager, OnTimeSelected(this@MeetingDetailFragment, view))
                } else {
                    viewModel.showSnackBar("t_dialog_warning_date_first")
                }
            }
        }
    }

    /**
     * attachToParent is false, so the container only supplies layout params and the fragment adds
     * the view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MeetingDetailBinding.inflate(
            inflater,
            container,
            false
        )

    /**
     * activityViewModels resolves lazily to one instance shared by every fragment of the host
     * activity, so it must not be read before the fragment is attached.
     */
    internal val viewModel: LastActivityViewModel by activityViewModels()
}
