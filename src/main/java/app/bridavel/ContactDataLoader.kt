/*
 * Loads a business contact into the view model each time its trigger channel fires, and writes the
 * outcome to state as a Resource. A failed use-case call becomes a translated error flow. A
 * missing contact, or one with no email and no phone, becomes a translated empty-state error. A
 * usable contact is also stored in initialState, which the email and phone openers read later.
 */
package app.bridavel

import com.quarirel.mojemetrosk.R
import errorstate.ErrorStateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import model.BusinessContact as Contact
import util.errorResourceFlow
import app.result3.Resource
import app.result2.Result

internal class ContactDataLoader(private val viewModel: BusinessContactViewModel,
    private val contactId: String
) {

    suspend fun getData() {
        viewModel.channel.emit(Unit)
        // Each value on channel starts a new load, and transformLatest cancels a run that is still
        // waiting on the use case or a translation when a newer trigger arrives.
        viewModel.channel.transformLatest {
            // "-1" means no id was given, so the stored one is used
            val id = when (contactId) {
                "-1" -> {
                    viewModel.appStateRepository.getLanguage() ?: "-1"
                }
                else -> contactId
            }
            val result = viewModel.contactsUseCase(id)
            val flow: Flow<Resource<Contact>> = when (result) {
                is Result.Failure -> errorResourceFlow(viewModel.translator, result.code)

                is Result.Success -> {
                    val contact = result.value?.firstOrNull()
                    // && binds tighter than ||, so a contact with only an email or only a phone
                    // counts as usable; the empty state needs a null contact or both fields null.
                    if (contact == null || contact.email == null && contact.phone == null) {
                        viewModel.translator.streamTranslation("general.contact_dialog.empty").map {
                            Resource.Error(
                                ErrorStateData(
                                    imageId = R.drawable.ic_empty_contacts,
                                    description = it,
                                    title = ""
                                )
                            )
                        }
                    } else {
                        viewModel.initialState.value = contact
                        flowOf(Resource.Success(contact))
                    }
                }
            }
            emitAll(flow)
        }.collect {
            viewModel.state.value = it
        }
    }
}
