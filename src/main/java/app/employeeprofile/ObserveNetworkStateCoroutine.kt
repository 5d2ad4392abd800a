/*
 * Renders each state of the fragment's view model onto the employee profile screen. invoke
 * collects the StateFlow and hands every value to StateCollector, which, in each branch, hides two
 * of the loading, error and profile views and shows the third. On Success it fills the header and
 * images, builds a contacts tab and, if there is a description, a description tab, and adds them
 * to the page view. Tab titles are requested from the translator, and the listener classes apply
 * them when they arrive.
 */
package app.employeeprofile

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.result3.Resource
import app.ui.description.DescriptionView
import app.selection.SelectionDetails
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.customviews.simpleStringCollectionWithTitle.SimpleStringCollectionWithTitleView
import com.quarirel.mojemetrosk.R
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.EmployeeProfileBinding

/**
 * Collects EmployeeProfileViewModel.state and renders the matching UI
 * for the Success / Error / Pending states.
 */
class ObserveNetworkStateCoroutine(
    private val fragment: EmployeeProfileFragment
) {

    suspend operator fun invoke() {
        // A StateFlow collection never completes normally, so this suspends until the calling
        // coroutine is cancelled; the current state is rendered as soon as collection starts.
        fragment.viewModel.state.collect(StateCollector(fragment))
    }

    private class StateCollector(
        private val fragment: EmployeeProfileFragment
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            val binding = fragment.binding
            val lifecycleScope = fragment.lifecycleScope

            when (value) {
                is Resource.Pending -> {
                    binding.profileView.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                    binding.loadingView.visibility = View.VISIBLE
                    // A fresh pulse animation is loaded on each Pending; the Error and Success
                    // branches clear it before hiding the loading view.
                    AnimationUtils.loadAnimation(fragment.context, R.anim.pulse)
                        .also(binding.loadingView::startAnimation)
                }

                is Resource.Error -> {
                    binding.profileView.visibility = View.GONE
                    binding.loadingView.clearAnimation()
                    binding.loadingView.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    // The error view receives the error, the fragment's lifecycle scope and a
                    // ProfileObserver built from the fragment.
                    binding.errorView.showError(value.error, lifecycleScope, ProfileObserver(fragment))
                }

                is Resource.Success<*> -> {
                    binding.loadingView.clearAnimation()
                    binding.loadingView.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                    binding.profileView.visibility = View.VISIBLE

                    // Business keys passed to the screen; the first one the person belongs to picks the background image
                    val shared = fragment.arguments?.getSerializable("SHARE_DATA") as? TreeSet<String>

                    val profile = binding.profileView
                    // The Success payload is the person's SelectionDetails, or this throws
                    // ClassCastException.
                    val data = value.data as SelectionDetails
                    val translator = fragment.translator
                    val profileBinding = profile.binding

                    profileBinding.employeeProfileName.text = data.fullName
                    profileBinding.employeeProfilePosition.text = data.shortDescription
                    profileBinding.employeeProfileDepartment.text = data.notesText
                    QuariRelGlide.loadPlaceholder(
                        profile.context,
                        profileBinding.employeeProfileProfile,
                        data.mediaItems.firstOrNull { it.enabled },
                        R.attr.placeHolderUser
                    )

                    val personBusinesses = data.businessMediaList
                    // The TreeSet iterates in ascending order, so reversed tries the largest
                    // shared key first. Example: shared {a, b, c} and person keys {a, b} selects
                    // b. With no arguments or no match, the first key of the person's map is used.
                    val businessKey = shared?.reversed()?.firstOrNull { personBusinesses.containsKey(it) }
                        ?: personBusinesses.keys.firstOrNull()
                    QuariRelGlide.loadThumbnail(
                        profile.context,
                        profileBinding.employeeProfileBacImg,
                        R.attr.placeHolderBusiness,
                        data.businessMediaList[businessKey]
                    )

                    val contactsTab = ContactIndividualView(profile.context)
                    // The listener sets the tab title and calls replacePage on the profile view
                    // once the translation arrives.
                    translator.downloadTranslations("t_contacts", lifecycleScope, ContactsTabTitleListener(contactsTab, profile))
                    // These casts throw ClassCastException if the binding fields day, openingTime
                    // or selectedIndicator are not SimpleStringCollectionWithTitleView.
                    val businessList = contactsTab.binding.day as SimpleStringCollectionWithTitleView
                    val emailList = contactsTab.binding.openingTime as SimpleStringCollectionWithTitleView
                    val phoneNumberList = contactsTab.binding.selectedIndicator as SimpleStringCollectionWithTitleView
                    // The lists start with the tab's current titles. The listeners created below
                    // later pass translated titles to the tab's setters.
                    businessList.setTitle(contactsTab.businessTitle)
                    businessList.addItems(data.durationLabels)
                    emailList.setTitle(contactsTab.emailTitle)
                    emailList.addItems(data.keywords)
                    phoneNumberList.setTitle(contactsTab.phoneNumberTitle)
                    phoneNumberList.addItems(data.categories)
                    translator.downloadTranslations("general.stores", lifecycleScope, BusinessTitleListener(contactsTab))
                    translator.downloadTranslations("t_email_addresses", lifecycleScope, EmailTitleListener(contactsTab))
                    translator.downloadTranslations("t_mobile_numbers", lifecycleScope, PhoneTitleListener(contactsTab))
                    // The contacts tab takes position 1, and the optional description tab takes
                    // position 2.
                    contactsTab.positionInPageView = 1
                    profileBinding.pageView.addPage(contactsTab)

                    val description = data.description
                    // An empty description adds no description tab and sends no translation
                    // request, so the page view holds only the contacts tab.
                    if (description.isNotEmpty()) {
                        val descriptionTab = DescriptionView(profile.context)
                        translator.downloadTranslations(
                            "t_description_label",
                            lifecycleScope,
                            DescriptionTabTitleListener(descriptionTab, profile)
                        )
                        // The description text is passed to setHtmlView as is.
                        descriptionTab.setHtmlView(description)
                        descriptionTab.setPositionInPageView(2)
                        profileBinding.pageView.addPage(descriptionTab)
                    }
                }
            }
        }
    }
}
