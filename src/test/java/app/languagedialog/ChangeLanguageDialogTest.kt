package app.languagedialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.cart4.GetPrivacyPolicyUseCase
import app.country.Country
import app.dependency.DependencyContainer
import app.di.providers.GetDeviceLanguageUseCase
import app.di.providers.UpdateLanguageUseCase
import app.injection2.AppComponent
import app.settings.DatabaseSettingsRepository
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import config.ViewModelFactory
import core.result.ErrorType
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The language dialog as the settings screen opens it (ChangeLanguageDialogLauncher: shown on a
 * fragment's child fragment manager), injected with its view model through AppComponent, with the
 * stub servers.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageDialogTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val db = component.database.get()
    private val settings = DatabaseSettingsRepository(db)

    /** An account server that fails as the test says. */
    private class Account(val failure: NetworkException?) : app.data.remote.AccountRemoteSource {
        override suspend fun fetchAccount(account: Country) { failure?.let { throw it } }
        override suspend fun submitForm(value: String, language: app.device2.Language) = error("no server")
        override suspend fun loadValue(): String = error("no server")
    }

    private fun open(account: Account? = null): ChangeLanguageDialog {
        // The texts are the translation service's (the gRPC stub's), in the device's language; the
        // start's translation worker stores them, and may replace these at any time.
        val host = ScreenHost.start(
            "general.app_language" to "Jazyk aplikácie", "general.confirm" to "Potvrdiť",
            "t_language_sk" to "Slovenčina", "t_language_cz" to "Čeština", "t_language_en" to "Angličtina", "error.timeout.snackbar" to "Vypršal čas",
        )
        val translator = component.translator.get()
        val viewModel = { account: Account ->
            ChangeLanguageDialogViewModel(
                GetPrivacyPolicyUseCase(component.contentProvider.get(), Dispatchers.IO),
                UpdateLanguageUseCase(settings, account, StateRepository(db), translator, "EUR", Dispatchers.IO),
                GetDeviceLanguageUseCase(settings, Country.CZ, Dispatchers.IO),
                translator
            )
        }
        host.inject = {
            component.activityInjector().inject(it)
            if (account != null) {
                (it as ChangeLanguageDialog).viewModelFactory =
                    ViewModelFactory(mapOf(ChangeLanguageDialogViewModel::class.java to Provider<ViewModel> { viewModel(account) }))
            }
        }
        val settingsScreen = Fragment()
        host.supportFragmentManager.beginTransaction().add(settingsScreen, "settings").commitNow()
        ChangeLanguageDialog().show(settingsScreen.childFragmentManager, "changeLanguageDialog")
        waitFor { settingsScreen.childFragmentManager.findFragmentByTag("changeLanguageDialog")?.view != null }
        return settingsScreen.childFragmentManager.findFragmentByTag("changeLanguageDialog") as ChangeLanguageDialog
    }

    private fun rows(dialog: ChangeLanguageDialog): List<View> {
        val list = dialog.requireView().requireViewById<ViewGroup>(R.id.language_collection)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun name(row: View) = row.requireViewById<TextView>(R.id.language_name).text.toString()
    private fun selected(row: View) = row.requireViewById<View>(R.id.selected_indicator).visibility == View.VISIBLE

    /** The policies' languages, as DataClient loads them from the data server. */
    private fun loaded(dialog: ChangeLanguageDialog) {
        waitFor { rows(dialog).map(::name) == listOf("Slovenčina", "Čeština", "Angličtina") }
    }

    @Test
    fun theDialogListsTheLanguagesMarksTheDevicesOneAndStoresThePick() {
        val dialog = open()
        val root = dialog.requireView()
        waitFor { root.requireViewById<TextView>(R.id.title).text.isNotEmpty() }
        assertEquals("Jazyk aplikácie", root.requireViewById<TextView>(R.id.title).text.toString())

        loaded(dialog)
        assertEquals(listOf(true, false, false), rows(dialog).map(::selected))
        rows(dialog)[1].performClick()
        waitFor { rows(dialog).map(::selected) == listOf(false, true, false) }
        assertEquals(listOf(false, true, false), rows(dialog).map(::selected))

        root.requireViewById<QuariRelButton>(R.id.confirm_button).performClick()
        waitFor { !dialog.isAdded }
        assertTrue(!dialog.isAdded)
        // The dialog closes only once the auth server took the language for the device.
        assertEquals("CZ", runBlocking { settings.getDeviceId() })
    }

    @Test
    fun aTimedOutUpdateKeepsTheDialogAndShowsTheTimeoutMessage() {
        val dialog = open(Account(NetworkException(ErrorType.ErrorCode.CONNECTION_TIMEOUT)))
        loaded(dialog)
        dialog.requireView().requireViewById<QuariRelButton>(R.id.confirm_button).performClick()
        val snackbar = { dialog.requireActivity().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitFor { snackbar() != null }
        assertEquals("Vypršal čas", snackbar())
        assertTrue(dialog.isAdded)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
