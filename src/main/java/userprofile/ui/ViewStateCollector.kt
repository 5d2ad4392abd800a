/*
 * Draws a profile fragment's view-model state onto its ProfileBinding. invoke collects the
 * viewState flow with a ViewStateConsumer. Each Resource it emits switches between the data, error
 * and loading panes. Success fills the user, company, status and greeting fields from
 * ProfileHeaderData, mostly through the fragment's translate callbacks. Error shows the error with
 * a retry hook into the view model, and Pending starts the loading indicator.
 */
package userprofile.ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.domain.model.user.UserType
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector
import app.result3.Resource
import vr.ContextUtils
import ui.binding3.ProfileBinding
import app.display.Formats

class ViewStateCollector(
    private val fragment: UserProfileFragment
) {

    /**
     * collect suspends for as long as the flow keeps emitting or until the calling coroutine is
     * cancelled. Every emission is handed to one ViewStateConsumer bound to the same fragment.
     */
    suspend fun invoke() {
        fragment.viewModel
            .viewState
            .collect(ViewStateConsumer(fragment))
    }

    class ViewStateConsumer(
        private val f: UserProfileFragment
    ) : FlowCollector<Resource<ProfileHeaderData>> {

        /**
         * Success, Error and Pending each leave exactly one of dataState, errorState and
         * loadingState visible. Any other Resource subtype changes nothing.
         */
        override suspend fun emit(value: Resource<ProfileHeaderData>) {
            when(value) {
                is Resource.Success -> {
                    // The cast throws ClassCastException if the fragment's binding is not a
                    // ProfileBinding. The same cast is repeated in each branch.
                    val binding = f.binding as ProfileBinding
                    val user = value.data.user
                    with(binding) {
                        dataState.isVisible = true
                        errorState.isVisible = false
                        loadingState.isVisible = false
                        // The indicator is stopped as well as hidden, so it does not keep running
                        // after a Pending state.
                        loadingState.stopLoading()

                        fullName.text = String.format("%s %s", user.name, user.surname)
                        // Each NORMAL or EXECUTIVE entry overwrites typeBadge.text, so with
                        // several types the text set last wins. Other types leave the badge text
                        // as it was.
                        user.types.forEach {
                            when(it) {
                                UserType.NORMAL -> {
                                    f.translate("t_user_normal") { typeBadge.text = it }
                                }
                                UserType.EXECUTIVE -> {
                                    f.translate("t_user_executive") { typeBadge.text = it }
                                }
                                else -> Unit
                            }
                        }
                        // A blank email, including one of only spaces, is replaced by the
                        // translated t_not_entered text. Phone follows the same rule below.
                        if(user.email.isBlank()) f.translate("t_not_entered") { email.text = it }
                        else email.text = user.email
                        if(user.mobileNumber.isBlank()) f.translate("t_not_entered") { phone.text = it }
                        else phone.text = user.mobileNumber
                        typeBadge.isActivated = true
                    }
                    val identity = value.data.company
                    val settings = identity.settings
                    binding.headerName.text = settings?.name
                    // group ordinal 1 is gold, 2 is silver, any other blue
                    @ColorRes
                    val badgeColor = when(identity.group.ordinal) {
                        1 -> R.color.makro_gold
                        2 -> R.color.makro_silver
                        else -> R.color.makro_blue
                    }
                    binding.cardView.setStrokeColor(
                        ContextCompat.getColor(
                            f.requireContext(),
                            badgeColor
                        )
                    )
                    // The same group ordinal picks both the stroke colour and the partner title.
                    // For example, ordinal 1 gives the gold stroke and t_gold_partner, and ordinal
                    // 3 gives the blue stroke and t_normal_partner. Ordinals above 3 fall to the
                    // else branch.
                    val chip = when(identity.group.ordinal) {
                        0 -> "t_deliver_partner"
                        1 -> "t_gold_partner"
                        2 -> "t_silver_partner"
                        3 -> "t_normal_partner"
                        else -> ""
                    }
                    f.translate(chip) { binding.profileTitle.text = it }
                    f.bindLabel(binding.storeId, identity.bonusStatus.id, "t_store_id")
                    f.bindLabel(binding.customerId, identity.email, "t_customer_id")
                    f.bindLabel(binding.checkNr, identity.phone, "t_check_nr")
                    f.translate("t_main_info") { binding.tvPrimaryInfo.text = it }
                    f.translate("t_representative") { binding.tvSecondaryInfo.text = it }
                    f.translate("t_registration_status") { binding.tvTertiaryInfo.text = it }
                    f.translate("t_date_registration") { binding.tvQuaternaryInfo.text = it }
                    binding.positionText.text = settings?.position
                    if(identity.isActive) {
                        f.translate("t_active") { binding.statusText.text = it }
                    } else {
                        f.translate("t_inactive") { binding.statusText.text = it }
                    }
                    // The colour comes from the same boolean that chose the active or inactive
                    // text, so the label and its colour stay in step.
                    binding.statusText.setTextColor(f.resolveIndicatorColor(identity.isActive))
                    binding.dateText.text = Formats.formatDate(identity.lastLoginTime)
                    // A null or empty company name hides the view. This code never sets it visible
                    // again, so it stays hidden on later Success emissions unless something else
                    // shows it. secondaryNameText follows the same rule.
                    if(settings?.name.isNullOrEmpty()) binding.companyName.isVisible = false
                    else binding.companyName.text = settings?.name
                    binding.surnameText.text = settings?.surname
                    binding.titleText.text = settings?.title
                    // A null or empty city shows the translated t_not_entered text instead.
                    if(settings?.city.isNullOrEmpty()) f.translate("t_not_entered") { binding.cityText.text = it }
                    else binding.cityText.text = settings?.city
                    if(identity.isBonusSystemActive) {
                        f.translate("t_active") { binding.activeStatusText.text = it }
                    } else {
                        f.translate("t_inactive") { binding.activeStatusText.text = it }
                    }
                    binding.activeStatusText.setTextColor(f.resolveIndicatorColor(identity.isBonusSystemActive))
                    if(settings?.name.isNullOrEmpty()) binding.secondaryNameText.isVisible = false
                    else binding.secondaryNameText.text = settings?.name
                    binding.accountName.text = identity.name
                    // Only a creditSystemStatus of exactly 2 counts as active. Every other value,
                    // 0 included, shows inactive and gets the inactive colour.
                    if(identity.creditSystemStatus == 2) {
                        f.translate("t_active") { binding.creditStatusText.text = it }
                    } else {
                        f.translate("t_inactive") { binding.creditStatusText.text = it }
                    }
                    binding.creditStatusText.setTextColor(f.resolveIndicatorColor(identity.creditSystemStatus == 2))
                    // The profile picture is loaded from value.data.settings, with
                    // ic_profile_placeholder as the default image.
                    QuariRelGlide.ImageLoader.loadThumbnailDefault(
                        f.requireContext(),
                        binding.profilePicture,
                        R.drawable.ic_profile_placeholder,
                        value.data.settings
                    )
                    // greetings is a pair: its first value fills the title and its second value
                    // fills the subtitle.
                    binding.greetingTitle.text = value.data.greetings.first
                    binding.greetingSubtitle.text = value.data.greetings.second
                }
                is Resource.Error -> {
                    val binding = f.binding as ProfileBinding
                    with(binding) {
                        dataState.isVisible = false
                        errorState.isVisible = true
                        loadingState.isVisible = false
                        loadingState.stopLoading()
                        // The retry lambda calls the view model's retry. The loading and data
                        // states that follow come back through this same collector.
                        errorState.showError(value.error, ContextUtils.from(f)) { f.viewModel.retry() }
                    }
                }
                is Resource.Pending -> {
                    val binding = f.binding as ProfileBinding
                    with(binding) {
                        dataState.isVisible = false
                        errorState.isVisible = false
                        loadingState.isVisible = true
                        // Only Pending starts the indicator. Success and Error both stop it.
                        loadingState.startLoading()
                    }
                }
                else -> Unit
            }
        }
    }
}
