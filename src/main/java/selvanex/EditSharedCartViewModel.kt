/*
 * Holds the streams behind the shared-cart editing screen and turns translation keys into text.
 * Keys pushed to eventFlow are translated once per emission, while titleState and descriptionState
 * feed streamTranslation through flatMapLatest, which drops the previous key's stream whenever a
 * new key arrives. Save, refresh, error-dialog and summary events use Channels read through
 * receiveAsFlow, so each element reaches only one collector. Picture and gallery actions are
 * handed off to functions outside this class.
 */
package selvanex

import account.api.AccountRepository
import androidx.lifecycle.ViewModel
import app.di.providers.GetMobileDeviceIdUseCase
import app.evrevel.usecase.AddRightsToCartUseCase
import app.evrevel.usecase.CreateCartUseCase
import app.evrevel.usecase.GetCartByQrUseCase
import app.evrevel.usecase.UpdateSharedCartUseCase
import app.solvibex.AddSharedCart
import app.subscription.UserRepository
import app.translation.TranslationSource
import core.result.ErrorType
import dialog.BasicDialogModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class EditSharedCartViewModel(
    val getCartByQRUseCase: GetCartByQrUseCase,
    val sharedCartService: AccountRepository,
    val translator: TranslationSource,
    val getMobileDeviceIdUseCase: GetMobileDeviceIdUseCase,
    val updateSharedCartUseCase: UpdateSharedCartUseCase,
    val createCartUseCase: CreateCartUseCase,
    val addRightsToCartUseCase: AddRightsToCartUseCase,
    val userRepository: UserRepository,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    var lastSharedCart: AddSharedCart? = null

    val eventFlow = MutableSharedFlow<String>()

    // traducción
    val translatedKeyFlow = eventFlow.map {
        translator.fetchTranslation(it)
    }

    // Botón guardar
    val saveChannel = Channel<Unit>()
    /**
     * Rendezvous channel: a send suspends until a collector takes the element, so saves are not
     * replayed to later collectors.
     */
    val saveRequestFlow = saveChannel.receiveAsFlow()

    val refreshChannel = Channel<AddSharedCart>()
    val refreshFlow = refreshChannel.receiveAsFlow()

    val titleState = MutableStateFlow<String>("")
    /** The fragment's name for the title's error key. */
    val mutableTitleState get() = titleState
    /**
     * Changing titleState cancels the stream for the old key before the new key's stream starts,
     * so a late value for the old key is never shown.
     */
    val title = titleState.flatMapLatest { key ->
        translator.streamTranslation(key)
    }

    val descriptionState = MutableStateFlow<String>("")
    val mutableDescriptionState get() = descriptionState
    val description = descriptionState.flatMapLatest { key ->
        translator.streamTranslation(key)
    }

    val dialogChannel = Channel<ErrorType.ErrorCode>()
    val dialogFlow = dialogChannel.receiveAsFlow()

    // Resumen del carrito compartido
    val summaryChannel = Channel<AddSharedCart>()
    val summaryFlow = summaryChannel.receiveAsFlow()

    /**
     * Starts false; a StateFlow skips values equal to its current one, so setting the same state
     * twice notifies collectors once.
     */
    val loadingState = MutableStateFlow(false)

    val snackbarEvents = MutableSharedFlow<Unit>()
    val errorEvents = MutableSharedFlow<Unit>()
    /**
     * These shared flows have no replay or buffer, so emit waits for current subscribers and the
     * value is lost if nobody is collecting.
     */
    val storagePermissionEvents = MutableSharedFlow<Unit>()

    // Diálogo de permiso de almacenamiento
    val permissionDialogFlow = storagePermissionEvents.map {
        // A new model with three fresh translation lookups is built for each permission-denied
        // signal.
        BasicDialogModel(
            title = translator.fetchTranslation("t_storage_permission_title"),
            message = translator.fetchTranslation("t_storage_permission_description"),
            positiveButtonText = translator.fetchTranslation("t_app_settings"),
            negativeButtonText = ""
        )
    }

    /**
     * The two-argument call cannot match this one-argument member, so it goes to a separate
     * function that receives this view model.
     */
    suspend fun updateSharedCart(sharedCart: AddSharedCart) = updateSharedCart(this, sharedCart)

    suspend fun onTakePictureClicked() = takePictureButtonClicked(this)

    /**
     * with adds PickGalleryCoroutine as a receiver for the gallery call, and that call's result is
     * returned.
     */
    suspend fun onPickFromGalleryClicked() = with(PickGalleryCoroutine) { pickFromGalleryButtonClicked() }
}
