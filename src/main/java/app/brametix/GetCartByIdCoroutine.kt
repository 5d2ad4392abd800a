/*
 * Loads a shared cart by id and feeds the resulting Resource into contactsState. Every emission of
 * sideEffectChannel, including the one sent first, triggers a new call to shareDetailUseCase.
 * Because flatMapLatest is used, a new emission cancels the flow built for the previous one.
 */
package app.brametix

import app.contact.ContactMedia
import app.result2.Result
import app.result3.Resource
import core.result.ErrorType
import errorstate.ErrorStateData
import util.errorResourceFlow as errorStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import com.quarirel.mojemetrosk.R

class GetCartByIdCoroutine(private val viewModel: ShareSharedCartViewModel, private val cartId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffectChannel.emit(Unit)
        viewModel.sideEffectChannel.flatMapLatest { _ ->
            when (val result = viewModel.shareDetailUseCase(cartId)) {
                is Result.Failure -> {
                    // A missing cart gets its own error state, with the cart error image and a
                    // translated not-found title. The template's empty description and button text
                    // are not passed on.
                    if (result.code == ErrorType.ErrorCode.DATA_NOT_FOUND) {
                        val errorStateData = ErrorStateData(
                            imageId = R.drawable.ic_shared_cart_error,
                            title = "t_shopping_list_not_found",
                            description = "",
                            buttonText = ""
                        )
                        // The title is re-emitted as its translation changes, each time wrapped as
                        // a fresh Resource.Error.
                        viewModel.translator.streamTranslation(errorStateData.title).flatMapLatest { title ->
                            flowOf(Resource.Error<List<ContactMedia>>(ErrorStateData(errorStateData.imageId, title, "")))
                        }
                    } else {
                        // Every other failure code falls back to the generic UNKNOWN error flow.
                        errorStateFlow(viewModel.translator, ErrorType.ErrorCode.UNKNOWN)
                    }
                }

                is Result.Success -> {
                    val sharedCartWithItems = result.value
                    // A successful result with a null value is treated like an unknown failure.
                    if (sharedCartWithItems == null) {
                        errorStateFlow(viewModel.translator, ErrorType.ErrorCode.UNKNOWN)
                    } else {
                        // parseData can return null, and then the same UNKNOWN error flow is used
                        // instead.
                        viewModel.parseData(sharedCartWithItems)
                            ?: errorStateFlow(viewModel.translator, ErrorType.ErrorCode.UNKNOWN)
                    }
                }
            }
        }.collect { resource1 ->
            viewModel.contactsState.value = resource1
        }
    }
}
