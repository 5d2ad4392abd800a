/*
 * Shows the current user's profile from a view model shared with the hosting activity and keeps
 * the screen in step with its flows. On view creation it fills static labels through translate
 * callbacks and wires throttled click handlers for the picture edit and contact buttons. It then
 * starts four collectors tied to the view lifecycle, for the image, ObserveDataCoroutine, user
 * info and a loading flag, and each collector updates binding views. inputData maps UserInfo onto
 * text views, showing "-" for missing values and hiding optional rows.
 */
package userprofile.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import commonbinding.BonusProgramDateBinding
import ui.binding3.ProfileBinding
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.NavigationRouter

/**
 * A simple [Fragment] subclass to show current user profile and its changes.
 */
class UserProfileFragment :
    ViewBindingFragment<ProfileBinding>() {
    @Inject
    lateinit var navigationManager: NavigationRouter

    /**
     * Scoped to the activity, so fragments of the same activity that ask for this type share one
     * instance and its flows.
     */
    internal val viewModel: UserProfileViewModel by activityViewModels()

    /**
     * Whether the app shows its night theme.
     */
    private val isDarkMode: Boolean
        get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Each label is assigned inside the callback passed to translate, not from a return
            // value.
            translate("t_change_info_title") { userProfileChangeParamTitle.text = it }
            translate("general.button.contact_us") { userProfileNavigationBusiness.text = it }
            translate("t_information_about_company") { infoAboutCompanyTitle.text = it }
            translate("t_company_info_title") { companyInfoTitle.text = it }
            translate("t_company_name") { companyNameTxt.text = it }
            translate("t_vat") { icoTxt.text = it }
            translate("t_tax_id") { dicTxt.text = it }
            translate("t_settings") { companySettingsTitle.text = it }
            translate("t_prospect") { leafletTxt.text = it }
            translate("t_prospect_address") { leafletAdressTxt.text = it }
            translate("t_credit_system_title") { creditSystemTxt.text = it }
        }
        // These clicks use the fragment's lifecycleScope, not the view lifecycle scope used by the
        // collectors below.
        binding.profilePictureEdit.setOnClickWithThrottle(lifecycleScope, ChangePictureClickHandler(this))
        binding.userProfileNavigationBusiness.setOnClickWithThrottle(lifecycleScope, ContactUsClickHandler(this))
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view falls below STARTED and relaunched on
            // each return to it, so no view is updated while stopped; the outer scope ends them
            // when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                // Each collection suspends for as long as it runs, so each one gets its own
                // launch; run one after another, the later ones would never start.
                launch {
                    viewModel.userImageSharedFlow.collect {
                        with(binding.profilePicture) {
                            // Null means no picture: the default icon is shown tinted with the
                            // theme color, while a real bitmap has the tint cleared so it is not
                            // recolored.
                            if (it != null) {
                                setImageBitmap(it)
                                clearColorFilter()
                            } else {
                                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_picture))
                                setColorFilter(resolveIndicatorColor(isDarkMode))
                            }
                        }
                    }
                }

                // A failed upload's message as a snackbar.
                launch { ObserveDataCoroutine(this@UserProfileFragment)() }
                launch {
                    viewModel.userInfoFlow.collect { userInfo ->
                        binding.inputData(userInfo)
                    }
                }
                launch {
                    // The handler never suspends, so collectLatest just applies each value in
                    // order.
                    viewModel.isPictureLoading.collectLatest {
                        with(binding.profilePictureLoading) {
                            // true shows the spinner and disables the edit button and profile
                            // fields while the picture loads; false reverses both.
                            isVisible = it
                            with(binding) {
                                profilePictureEdit.isEnabled = it.not()
                                userProfilePosition.isEnabled = it.not()
                                userProfileMobile.isEnabled = it.not()
                                email.isEnabled = it.not()
                                userProfileName.isEnabled = it.not()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned root view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding =
        ProfileBinding.bind(inflater.inflate(R.layout.user_profile_fragment, container, false))

    /**
     * For example, true gives R.color.greenIndicator and false gives R.color.purple.
     */
    fun resolveIndicatorColor(isThemeDarkMode: Boolean): Int =
        if (isThemeDarkMode) {
            ContextCompat.getColor(requireContext(), R.color.greenIndicator)
        } else {
            ContextCompat.getColor(requireContext(), R.color.purple)
        }

    private fun ProfileBinding.inputData(userInfo: UserInfo) {
        userProfileName.text = "${userInfo.firstName} ${userInfo.lastName}"
        email.text = userInfo.email
        // Rows are shown again explicitly, since the same views receive every emission and an
        // earlier null may have hidden them.
        if (userInfo.mobile == null) {
            userProfileMobile.isVisible = false
        } else {
            userProfileMobile.text = userInfo.mobile
            userProfileMobile.isVisible = true
        }
        if (userInfo.positionName == null) {
            userProfilePosition.isVisible = false
        } else {
            userProfilePosition.text = userInfo.positionName
            userProfilePosition.isVisible = true
        }
        // A "-" overwrites any value left from an earlier emission instead of leaving it on
        // screen.
        companyName.text = userInfo.companyName ?: "-"
        ico.text = userInfo.ico ?: "-"
        dic.text = userInfo.dic ?: "-"
        regStatus.text = userInfo.registrationStatus ?: "-"
        regDate.text = userInfo.registrationDate ?: "-"
        // storeId and customerId are included label layouts, each filled with both a value and a
        // translated title.
        bindLabel(storeId, userInfo.storeId ?: "-", "t_store_id")
        bindLabel(customerId, userInfo.customerId ?: "-", "t_customer_id")
        // Only the territory's name is null-checked, and territory itself is dereferenced
        // directly.
        leaflet.text = userInfo.territory.name ?: "-"
        representative.text = userInfo.agentName ?: "-"
        companyPartner.text = userInfo.partner ?: "-"
        companyAddress.text = userInfo.address ?: "-"
        address1.text = userInfo.appAddress ?: "-"
        address2.text = userInfo.customAddress ?: "-"
        creditSystem.text = userInfo.creditSystem ?: "-"
    }

    /**
     * The value text is set at once, but the title arrives through translate's callback;
     * bindLabel(storeId, "-", "t_store_id") shows "-" under the translated store id title.
     */
    fun bindLabel(binding: BonusProgramDateBinding, text: String, translationKey: String) =
        with(binding) {
            termsAndConditions.text = text
            translate(translationKey) { titleTermsAndConditions.text = it }
        }

    companion object
}
