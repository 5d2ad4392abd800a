package com.quarirel.multiprofilesettings

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.languagedialog.ChangeLanguageDialog
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The settings as the drawer's link opens them (the router's APP_SETTINGS handler, registered by
 * the application): translated rows, and the language row opens the language dialog with the
 * policies' languages from the data stub.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val db = AppComponent(DependencyContainer(2), app).database.get()

    private fun text(screen: Activity, id: Int) = screen.requireViewById<TextView>(id).text.toString()

    @Test
    fun theRouterOpensTheSettingsWhoseLanguageRowOpensTheLanguageDialog() {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            // Ids past the bundled translations', which the start's translation worker stores.
            db.translationStore.insertAll(listOf(
                Translation(9001, "t_app_settings", "Nastavenia", "SK"),
                Translation(9002, "general.application_settings", "Nastavenia aplikácie", "SK"),
                Translation(9003, "general.language", "Jazyk", "SK"),
                Translation(9004, "t_language_sk", "Slovenčina", "SK"),
                Translation(9005, "t_language_cz", "Čeština", "SK"),
                Translation(9006, "t_language_en", "Angličtina", "SK"),
            ))
        }
        val drawer = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.APP_SETTINGS).invoke(drawer, Bundle())
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(drawer).nextStartedActivity).setup().get()

        waitFor { text(screen, R.id.language_item_title).isNotEmpty() && screen.requireViewById<Toolbar>(R.id.toolbar).title.isNotEmpty() }
        assertEquals("Nastavenia", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals("Nastavenia aplikácie", text(screen, R.id.app_settings_title))
        assertEquals("Jazyk", text(screen, R.id.language_item_title))

        screen.requireViewById<View>(R.id.language_item).performClick()
        val settings = screen.supportFragmentManager.fragments.single()
        val dialog = { settings.childFragmentManager.findFragmentByTag("changeLanguageDialog") as ChangeLanguageDialog? }
        val languages = {
            val list = dialog()?.view?.findViewById<ViewGroup>(R.id.language_collection)
            (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it).requireViewById<TextView>(R.id.language_name).text.toString() }
        }
        waitFor { languages() == listOf("Slovenčina", "Čeština", "Angličtina") }
        assertEquals(listOf("Slovenčina", "Čeština", "Angličtina"), languages())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
