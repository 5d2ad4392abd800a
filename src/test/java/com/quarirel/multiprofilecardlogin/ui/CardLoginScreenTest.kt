package com.quarirel.multiprofilecardlogin.ui

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.caldazo.IndividualOffersFragment
import app.cardholders.collection.CardHoldersCollectionFragment
import app.cardlogin.BarCodeListHandler
import app.cardlogin.ContactSyncFragment
import app.dialog.BasicDialogFragment
import app.cardlogin.EmailWasSetFragment
import app.cardlogin.ManualAddCardFragment
import app.cardlogin.newBarcodeScanned
import app.cardlogin.NoMobileNumberErrorFragment
import app.cardlogin.ScanCardFragment
import app.cardlogin.ScanCardViewModel
import app.cardlogin.SmsQuotaExceededFragment
import app.cardlogin.VerifyFragment
import app.cart.ui.MetroUserChanged
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost.Companion.callOffTheMainThread
import app.ui.ScreenHost.Companion.waitFor
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.quarirel.applock.ui.LockActivity
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import multiprofile.MultiProfileCardCollectionWidget
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The main screen's log-in prompt opens the card log-in (USER_LOGIN): the scanner, from which the
 * card's number is typed by hand; the card's one user has only an e-mail, so the code is sent
 * there, and the code typed signs the user in and opens the lock; the main screen's drawer then lists
 * the company's vouchers and CIP prices.
 */
@RunWith(RobolectricTestRunner::class)
class CardLoginScreenTest {

    @Test
    @Config(qualifiers = "h1600dp")
    fun aCardTypedByHandSignsItsUserInByTheEmailedCode() {
        val app = RuntimeEnvironment.getApplication()
        val component = AppComponent(DependencyContainer(2), app)
        // A device of no user shows the prompt.
        StubServersRule.newDeviceAtStore(component.database.get())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        val prompt = main.requireViewById<View>(R.id.card_login_action)
        waitFor { prompt.isShown }
        while (shadowOf(main).nextStartedActivity != null) Unit
        prompt.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(CardLoginActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(CardLoginActivity::class.java, opened).setup().get()
        val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { fragment() is ScanCardFragment && fragment()!!.view != null }
        // The camera is allowed: the scanner waits no longer.
        waitFor { !screen.requireViewById<View>(R.id.waiting_before_scan).isShown }
        screen.requireViewById<View>(R.id.card_enter_manually).performClick()
        waitFor { fragment() is ManualAddCardFragment && fragment()!!.view != null }
        screen.requireViewById<TextView>(R.id.number_text).text = "2501000070020000000012"
        screen.requireViewById<View>(R.id.confirm_card).performClick()

        waitFor { fragment() is VerifyFragment && fragment()!!.view != null }
        screen.requireViewById<TextView>(R.id.pin_field).text = "730264"
        // The started-activity queue is the whole app's: the launcher's late starts (FirstStartActivity) are skipped.
        var lock: String? = null
        waitFor { generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component!!.className }.firstOrNull { it == LockActivity::class.java.name }?.also { lock = it } != null }
        assertEquals(LockActivity::class.java.name, lock)
        assertEquals(7002L, runBlocking { component.userRepository.get().getCurrentUser() }!!.id)
        // The device has the user's profile now, which the main screen's cards and the settings' profile switch read:
        // read through the main screen's cards, since a second component's first call would renew the device's token under the running app.
        val cards = (main as MainScreenActivity).supportFragmentManager.findFragmentByTag("card") as MultiProfileCardCollectionWidget
        val profiles = callOffTheMainThread { cards.viewModel.getProfilesUseCase(Unit) } as app.result2.Result.Success
        assertEquals(listOf(7002L to "2501000070020000000012"), profiles.value.map { it.orderId to it.card?.cardNumber })
        // The device's company follows its user: the main screen's individual offers are those of the user's company, 501.
        val offers = main.supportFragmentManager.findFragmentByTag("makroindividualoffers") as IndividualOffersFragment
        assertEquals(listOf("IO-501-1", "IO-501-2"), callOffTheMainThread { offers.viewModel.getIndividualOffersUseCase.individualOffersRepository.listPrograms() }.map { it.id })
        // The change of user turns the company's programmes off; they are found again, so the drawer lists its vouchers and CIP prices.
        main.requireViewById<DrawerLayout>(R.id.content_drawer).openDrawer(GravityCompat.START, false)
        val menu = main.requireViewById<RecyclerView>(R.id.drawer_menu_list)
        val rows = { (0 until menu.childCount).mapNotNull { menu.getChildAt(it).findViewById<TextView>(R.id.menu_item_text)?.takeIf(View::isShown)?.text?.toString() } }
        waitFor { rows().containsAll(listOf("Poukázky", "Individuální ceny")) }
        // When the change of user's reset comes after the checks, the company's vouchers and CIPs are found again.
        val preferences = (app as MojeMetroApplication).metroPreferences
        callOffTheMainThread { MetroUserChanged(preferences).refresh() }
        waitFor { runBlocking { preferences.observeNotificationsEnabled().first() && preferences.observeDownloadsOnly().first() } }
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}

/** Types a card's number on a card log-in opened anew, past its scanner. */
private fun typeCardNumber(number: String, vararg texts: Translation): CardLoginActivity {
    val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        component.database.get().translationStore.insertAll(texts.toList())
    }
    val screen = Robolectric.buildActivity(CardLoginActivity::class.java).setup().get()
    val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
    waitFor { fragment() is ScanCardFragment && fragment()!!.view != null }
    screen.requireViewById<View>(R.id.card_enter_manually).performClick()
    waitFor { fragment() is ManualAddCardFragment && fragment()!!.view != null }
    screen.requireViewById<TextView>(R.id.number_text).text = number
    screen.requireViewById<View>(R.id.confirm_card).performClick()
    return screen
}

/**
 * A number of neither card length is refused; a card's user with no phone or e-mail is asked to add one
 * in the web form, and told that it is on its way when back with the card within the day; too many SMS
 * asked for one number show the quota screen.
 */
@RunWith(RobolectricTestRunner::class)
class CardLoginErrorTest {

    @Test
    fun aNumberOfNeitherCardLengthIsNoCard() {
        val screen = typeCardNumber("250100007001", Translation(9111, "t_card_not_found", "Karta nenalezena", "CZ"))
        val message = { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitFor { message() != null }
        assertEquals("Karta nenalezena", message())
    }

    @Test
    fun aCardsUserWithNoContactIsAskedToAddOne() {
        val screen = typeCardNumber("2501000070030000000013", Translation(9112, "registration.email_missing.title", "Chybí kontakt", "CZ"),
            Translation(9113, "registration.email_was_set.title", "Kontakt uložen", "CZ"))
        val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        val title = { (fragment() as? NoMobileNumberErrorFragment)?.view?.findViewById<TextView>(R.id.error_title)?.text?.toString() }
        waitFor { !title().isNullOrEmpty() }
        assertEquals("Chybí kontakt", title())

        // Its button opens the web form, reduced; the form's success page ends in "contact set".
        screen.requireViewById<View>(R.id.set_email_button).performClick()
        val form = screen.requireViewById<WebView>(R.id.web_view)
        waitFor { shadowOf(form).lastLoadedUrl != null }
        assertEquals("https://tablet.shop.example/sk/?reducedView=1", shadowOf(form).lastLoadedUrl)
        assertEquals(View.VISIBLE, form.visibility)
        form.webViewClient.onPageFinished(form, "https://tablet.shop.example/sk/success")
        waitFor { (fragment() as? EmailWasSetFragment)?.view?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        assertEquals("Kontakt uložen", fragment()!!.requireView().requireViewById<TextView>(R.id.title).text.toString())

        val again = typeCardNumber("2501000070030000000013", Translation(9114, "login.contact_sync_in_progress.title", "Kontakt se ukládá", "CZ"))
        val sync = { (again.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ContactSyncFragment)?.view?.findViewById<TextView>(R.id.title)?.text?.toString() }
        waitFor { !sync().isNullOrEmpty() }
        assertEquals("Kontakt se ukládá", sync())
    }

    @Test
    fun tooManySmsShowTheQuotaScreenWhichLeadsBackToTheScanner() {
        // The user with a phone chosen four times: Firebase takes three requests for a number within the hour.
        val attempts = (1..4).map { attempt ->
            val screen = typeCardNumber("2501000070010000000011", *listOfNotNull(Translation(9115, "t_sms_quota_exceeded", "Vyčerpán limit SMS", "CZ").takeIf { attempt == 4 }).toTypedArray())
            val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
            val rows = { screen.findViewById<RecyclerView>(R.id.cardholder_collection)?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty() }
            waitFor { fragment() is CardHoldersCollectionFragment && rows().size == 2 }
            rows().first().performClick()
            waitFor { fragment() is VerifyFragment || fragment() is SmsQuotaExceededFragment }
            screen
        }
        assertEquals(listOf(false, false, false, true), attempts.map { it.supportFragmentManager.findFragmentById(R.id.fragment_container) is SmsQuotaExceededFragment })
        val screen = attempts.last()
        val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        val text = { (fragment() as? SmsQuotaExceededFragment)?.view?.findViewById<TextView>(R.id.error_description)?.text?.toString() }
        waitFor { !text().isNullOrEmpty() }
        assertEquals("Vyčerpán limit SMS", text())
        screen.requireViewById<View>(R.id.return_to_scan).performClick()
        waitFor { fragment() is ScanCardFragment }
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}

/** A card that two users hold asks which of them signs in; the one chosen gets the code and is signed in. */
@RunWith(RobolectricTestRunner::class)
class CardUserSelectTest {

    @Test
    fun aCardOfTwoUsersSignsInTheUserChosen() {
        val screen = typeCardNumber("2501000070010000000011", Translation(9116, "t_wrong_code_format", "Kód má nesprávný formát.", "CZ"))
        val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { fragment() is CardHoldersCollectionFragment && fragment()!!.view != null }
        val list = screen.requireViewById<RecyclerView>(R.id.cardholder_collection)
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        waitFor { rows().size == 2 }
        assertEquals(listOf("Jana Nováková", "Petr Svoboda"), rows().map { it.requireViewById<TextView>(R.id.card_holder_name).text.toString() })
        rows().first().performClick()

        waitFor { fragment() is VerifyFragment && fragment()!!.view != null }
        // A code short of six digits is refused before it is sent.
        screen.requireViewById<TextView>(R.id.pin_field).text = "48291"
        screen.requireViewById<View>(R.id.btn_verify).performClick()
        waitFor { screen.requireViewById<TextView>(R.id.message_text).text.toString() == "Kód má nesprávný formát." }
        screen.requireViewById<TextView>(R.id.pin_field).text = "482915"
        waitFor { generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == LockActivity::class.java.name } }
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        assertEquals(7001L, runBlocking { component.userRepository.get().getCurrentUser() }!!.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}

/**
 * The scanner takes a card that the camera reads twice: one read of a card is not enough, and the card
 * read a second time is looked up (its one user has only an e-mail, so the code screen follows); once the scan
 * is reverted, a code read while the card was taken needs two reads again. A camera
 * refused shows the refusal's panel, whose button asks for the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
class CardScanTest {

    private fun barcode(value: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        value.takeIf { method.name == "getRawValue" }
    } as BarcodeSource)

    @Test
    fun aCardReadTwiceIsLookedUpAndACardReadOnceIsNot() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ")) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(CardLoginActivity::class.java).setup().get()
        val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { fragment() is ScanCardFragment && fragment()!!.view != null }
        waitFor { !screen.requireViewById<View>(R.id.waiting_before_scan).isShown }
        // The camera's analyzer hands each frame's codes to the scanner's listener.
        val camera = BarCodeListHandler(fragment() as ScanCardFragment)
        camera(listOf(barcode("2501000070030000000013")))
        camera(listOf(barcode("2501000070020000000012")))
        camera(listOf(barcode("2501000070020000000012")))
        waitFor { fragment() !is ScanCardFragment }
        assertEquals(VerifyFragment::class.java, fragment()!!.javaClass)
    }

    @Test
    fun aCodeReadWhileACardIsTakenCountsNotOnceTheScanIsReverted() {
        val scan = ScanCardViewModel(AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).translator.get())
        val read = { code: String -> scan.newBarcodeScanned(code); shadowOf(Looper.getMainLooper()).idle() }
        read("2501000070020000000012")
        read("2501000070020000000012")
        assertEquals(true, scan.initialized.get())
        // The camera reads on while the card is looked up; then the scan is reverted, and one read is not enough.
        read("2501000070030000000013")
        scan.revertToScanningState()
        read("2501000070030000000013")
        assertEquals(false, scan.initialized.get())
    }

    @Test
    fun theCameraRefusedShowsItsPanelWhoseDialogOpensTheAppsSettings() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ")) }
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(CardLoginActivity::class.java).setup().get()
        val fragment = { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { fragment() is ScanCardFragment && fragment()!!.view != null && shadowOf(screen).lastRequestedPermission != null }
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { screen.requireViewById<View>(R.id.permissions_denied_layout).isShown }

        screen.requireViewById<View>(R.id.request_permissions).performClick()
        val dialog = { (fragment() as ScanCardFragment).childFragmentManager.fragments.filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        waitFor { dialog()?.isShowing == true }
        while (shadowOf(screen).nextStartedActivity != null) Unit
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var settings: Intent? = null
        waitFor { shadowOf(screen).nextStartedActivity?.also { settings = it } != null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings!!.action)
        assertEquals("package:" + app.packageName, settings!!.data.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
