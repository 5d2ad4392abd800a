/*
 * Sends the updated access flags for the shared cart through the update use case and turns each
 * failure into a translation key emitted on a shared flow. MappedFlow wraps that flow so
 * collectors receive translated text instead of keys. sharedCart must be assigned before
 * updatePermissions is called, or the lateinit read throws. Success emits nothing.
 */
package app.permissions.ui

import androidx.lifecycle.viewModelScope
import app.evrevel.usecase.UpdateSharedCartUseCase
import app.result2.Outcome
import app.solvibex.AccessFlags
import app.solvibex.AddSharedCart
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import cart.CartIdAccessError
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EditPermissionsViewModel(
    private val updateSharedCartUseCase: UpdateSharedCartUseCase,
    translation : TranslationSource
)
    : BaseViewModel(){

    /**
     * Has no replay, so keys emitted while no collector is active are dropped.
     */
    private val messages = MutableSharedFlow<String>()
    val translatedFlow = MappedFlow(messages, translation)

    lateinit var sharedCart : AddSharedCart

    fun updatePermissions(accessFlags: AccessFlags){
        val current = sharedCart
        // the fourth field is sent empty with the new access flags
        val cart = AddSharedCart(current.id, current.name, current.description, "", accessFlags)
        // Runs in viewModelScope, so the update is cancelled when the view model is cleared.
        viewModelScope.launch {
            when(val result = updateSharedCartUseCase(cart)){
                is Outcome.Error -> {
                    // Matching is done on ordinals. Both timeout codes map to the timeout snackbar
                    // key, and any other code maps to the generic connection title.
                    val errorString = when(result.code.ordinal){
                        // timeout error codes
                        ErrorType.ErrorCode.COMMAND_TIME_OUT.ordinal, ErrorType.ErrorCode.CONNECTION_TIMEOUT.ordinal -> "error.timeout.snackbar"
                        else -> "t_connection_universal_title"
                    }
                    messages.emit(errorString)
                }

                is Outcome.SpecificError -> {
                    // WRONGCARTID and UNKNOWN__ both fall back to the generic connection message.
                    val errorString = when(result.specificError){
                        CartIdAccessError.NOTFOUND ->  "t_shopping_list_not_found"
                        CartIdAccessError.WRONGCARTID -> "t_connection_universal_title"
                        CartIdAccessError.UNAUTHORIZED -> "t_shopping_list_error_unauthorized"
                        CartIdAccessError.UNKNOWN__ -> "t_connection_universal_title"
                    }
                    messages.emit(errorString)
                }

                is Outcome.Success -> {}
            }
        }
    }

    class MappedFlow(private val flow : Flow<String>, private val translator : TranslationSource) : Flow<String>{

        /**
         * Translates lazily as the upstream flow emits, so each collector triggers its own
         * fetchTranslation call per item.
         */
        override suspend fun collect(flowCollector: FlowCollector<String>){
            flow.collect { item ->
                val translation = translator.fetchTranslation(item)
                flowCollector.emit(translation)
            }
        }

    }

}
