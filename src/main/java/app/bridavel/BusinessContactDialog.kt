package app.bridavel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseBindingBottomSheet
import binding.BusinessContactDialogBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BusinessContactDialog : BaseBindingBottomSheet() {

    private val viewModel: BridaVelSettingsViewModel by viewModels()

    override fun getBindingInflater(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        BusinessContactDialogBinding.inflate(inflater, parent, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no argument, "-1" is still passed on rather than the load being skipped.
        val businessId = arguments?.getString("SHARE_ID") ?: "-1"
        // Launched in the view model's scope, so the load continues if the view is torn down.
        viewModel.viewModelScope.launch {
            viewModel.prepareBusinessContactData(businessId)
        }

        translate("general.contact_dialog.title") { (binding as BusinessContactDialogBinding).title.text = it }
        translate("general.contact_dialog.phone.title") { (binding as BusinessContactDialogBinding).phoneTitle.text = it }
        translate("general.contact_dialog.email.title") { (binding as BusinessContactDialogBinding).emailTitle.text = it }

        (binding as BusinessContactDialogBinding).emailContact.setOnClickWithThrottle(lifecycleScope) {
            // Opening the app is done through contactEvents, which are collected below.
            viewModel.viewModelScope.launch {
                viewModel.openEmailApp()
            }
        }
        (binding as BusinessContactDialogBinding).phoneContact.setOnClickWithThrottle(lifecycleScope) {
            viewModel.viewModelScope.launch {
                viewModel.openPhoneApp()
            }
        }

        lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED and restart on return. Events
            // arriving while it is stopped are not handled here.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // When the state is neither Success nor Error, both views are hidden.
                    viewModel.contactUiState.collectLatest { state ->
                        (binding as BusinessContactDialogBinding).dataState.isVisible =
                            state.data is ContactDataState.Success
                        (binding as BusinessContactDialogBinding).errorState.isVisible =
                            state.data is ContactDataState.Error
                    }
                }

                launch {
                    // The address is concatenated directly after the scheme, and an email intent
                    // is used so only mail apps respond.
                    viewModel.contactEvents.collectLatest { event ->
                        when (event) {
                            is BridaVelContactEvent.OpenEmailApp ->
                                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + event.email)))
                            is BridaVelContactEvent.OpenPhoneApp ->
                                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.phone)))
                        }
                    }
                }

                launch {
                    // Non-success states leave the previously shown phone and email untouched.
                    viewModel.selectedBusinessContact.collectLatest { contact ->
                        if (contact is DataState.Success) {
                            (binding as BusinessContactDialogBinding).phoneNumber.text = contact.data.phone
                            (binding as BusinessContactDialogBinding).email.text = contact.data.email
                        }
                    }
                }
            }
        }
    }

    companion object
}
