/*
 * Runs the card-login screen. After a contact is picked, it chooses phone (Firebase SMS), backend
 * SMS or email verification, checks the entered code, downloads the user and moves the screen to
 * PIN entry. State lives in MutableStateFlows that the screen observes, and derived flows turn
 * those flags and error data into translated texts through TranslationSource. One-off events such
 * as error keys and SMS send requests go through MutableSharedFlows, which have no replay, so only
 * collectors already subscribed receive them. Requests read cardId and userId, so startCardLogin
 * and handleContactLogin must have set them before the verification and code-check methods run.
 */
package app.cardlogin

import androidx.lifecycle.viewModelScope
import app.coupon.collection.CharStrings
import app.viewmodel.BaseViewModel
import cardlogin.usecase.EmailVerifyUseCase
import cardlogin.usecase.FirstStartViaEmailUseCase
import cardlogin.usecase.GetCardUsersUseCase
import cardlogin.usecase.PhoneVerifyUseCase
import com.quarirel.mojemetrosk.R
import com.quarirel.multiprofilecardlogin.ui.CardLoginTrace
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import app.config.ServerConfig
import app.contact.PersonContact
import app.crashreport.CrashReporter
import core.result.ErrorType
import core.result.ErrorType.ErrorCode
import errorstate.ErrorStateData
import app.signin.grpc.AuthProto.EmailError
import app.signin.grpc.AuthProto.SmsError
import app.signin.grpc.AuthProto.VerificationCodeError
import app.di.providers.GetDeviceLanguageUseCase
import multiprofile.usecase.MultiProfileFirebaseLoginUseCase
import multiprofile.usecase.MultiProfileLoginUseCase
import app.evrevel.usecase.ChangeOwnershipUseCase
import app.preferences.PreferencesStore
import app.result2.Outcome
import app.result2.Result
import app.translation.TranslationSource
import app.user.usecase.DownloadUserAndReplaceUseCase
import app.subscription.UserRefresher
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * FirebaseLogInCallbacks is built with this instance (see verificationCallbacks), so the internal
 * members are reachable from it.
 */
class CardLoginViewModel(
    private val downloadUserAndReplaceUseCase: DownloadUserAndReplaceUseCase,
    internal val getCardUsersUseCase: GetCardUsersUseCase,
    internal val translator: TranslationSource,
    private val firstStartViaEmailUseCase: FirstStartViaEmailUseCase,
    internal val getDeviceLanguageUseCase: GetDeviceLanguageUseCase,
    private val changeOwnershipUseCase: ChangeOwnershipUseCase,
    private val emailVerifyUseCase: EmailVerifyUseCase,
    private val phoneVerifyUseCase: PhoneVerifyUseCase,
    private val multiProfileLoginUseCase: MultiProfileLoginUseCase,
    internal val multiProfileFirebaseLoginUseCase: MultiProfileFirebaseLoginUseCase,
    internal val metroPreferences: PreferencesStore,
    private val userChangedHandler: UserRefresher,
    internal val config: ServerConfig
) : BaseViewModel() {

    /**
     * True means the resend action is offered; resendCodeText pairs this flag with the matching
     * label.
     */
    internal val resendCodeRequested = MutableStateFlow(true)

    /**
     * flatMapLatest drops the previous translation stream on each flag change, so a late text for
     * the old flag cannot replace the new label. For example, true then false ends with (false,
     * translation of "t_sent").
     */
    val resendCodeText: Flow<Pair<Boolean, String?>> =
        resendCodeRequested.flatMapLatest { resendCodeRequested ->
            if (resendCodeRequested) {
                translator.streamTranslation(key = "t_send_again")
                    .map { text -> resendCodeRequested to text }
            } else {
                translator.streamTranslation(key = "t_sent")
                    .map { text -> resendCodeRequested to text }
            }
        }

    internal val emailCodeSent = MutableStateFlow<Boolean?>(null)

    /**
     * filterNotNull keeps this silent until the first email request sets emailCodeSent.
     * getAuthorizationCodeForEmail sets it to true on success.
     */
    val emailVerificationText: Flow<Pair<Boolean, String?>> =
        emailCodeSent.filterNotNull().flatMapLatest { emailCodeSent ->
            if (emailCodeSent) {
                translator.streamTranslation(key = "t_email_sent")
                    .map { text -> emailCodeSent to text }
            } else {
                translator.streamTranslation(key = "t_send_code_email")
                    .map { text -> emailCodeSent to text }
            }
        }

    /**
     * Carries translation keys, not texts; errorMessageFlow looks each key up with
     * fetchTranslation before it is shown.
     */
    internal val errorEvents = MutableSharedFlow<String>()
    val errorMessageFlow =
        errorEvents
            .map { translationKey -> translator.fetchTranslation(translationKey) }

    /**
     * Holds the visible step of the login. screenStateFlow is the same instance.
     */
    val screenState = MutableStateFlow(LoginScreenState.SCANNING)
    val screenStateFlow = screenState

    /**
     * Starts true; finishLoading sets it back to true while also clearing isLoading.
     */
    private val isSetupComplete = MutableStateFlow(true)
    val isSetupCompleteFlow =
        isSetupComplete

    private val cardUsers = MutableStateFlow<List<PersonContact>>(emptyList())
    val cardUsersFlow = cardUsers

    /**
     * Plain copy of screenState, kept current by the collector in init, for reads outside
     * coroutines.
     */
    var currentState = LoginScreenState.SCANNING

    var verificationCode: String? = null

    private val firebaseAuthLazy by lazy { FirebaseAuth.getInstance() }

    internal val navigationEvents = MutableSharedFlow<PhoneAuthCredential>()

    /**
     * cardId is set by startCardLogin and userId by handleContactLogin; both go into every
     * verification request and every trace, and sessionId is passed to firstStartViaEmailUseCase.
     */
    var cardId: String = ""
    var sessionId: String = "0"
    var userId: Long = 0
    /**
     * The number actually used for the phone login, after "00" rewriting or the config
     * replacement; phoneNumberState keeps the contact's raw number instead.
     */
    var phoneNumber: String? = null
    internal val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading
    val isCodeSubmitting = MutableStateFlow(false)
    val isCodeSubmittingFlow = isCodeSubmitting
    private val phoneNumberState = MutableStateFlow<String?>(null)
    /**
     * handleContactLogin emits here once per phone-login start, after phoneNumber is set, so a
     * collector can read it.
     */
    private val smsSendEvents = MutableSharedFlow<Unit>()
    val smsSendEventsFlow = smsSendEvents
    internal val emailAddressState = MutableStateFlow<String?>(null)

    internal val isSmsRequested = MutableStateFlow(false)
    val isSmsVerificationActiveFlow = isSmsRequested

    /**
     * Null until a verification path is chosen; verificationMessageFlow switches on it.
     */
    internal val verificationType = MutableStateFlow<VerificationType?>(null)
    /**
     * Both SMS kinds share one text. The inner flatMapLatest restarts the translation stream
     * whenever the phone number or email changes, although the key stays fixed. A null type yields
     * a single empty string.
     */
    val verificationMessageFlow = verificationType.flatMapLatest { verificationType ->
        when (verificationType) {
            VerificationType.SMS, VerificationType.FIREBASE_SMS -> {
                phoneNumberState.flatMapLatest {
                    translator.streamTranslation(key = CharStrings.SMS_CODE_SENT_DESCRIPTION)
                }
            }

            VerificationType.EMAIL -> {
                emailAddressState.flatMapLatest {
                    translator.streamTranslation(key = CharStrings.SENT_DESCRIPTION_EMAIL)
                }
            }

            null -> flowOf("")
        }
    }

    /**
     * Set to true when handleContactLogin starts the phone path.
     */
    val phoneLoginActive = MutableStateFlow(false)

    /**
     * Filled for full-screen errors together with screenState ERROR; errorStateMessage turns its
     * keys into a translated pair.
     */
    val errorState = MutableStateFlow<ErrorStateData?>(null)
    /**
     * Each new title restarts the description stream, so the emitted (title, description) pair
     * always belongs to the latest title.
     */
    val errorStateMessage = errorState.filterNotNull().flatMapLatest { errorStateData ->
        translator.streamTranslation(errorStateData.title).flatMapLatest { title ->
            translator.streamTranslation(errorStateData.description).map { description -> title to description }
        }
    }

    /**
     * Copies every screenState value into currentState for as long as viewModelScope is active.
     */
    init {
        viewModelScope.launch {
            screenState.collect { state -> currentState = state }
        }
    }

    /**
     * Created on first access and given this instance.
     */
    internal val verificationCallbacks by lazy { FirebaseLogInCallbacks(this) }

    /**
     * Ends the loading phase that startCardLogin or setTagNumber began.
     */
    fun finishLoading() {
        isSetupComplete.value = true
        isLoading.value = false
    }

    /**
     * FirebaseAuth.getInstance() runs on the first read of this property, not when the view model
     * is constructed.
     */
    val firebaseAuth: FirebaseAuth get() {
        return firebaseAuthLazy
    }

    /**
     * Only records the card number and shows loading; it does not look up the card's users.
     */
    fun startCardLogin(cardNumber: String) {
        viewModelScope.launch {
            cardId = cardNumber
            isLoading.value = true
        }
    }

    /** The card user's role; the scanner asks for a student's card until it is known. */
    val role = MutableStateFlow<UserRole>(UserRole.Unknown)

    /** Whether the scanner's torch is asked to be on. */
    val torchOn = MutableStateFlow(false)

    fun toggleTorch(on: Boolean) {
        torchOn.value = on
    }

    /** A scanned card: its users are looked up as for a card number entered by hand. */
    fun setTagNumber(cardNumber: String) {
        isLoading.value = true
        trackEvent(mapOf("action" to "barcodeScanned", "cardId" to cardNumber))
        getUsersByCard(cardNumber, null)
    }

    /** After the phone credential's sign-in, the Firebase user's token logs in to the card's profile. */
    fun dispatchCallback() {
        // With no current user, the ?. chain yields null and the elvis branch launches
        // SignInFailureJob instead. getIdToken(false) lets Firebase return a cached token rather
        // than forcing a refresh.
        firebaseAuth.currentUser?.getIdToken(false)?.addOnSuccessListener(SwitchConsumer(this, 0))
            ?: viewModelScope.launch { SignInFailureJob(this@CardLoginViewModel)() }
    }

    /**
     * Asks the backend to send a verification code by SMS for cardId and userId, with dryRun taken
     * from config.enabled. On success only a trace is written, because startSmsLogin has already
     * set the verification type.
     */
    suspend fun getAuthorizationCode() {

        trackEvent(
            mapOf("action" to "Requesting Daktela authorization",
                "cardId" to cardId,
                "userId" to "$userId"))
        val response = phoneVerifyUseCase(PhoneVerifyUseCase.PhoneVerifyUseCaseParams(
            cardId = cardId,
            userId = userId, dryRun = config.enabled))

        when (response) {

            is Outcome.Success -> {
                trackEvent(
                    mapOf("action" to "Requesting Daktela successful",
                        "cardId" to cardId,
                        "userId" to "$userId"))
            }

            is Outcome.SpecificError -> {
                trackEvent(
                    mapOf("action" to "Daktela error ${response.specificError.name}",
                        "cardId" to cardId,
                        "userId" to "$userId"))
                // Failed sending or a missing phone number falls back to email. Card and user
                // problems get their own messages, while token, unknown and unrecognized codes get
                // the generic ErrorCode.UNKNOWN handling.
                when (response.specificError) {
                    // The email fallback ends on NO_CONTACT_INFO_ERROR when no email address is
                    // known.
                    SmsError.ErrorCode.FAILED_TO_SEND_SMS -> startEmailLogin()
                    SmsError.ErrorCode.INVALID_CARD -> emitCardNotFound()
                    SmsError.ErrorCode.INVALID_TOKEN -> handleErrorCode(ErrorCode.UNKNOWN)
                    SmsError.ErrorCode.MOBILE_USER_NOT_FOUND -> emitErrorCardUsers()
                    SmsError.ErrorCode.PHONE_NUMBER_NOT_FOUND -> startEmailLogin()
                    SmsError.ErrorCode.UNKNOWN -> handleErrorCode(ErrorCode.UNKNOWN)
                    SmsError.ErrorCode.UNRECOGNIZED -> handleErrorCode(ErrorCode.UNKNOWN)
                    SmsError.ErrorCode.WRONG_CARD_VERSION -> emitErrorCardVersion()
                }
            }

            is Outcome.Error -> {
                trackEvent(mapOf("action" to "Daktela error ${response.code}", "cardId" to cardId, "userId" to "$userId"))
                // Generic errors share the handleErrorCode mapping with the email and code-check
                // paths.
                handleErrorCode(response.code)
            }
        }
    }

    /**
     * Same request shape as getAuthorizationCode, but for email. Success sets verificationType to
     * EMAIL and emailCodeSent to true, which switches emailVerificationText to the "sent" label.
     */
    suspend fun getAuthorizationCodeForEmail() {

        trackEvent(mapOf("action" to "Requesting email authorization", "cardId" to cardId, "userId" to "$userId"))
        val response = emailVerifyUseCase(EmailVerifyUseCase.EmailVerifyUseCaseParams(
            cardId = cardId,
            userId = userId, dryRun = config.enabled))

        when (response) {
            is Outcome.Error -> {
                trackEvent(mapOf("action" to "Email authorization error ${response.code}", "cardId" to cardId, "userId" to "$userId"))
                handleErrorCode(response.code)
            }

            is Outcome.SpecificError -> {
                trackEvent(mapOf("action" to "Email authorization error ${response.specificError.name}", "cardId" to cardId, "userId" to "$userId"))
                when (response.specificError) {
                    EmailError.ErrorCode.MOBILE_USER_NOT_FOUND -> emitErrorCardUsers()
                    // Unlike the other codes, a missing email changes the screen instead of
                    // emitting a message.
                    EmailError.ErrorCode.EMAIL_NOT_FOUND -> screenState.value = LoginScreenState.NO_CONTACT_INFO_ERROR
                    EmailError.ErrorCode.INVALID_CARD -> emitCardNotFound()
                    EmailError.ErrorCode.UNKNOWN -> handleErrorCode(ErrorCode.UNKNOWN)
                    EmailError.ErrorCode.INVALID_TOKEN -> handleErrorCode(ErrorCode.UNKNOWN)
                    EmailError.ErrorCode.WRONG_CARD_VERSION -> emitErrorCardVersion()
                    EmailError.ErrorCode.UNRECOGNIZED -> handleErrorCode(ErrorCode.UNKNOWN)
                }
            }

            is Outcome.Success -> {
                trackEvent(mapOf("action" to "Email authorization successful", "cardId" to cardId, "userId" to "$userId"))
                verificationType.value = VerificationType.EMAIL
                emailCodeSent.value = true
            }
        }
    }

    /**
     * Maps a generic error either to a short message through errorEvents or, for ordinals 25 and
     * 26, to a full-screen error. The choice depends on the declaration order of the ErrorType
     * constants, so reordering them changes which branch runs.
     */
    suspend fun handleErrorCode(errorCode: ErrorType) {
        // The error codes with their own message are told apart by their position in the enum
        when (errorCode.ordinal) {
            20 -> errorEvents.emit("t_error_card_users")

            21, 22 -> errorEvents.emit("t_card_not_found")

            23 -> emitErrorCardVersion()

            // Fills errorState with the error.timeout.* keys and a button to enter the card again
            // before switching the screen to ERROR.
            25, 26 -> {

                errorState.value = ErrorStateData(
                    imageId = R.attr.imgNoInternet,
                    title = "error.timeout.title",
                    description = "error.timeout.description",
                    buttonText = "t_enter_card_again"
                )
                screenState.value = LoginScreenState.ERROR
            }

            else -> {
                // For every ordinal that reaches this branch, the emitted key is
                // "t_connection_universal_title".
                errorEvents.emit(
                    if (errorCode.ordinal != 25 && errorCode.ordinal != 26) "t_connection_universal_title"
                    else "error.timeout.snackbar"
                )
            }
        }
    }

    /**
     * Shared by the SMS, email and code-check mappings, so the same problem always emits the same
     * key.
     */
    suspend fun emitErrorCardUsers() {
        errorEvents.emit("t_error_card_users")
    }

    suspend fun emitCardNotFound() {
        errorEvents.emit("t_card_not_found")
    }

    suspend fun emitErrorCardVersion() {
        errorEvents.emit("t_error_card_version")
    }

    /**
     * Full-screen error like the timeout case, but with the system-error image and the universal
     * title key.
     */
    fun showSystemError() {
        errorState.value = ErrorStateData(
            imageId = R.attr.imgSystemError,
            title = "t_connection_universal_title",
            description = "",
            buttonText = "t_enter_card_again"
        )

        screenState.value = LoginScreenState.ERROR
    }

    /**
     * Each pair in params becomes a key on one CardLoginTrace recorded through CrashReporter.
     * Callers pass an action together with cardId and userId.
     */
    fun trackEvent(params: Map<String, String>) {

        CrashReporter.recordEvent(CardLoginTrace()) { trace ->
            params.forEach { (key, value) ->
                trace.key(key, value)
            }
        }
    }

    /**
     * Checks the typed code. On any login error isCodeSubmitting is reset at once; on success it
     * stays true until handleDownloadUser fails or moves on to ENTERPIN.
     */
    fun verifyVerificationCode(code: String, platformToken: String?) {
        viewModelScope.launch {
            isCodeSubmitting.value = true

            // The code is masked, so "4821" is traced as "****" and only its length is recorded.
            trackEvent(
                mapOf("action" to "Code input ${"*".repeat(code.length)}",
                    "cardId" to cardId,
                    "userId" to "$userId"))

            val response = multiProfileLoginUseCase(
                MultiProfileLoginUseCase.MultiProfileLoginUseCaseParams(userId = userId, code = code, cardId = cardId))

            when (response) {
                is Outcome.Error -> {
                    isCodeSubmitting.value = false
                    trackEvent(mapOf("action" to  "Multi profile login error ${response.code}", "cardId" to cardId, "userId" to "$userId"))
                    handleErrorCode(response.code)
                }
                is Outcome.SpecificError -> {
                    isCodeSubmitting.value = false
                    // specificError is read with ?. here and below. When it is null, the trace
                    // shows null and the when below matches no branch, so no message is emitted.
                    trackEvent(mapOf("action" to  "Multi profile login error ${response.specificError?.name}", "cardId" to cardId, "userId" to "$userId"))
                    // The verification error codes are told apart by their position in the enum
                    when (response.specificError?.ordinal) {
                        0, 1, 6 -> handleErrorCode(ErrorCode.UNKNOWN)
                        2 -> emitCardNotFound()
                        3 -> emitErrorCardUsers()
                        4 -> errorEvents.emit("t_verification_code_error")
                        5 -> emitErrorCardVersion()
                        else -> {}
                    }
                }
                is Outcome.Success -> {
                    trackEvent(mapOf("action" to "Deeplink login successful", "cardId" to cardId, "userId" to "$userId"))
                    // A non-null platformToken first runs firstStartViaEmailUseCase with
                    // sessionId; the token value itself is not passed on.
                    if(platformToken != null) {
                        firstStartViaEmailUseCase(sessionId)
                    }
                    handleDownloadUser()
                }
            }
        }
    }

    /**
     * Replaces the stored user with the downloaded one. On success the user is refreshed and
     * ownership changed, and only then does the screen move to ENTERPIN.
     */
    internal suspend fun handleDownloadUser() {

        downloadUserAndReplaceUseCase(Unit).also { result ->
            when (result) {
                is Result.Success -> {

                    trackEvent(
                        mapOf("action" to "Download user successful",
                            "cardId" to cardId,
                            "userId" to "$userId"
                        ))

                    userChangedHandler.refresh()
                    changeOwnershipUseCase.invoke(Unit)
                    screenState.value = (LoginScreenState.ENTERPIN)
                }

                is Result.Failure -> {
                    trackEvent(
                        mapOf(
                            "action" to "Download user error ${result.message}",
                            "cardId" to cardId,
                            "userId" to "$userId"))
                    // Reset here because verifyVerificationCode leaves the flag set after a
                    // successful login.
                    isCodeSubmitting.value = false
                    handleErrorCode(result.code)
                }
            }
        }
    }

    /**
     * A phone number takes precedence over email, and an email-only contact goes to email
     * verification. A contact with neither is judged by stored preferences and the last sync time.
     * For email, a null cardVersion requests a fresh code, while a non-null one skips the request
     * and traces a deeplink login.
     */
    internal suspend fun handleContactLogin(contact: PersonContact, cardVersion: Int?) {

        if (contact.phoneNumber.isNotBlank() || contact.email.isNotBlank()) {
            userId = contact.contactId.toLong()

            if (contact.phoneNumber.isNotBlank()) {
                // The email is kept so that a later startEmailLogin has an address to fall back
                // to.
                if (contact.email.isNotEmpty()) {
                    emailAddressState.value = contact.email
                }
                phoneLoginActive.value = true
                var phone = contact.phoneNumber
                trackEvent(mapOf("action" to "Requesting firebase", "cardId" to cardId, "userId" to "$userId"))
                phoneNumberState.value = phone
                verificationType.value = VerificationType.FIREBASE_SMS
                // When config.enabled is true, the contact's number is replaced by a fixed one;
                // the same flag also sets dryRun on the backend requests.
                if (!config.enabled) {
                    // Numbers stored with the international "00" prefix are sent in "+" form
                    if (phone.substring(0, 2) == "00") {
                        // For example, "00421900111222" becomes "+421900111222", while numbers
                        // without the "00" prefix are kept as they are.
                        phone = "+" + phone.substring(2)
                    }
                } else {
                    phone = "+1 650-555-0100"
                }
                phoneNumber = phone
                // finishLoading is not called on this path, unlike the email and no-contact paths.
                smsSendEvents.emit(Unit)
                return
            }

            if (contact.email.isNotBlank()) {
                emailAddressState.value = contact.email
                verificationType.value = VerificationType.EMAIL
                screenState.value = LoginScreenState.EMAIL_VERIFICATION
                finishLoading()
                resendCodeRequested.value = true
                if (cardVersion == null) {
                    getAuthorizationCodeForEmail()
                } else {
                    trackEvent(mapOf("action" to "Login via deeplink", "cardId" to cardId, "userId" to "$userId"))
                    screenState.value = LoginScreenState.EMAIL_VERIFICATION
                }
            }
            return
        }

        // Reached only when the contact has neither a phone number nor an email. The stored value
        // from observeLanguage is compared with cardId, and when they differ the no-contact error
        // is shown at once.
        if (metroPreferences.observeLanguage().first() != cardId) {
            trackEvent(mapOf("action" to "No contact info", "cardId" to cardId, "userId" to "${contact.contactId}"))
            screenState.value = LoginScreenState.NO_CONTACT_INFO_ERROR
            finishLoading()
            return
        }

        val lastLoginTime = metroPreferences.observeLastSyncTime().first()
        // Elapsed milliseconds divided by 3600000 give whole hours, truncated. 25.9 hours counts
        // as 25 and shows NO_CONTACT_INFO_ERROR, while 24.9 hours counts as 24 and shows
        // CONTACT_INFO_IN_PROGRESS.
        if (((Calendar.getInstance().timeInMillis - lastLoginTime) / 3600000).toInt() > 24) {
            trackEvent(mapOf("action" to "Repeated login after 24h without contact", "cardId" to cardId, "userId" to "${contact.contactId}"))
            screenState.value = LoginScreenState.NO_CONTACT_INFO_ERROR
        } else {
            trackEvent(mapOf("action" to "Repeated login in 24h without contact", "cardId" to cardId, "userId" to "${contact.contactId}"))
            screenState.value = LoginScreenState.CONTACT_INFO_IN_PROGRESS
        }
        finishLoading()
    }

    /**
     * With no known address, the screen goes to NO_CONTACT_INFO_ERROR without any request;
     * otherwise the type is set to EMAIL before the code is requested.
     */
    suspend fun startEmailLogin() {

        if (emailAddressState.value.isNullOrEmpty()) {
            screenState.value = LoginScreenState.NO_CONTACT_INFO_ERROR
        } else {
            verificationType.value = VerificationType.EMAIL
            getAuthorizationCodeForEmail()
        }
    }

    /**
     * The type is set before the request, so the SMS description shows even if the request then
     * fails.
     */
    suspend fun startSmsLogin() {

        verificationType.value = VerificationType.SMS
        getAuthorizationCode()
    }

    /**
     * FIREBASE_SMS marks the phone path started in handleContactLogin, SMS the backend path of
     * startSmsLogin, and EMAIL both email paths; verificationMessageFlow treats both SMS kinds
     * alike.
     */
    enum class VerificationType {
        FIREBASE_SMS, SMS, EMAIL
    }
}
