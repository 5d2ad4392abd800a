/*
 * Holds the profile screen's state. On creation it loads the profile data once: success becomes a
 * Success resource carrying a time-of-day greeting, and failure becomes an error resource. A
 * picture upload compresses the bitmap to JPEG. On success it publishes the bitmap and a
 * profile-updated event; on failure it emits an error key that errorEvents translates. Gallery and
 * camera results launch upload coroutine objects on ioDispatcher with this view model and
 * contentResolver, so contentResolver must be set before any result arrives.
 */
package userprofile.ui

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.account.model.CustomerGroup
import core.result.ErrorCode
import app.result2.Result
import app.result3.Resource
import app.translation.TranslationSource
import app.user.usecase.UploadProfilePictureUseCase
import app.viewmodel.BaseViewModel
import dialog.BasicDialogModel
import greetings.Greetings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile.usecase.GetProfileDataUseCase
import util.errorResourceFlow
import java.io.ByteArrayOutputStream
import java.util.Calendar

class UserProfileViewModel(
    internal val translator: TranslationSource,
    internal val getProfileDataUseCase: GetProfileDataUseCase,
    private val uploadProfilePictureUseCase: UploadProfilePictureUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Starts as Pending and stays there until getData stores either a Success or an error
     * resource.
     */
    private val _uiState = MutableStateFlow<Resource<ProfileHeaderData>>(Resource.Pending())
    val uiState: StateFlow<Resource<ProfileHeaderData>> = _uiState

    /**
     * The state under the name that the reload pieces write (GetDataCoroutine, ErrorStateRetryCoroutine).
     */
    internal val mutableUiState get() = _uiState

    /**
     * Each Unit has GetDataCoroutine load the profile again; the last one replays to a new collector.
     */
    val successEvents = MutableSharedFlow<Unit>(replay = 1)

    /**
     * The user's details as the profile shows them, once the profile has loaded.
     */
    val userInfoFlow: Flow<UserInfo> = uiState.filterIsInstance<Resource.Success<ProfileHeaderData>>().map { UserInfo(it.data.user, it.data.company) }

    /**
     * The picture that the user last uploaded; null shows the placeholder.
     */
    val userImageSharedFlow = MutableStateFlow<Bitmap?>(null)

    /**
     * Emitted after each successful upload; replay = 1 lets a collector that subscribes later
     * still get the last event.
     */
    val profileUpdatedEvents = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Carries translation keys, not final text. With no replay or buffer, a key emitted while
     * nothing collects is dropped.
     */
    internal val _errorEvents = MutableSharedFlow<String>()

    val errorEvents: Flow<String> = _errorEvents
        .map { errorMessage -> translator.fetchTranslation(errorMessage) }

    /**
     * Backs both isPictureLoading and loading, so the two always report the same value.
     */
    val loadingState = MutableStateFlow(false)
    val isPictureLoading: StateFlow<Boolean> = loadingState
    val loading: StateFlow<Boolean> = loadingState

    /**
     * A rendezvous channel: send suspends until it is received, and receiveAsFlow hands each Unit
     * to only one collector.
     */
    val photoRequests = Channel<Unit>()
    val cameraRequests: Flow<Unit> = photoRequests.receiveAsFlow()

    /**
     * Filled by pickFromGallery. As with photoRequests, each request reaches a single collector of
     * imageRequests.
     */
    private val _requestPhoto = Channel<Unit>()
    val imageRequests: Flow<Unit> = _requestPhoto.receiveAsFlow()

    val settingsEvents = MutableSharedFlow<Pair<String, String>>()

    /**
     * Each pair holds a title key and a message key. It becomes a dialog with translated texts, a
     * translated settings button and an empty negative button text.
     */
    val settingsInfo = settingsEvents.map {
        val header = translator.fetchTranslation(it.first)
        val message = translator.fetchTranslation(it.second)
        val btn = translator.fetchTranslation("t_app_settings")

        return@map BasicDialogModel(
            title = header,
            message = message,
            positiveButtonText = btn,
            negativeButtonText = ""
        )
    }

    /**
     * The last image chosen: the gallery's uri, or photoUri after a capture that reports success.
     */
    var imageUri: Uri? = null
    var displayName: String? = null

    /**
     * The file and its uri that the camera writes the photo to (UserProfileActivity.capturePhoto).
     */
    var photoPath: String? = null
    var photoUri: Uri? = null

    /**
     * The application's, from which the pickers' images are read (AppComponent sets it).
     */
    lateinit var contentResolver: ContentResolver

    /**
     * The load runs once, as soon as the view model is created; this code has no retry.
     */
    init {
        viewModelScope.launch { getData() }
    }

    private suspend fun getData() {
        val result = getProfileDataUseCase(Unit)
        if (result is Result.Success) {
            // flowOf emits one value, so this sets the state once and returns. If the fetch fails,
            // the state becomes the error state.
            loadProfile(result.value).collect { _uiState.value = it }
        } else if (result is Result.Failure) {
            // Builds the error resource from the failure code and the translator.
            errorResourceFlow(translator, result.code).collect { _uiState.value = it }
        }
    }

    internal suspend fun uploadPicture(bitmap: Bitmap) {
        val baos = ByteArrayOutputStream()
        // Quality 70 on a 0–100 scale; the bytes are sent as is, with no size check.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
        val byteArray = baos.toByteArray()

        val result = uploadProfilePictureUseCase(
            UploadProfilePictureUseCase.PictureUpload(bytes = byteArray)
        )

        if (result is Result.Failure) {
            val error: String = when (result.code) {
                // Both timeout codes share the snackbar key, and every other failure code gets the
                // generic connection title.
                ErrorCode.COMMAND_TIME_OUT, ErrorCode.CONNECTION_TIMEOUT -> "error.timeout.snackbar"
                else -> "t_connection_universal_title"
            }
            _errorEvents.emit(error)
        } else if (result is Result.Success) {
            userImageSharedFlow.value = bitmap
            profileUpdatedEvents.emit(Unit)
        }

        // Runs after both success and failure, so the loading flag is cleared either way.
        loadingState.value = false
    }

    /**
     * Wraps the result in a one-value flow. The picture must be non-null: the !! throws otherwise,
     * while its group is read null-safely.
     */
    internal suspend fun loadProfile(profileData: GetProfileDataUseCase.ProfileData): Flow<Resource<ProfileHeaderData>> {
        return flowOf(
            Resource.Success(
                ProfileHeaderData(
                    parseName(profileData.formattedName, profileData.picture?.group),
                    profileData.user,
                    profileData.profile,
                    profileData.picture!!
                )
            )
        )
    }

    private suspend fun parseName(name: String, group: CustomerGroup?): Greetings {
        val opening: String
        // Takes the hour (0–23) from the device's default time zone.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // The ranges overlap at 4, 11 and 18, and the first matching branch wins. So hours 4–11
        // give morning, 12–18 give afternoon, and 19–23 and 0–3 give evening.
        if (hour in 4..11) {
            opening = translator.fetchTranslation("general.good_morning")
        } else if (hour in 11..18) {
            opening = translator.fetchTranslation("general.good_afternoon")
        } else if (hour in 18..24 || hour in 0..4) {
            opening = translator.fetchTranslation("general.good_evening")
        } else {
            opening = translator.fetchTranslation("t_welcome")
        }

        // SILVER and GOLD add a translated tier word; any other group, or null, gives the plain
        // form.
        val ending = when (group) {
            CustomerGroup.SILVER -> setGreetingWithPartner("t_partner_silver")
            CustomerGroup.GOLD -> setGreetingWithPartner("t_partner_gold")
            else -> setGreetingWithPartner()
        }

        // For example, an opening "Good morning" and a name X give the first line "Good morning,
        // X,".
        return Greetings(
            firstLine = "$opening, $name,",
            ending
        )
    }

    /**
     * Joins translated words. For example, "Our", "gold" and "partner" give "Our gold partner.";
     * with no name it gives "Our partner.".
     */
    private suspend fun setGreetingWithPartner(name: String? = null): String {

        val our = translator.fetchTranslation("t_our")
        val partner = translator.fetchTranslation("t_partner")
        if (name == null)
            return "$our $partner."
        return "$our ${translator.fetchTranslation(name)} $partner."
    }

    fun pickFromGallery() {
        // Launched because send suspends until some collector of imageRequests receives it.
        viewModelScope.launch { _requestPhoto.send(Unit) }
    }

    suspend fun pickFromCameraContinuation(bitmap: Bitmap) {
        uploadPicture(bitmap)
    }

    suspend fun takePictureClicked() = TakePictureClickedCoroutine(this)()

    /**
     * The gallery's and the camera's results (MultiModeContract's modes 0 and 1): the picked image's
     * uri, or whether the camera wrote the photo to photoUri; either picture is uploaded.
     */
    fun onGalleryResult(result: Any?) {
        // A null result clears imageUri and starts no upload; a non-Uri result throws
        // ClassCastException.
        imageUri = result as Uri?
        imageUri?.let { viewModelScope.launch(ioDispatcher) { UploadGalleryImageCoroutine(this@UserProfileViewModel, contentResolver, it)() } }
    }

    fun onCameraResult(result: Any?) {
        if (result == true) imageUri = photoUri
        // Only a result of exactly true uploads. photoUri and photoPath must already be set, or
        // the !! throws; any other result leaves imageUri unchanged.
        if (result == true) viewModelScope.launch(ioDispatcher) { UploadCameraImageCoroutine(this@UserProfileViewModel, contentResolver, photoUri!!, photoPath!!)() }
    }

}
