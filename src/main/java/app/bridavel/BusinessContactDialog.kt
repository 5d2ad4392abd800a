/*
 * Shows a business's phone and email contacts in a bottom sheet. Loading and both click actions
 * run in the view model's scope, so the dialog closing does not cancel them. Their results come
 * back through the view model. Three observers collect those results and apply them while the
 * dialog is at least STARTED.
 */
package app.bridavel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseBindingBottomSheet
import binding.BusinessContactDialogBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class BusinessContactDialog : BaseBindingBottomSheet<BusinessContactDialogBinding>() {

    internal val viewModel: BusinessContactViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): BusinessContactDialogBinding =
        BusinessContactDialogBinding.inflate(inflater, parent, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the SHARE_ID argument is missing, "-1" is passed to the loader instead.
        val businessId = arguments?.getString("SHARE_ID") ?: "-1"
        // This runs on every onViewCreated, so a recreated view loads the data again.
        viewModel.viewModelScope.launch {
            ContactDataLoader(viewModel, businessId).getData()
        }

        translate("general.contact_dialog.title") { binding.title.text = it }
        translate("general.contact_dialog.phone.title") { binding.phoneTitle.text = it }
        translate("general.contact_dialog.email.title") { binding.emailTitle.text = it }

        binding.emailContact.setOnClickWithThrottle(lifecycleScope) {
            // Opening the app is done through the view model's events, which are collected below.
            viewModel.viewModelScope.launch {
                ContactEmailOpener(viewModel).openEmail()
            }
        }
        binding.phoneContact.setOnClickWithThrottle(lifecycleScope) {
            viewModel.viewModelScope.launch {
                ContactPhoneOpener(viewModel).openPhone()
            }
        }

        lifecycleScope.launch {
            // This uses the fragment's own lifecycle. When it drops below STARTED, the three
            // collectors are cancelled, and they are relaunched when it returns to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each observer runs as its own child coroutine, so one suspended collector does
                // not hold up the others.
                launch { ContactStateObserver(this@BusinessContactDialog).observeState() }
                launch { ContactEventObserver(this@BusinessContactDialog).observeEvents() }
                launch { ContactPhoneObserver(this@BusinessContactDialog).observePhone() }
            }
        }
    }

    companion object
}
