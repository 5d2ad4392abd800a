package app.employeeprofile

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.result3.Resource
import app.ui.description.DescriptionView
import app.contacts.model.PersonDataTable
import app.contacts.model.PersonDetails
import com.quarirel.core.data.image.QuariRelGlide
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

    /**
     * StateFlow collection never completes, so this suspends until the calling coroutine is
     * cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(StateCollector(fragment))
    }

    private class StateCollector(
        private val fragment: EmployeeProfileFragment
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            val binding = fragment.binding as EmployeeProfileBinding
            val lifecycleScope = fragment.lifecycleScope

            when (value) {
                is Resource.Pending -> {
                    binding.profileView.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                    binding.loadingView.visibility = View.VISIBLE
                    // The Error and Success branches clear this pulse animation before hiding the
                    // loading view.
                    AnimationUtils.loadAnimation(fragment.context, R.anim.pulse)
                        .also(binding.loadingView::startAnimation)
                }

                is Resource.Error -> {
                    binding.profileView.visibility = View.GONE
                    binding.loadingView.clearAnimation()
                    binding.loadingView.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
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
                    // The Success payload is cast to both PersonDetails and PersonDataTable, so it
                    // must implement both or this throws ClassCastException.
                    val data = value.data as PersonDetails
                    val dataTable = value.data as PersonDataTable
                    val translator = fragment.translator
                    val profileBinding = profile.binding

                    profileBinding.employeeProfileName.text = data.name
                    profileBinding.employeeProfilePosition.text = data.position
                    profileBinding.employeeProfileDepartment.text = data.department
                    QuariRelGlide.loadImage(
                        profile.context,
                        profileBinding.employeeProfileProfile,
                        data.media.firstOrNull { it.isPrimary },
                        R.attr.placeHolderUser
                    )

                    val personBusinesses = data.personBusinesses
                    // Reversing the TreeSet tries shared keys from greatest to least, so the
                    // greatest key the person belongs to wins. For example, with shared {"a", "c"}
                    // and a person in both, "c" is used. Without a match, the person's first
                    // business key is used, which is null when the person has none.
                    val businessKey = shared?.reversed()?.firstOrNull { personBusinesses.containsKey(it) }
                        ?: personBusinesses.keys.firstOrNull()
                    QuariRelGlide.loadImageOrPlaceholder(
                        profile.context,
                        profileBinding.employeeProfileBacImg,
                        R.attr.placeHolderBusiness,
                        data.personBusinesses[businessKey]
                    )

                    val contactsTab = ContactIndividualView(profile.context)
                    translator.translate("t_contacts", lifecycleScope, ContactsTabTitleListener(contactsTab, profile))
                    val contactsBinding = contactsTab.binding
                    // These titles come from the tab's current values; the translations requested
                    // below overwrite them when delivered.
                    contactsBinding.businessList.setTitle(contactsTab.businessTitle)
                    contactsBinding.businessList.setItems(dataTable.stores)
                    contactsBinding.emailList.setTitle(contactsTab.emailTitle)
                    contactsBinding.emailList.setItems(dataTable.emailAddresses)
                    contactsBinding.phoneNumberList.setTitle(contactsTab.phoneNumberTitle)
                    contactsBinding.phoneNumberList.setItems(dataTable.mobileNumbers)
                    translator.translate("general.stores", lifecycleScope, BusinessTitleListener(contactsTab))
                    translator.translate("t_email_addresses", lifecycleScope, EmailTitleListener(contactsTab))
                    translator.translate("t_mobile_numbers", lifecycleScope, PhoneTitleListener(contactsTab))
                    // The contacts tab takes position 1 and the optional description tab position
                    // 2.
                    contactsTab.setPositionInPageView(1)
                    profileBinding.pageView.addPage(contactsTab)

                    val description = data.description
                    // An empty description adds no description tab, so the page view may hold only
                    // the contacts tab.
                    if (description.isNotEmpty()) {
                        val descriptionTab = DescriptionView(profile.context)
                        translator.translate(
                            "t_description_label",
                            lifecycleScope,
                            DescriptionTabTitleListener(descriptionTab, profile)
                        )
                        descriptionTab.setHtmlView(description)
                        descriptionTab.setPositionInPageView(2)
                        profileBinding.pageView.addPage(descriptionTab)
                    }
                }
            }
        }
    }
}
