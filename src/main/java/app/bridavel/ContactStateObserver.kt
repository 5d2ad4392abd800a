/*
 * Renders each Resource from stateOut into the contact dialog. On success it shows the email and
 * phone rows that have values. On error it swaps the data area for the error view.
 */
package app.bridavel

import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.BusinessContactDialogBinding
import app.result3.Resource

internal class ContactStateObserver(private val dialog: BusinessContactDialog) {

    suspend fun observeState() {
        dialog.viewModel.stateOut.collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    with(dialog.binding) {
                        // A null field leaves its row unchanged, and this code never hides a row
                        // again.
                        resource.data.email?.let {
                            emailContact.visibility = View.VISIBLE
                            email.text = it
                        }
                        resource.data.phone?.let {
                            phoneContact.visibility = View.VISIBLE
                            phoneNumber.text = it
                        }
                    }
                }

                is Resource.Error -> {
                    with(dialog.binding) {
                        // The error view is shown and the data area removed from layout, so they
                        // never appear together after an error.
                        errorState.visibility = View.VISIBLE
                        dataState.visibility = View.GONE
                        // showError is given the view lifecycle scope rather than a scope of the
                        // dialog itself.
                        errorState.showError(resource.error, dialog.viewLifecycleOwner.lifecycleScope, null)
                    }
                }

                else -> Unit
            }
        }
    }
}
