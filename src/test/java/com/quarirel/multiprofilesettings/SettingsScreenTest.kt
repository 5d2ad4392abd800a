package com.quarirel.multiprofilesettings

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.languagedialog.ChangeLanguageDialog
import app.multiprofile.settings.SettingsFragment
import app.navigation.Destination
import app.profile.collection.ProfileCollectionDialog
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.domain.model.user.User
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import com.quarirel.multiprofilesettings.permissions.PermissionsActivity
import com.quarirel.multiprofilesettings.tutorials.TutorialsActivity
import com.quarirel.tutorial.ui.TutorialActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val component = AppComponent(DependencyContainer(2), app)
    private val db = component.database.get()

    private fun text(screen: Activity, id: Int) = screen.requireViewById<TextView>(id).text.toString()
    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    /** Opens the settings as the drawer's link does, with their texts and the given signed-in user. */
    private fun open(user: User? = null, device: DeviceSettings = DeviceSettings(1, "", "", "", "SK", "", "", "")): SettingsActivity {
        runBlocking {
            db.deviceSettingsStore.insert(device)
            // Ids past the bundled translations', which the start's translation worker stores.
            db.translationStore.insertAll(listOf(
                Translation(9001, "t_app_settings", "Nastavenia", "SK"),
                Translation(9002, "general.application_settings", "Nastavenia aplikácie", "SK"),
                Translation(9003, "general.language", "Jazyk", "SK"),
                Translation(9004, "general.log_out", "Odhlásiť", "SK"),
                Translation(9005, "t_language_sk", "Slovenčina", "SK"),
                Translation(9006, "t_language_cz", "Čeština", "SK"),
                Translation(9007, "t_language_en", "Angličtina", "SK"),
                Translation(9008, "general.app_tutorials", "Návody", "SK"),
                Translation(9009, "tutorial.shopping_list", "Nákupný zoznam", "SK"),
                Translation(9010, "t_show", "Zobraziť", "SK"),
                Translation(9011, "general.application_permissions", "Povolenia aplikácie", "SK"),
                Translation(9012, "application_permissions.camera", "Fotoaparát", "SK"),
                Translation(9013, "general.turned_on", "Zapnuté", "SK"),
                Translation(9014, "general.turned_off", "Vypnuté", "SK"),
            ))
            user?.let { component.userRepository.get().saveUser(it) }
        }
        val drawer = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.APP_SETTINGS).invoke(drawer, Bundle())
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(drawer).nextStartedActivity).setup().get()
    }

    @Test
    fun theRouterOpensTheSettingsWhoseLanguageRowOpensTheLanguageDialog() {
        val screen = open()
        waitFor {
            listOf(R.id.app_settings_title, R.id.language_item_title).all { text(screen, it).isNotEmpty() } &&
                screen.requireViewById<Toolbar>(R.id.toolbar).title.isNotEmpty()
        }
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
        // No one is signed in: the login button shows, the profile and its log-out buttons don't.
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.login_button).visibility)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.user_actions_group).visibility)
        // The app's version, as the manifest gives it.
        assertTrue(text(screen, R.id.app_version), text(screen, R.id.app_version).endsWith(" 3.1.0-full"))
    }

    @Test
    fun aSignedInUserGetsTheLogOutButtonsWithTheirName() {
        val screen = open(User(5, emptyList(), "Jana", "Nová", "+421", "jana@example.com", emptyList(), null))
        val logOut = { screen.requireViewById<QuariRelButton>(R.id.logout_current_profile_button).text.toString() }
        waitFor { logOut().isNotEmpty() }
        assertEquals("Odhlásiť Jana", logOut())
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.login_button).visibility)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.user_actions_group).visibility)
    }

    @Test
    fun theProfileRowListsTheDevicesProfilesAndATapLogsInToAnother() {
        // The stub's device 1001, with the profiles of users 7001 and 7002, signed in as 7001.
        runBlocking {
            db.translationStore.insertAll(listOf(
                Translation(9015, "multiprofile.your_profiles", "Vaše profily", "SK"),
                Translation(9016, "multiprofile.logged_in", "Prihlásený", "SK"),
            ))
        }
        val users = component.userRepository.get()
        val screen = open(User(7001, emptyList(), "Jana", "Nováková", "", "", emptyList(), 501), StubServersRule.signedInDevice("SK"))
        // The profile section names the signed-in user's profile, and its row offers the others.
        val row = screen.requireViewById<View>(R.id.selected_profile_card)
        waitFor { row.isShown }
        assertEquals("Jana Nováková - Bistro U Nováků", text(screen, R.id.selected_profile_name))
        row.performClick()
        val dialog = { screen.supportFragmentManager.findFragmentByTag("profileCollectionDialog") as ProfileCollectionDialog? }
        val rows = { dialog()?.view?.findViewById<RecyclerView>(R.id.profile_collection) }
        // The rows' names are the items'; the logged-in mark's text comes later, from the translator's stream.
        waitFor {
            rows()?.adapter?.itemCount == 2 && rows()!!.findViewHolderForAdapterPosition(1) != null &&
                text(rows()!!.getChildAt(1), R.id.first_line).isNotEmpty() && text(rows()!!.getChildAt(0), R.id.selected_indicator_text).isNotEmpty() &&
                text(dialog()!!.requireView(), R.id.title).isNotEmpty()
        }
        assertEquals("Vaše profily", dialog()!!.requireView().requireViewById<TextView>(R.id.title).text.toString())
        val first = rows()!!.findViewHolderForAdapterPosition(0)!!.itemView
        val second = rows()!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("Jana Nováková", "Bistro U Nováků"), listOf(text(first, R.id.first_line), text(first, R.id.second_line)))
        assertEquals("Petr Svoboda", text(second, R.id.first_line))
        // The profile selected last, user 7001's, is marked as logged in.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(first, second).map { it.requireViewById<View>(R.id.selected_indicator).visibility })
        assertEquals("Prihlásený", text(first, R.id.selected_indicator_text))

        second.performClick()
        waitFor { runBlocking { users.observeUsers().first() }.firstOrNull()?.id == 7002L }
        assertEquals(7002L, runBlocking { users.observeUsers().first() }.first().id)
    }

    @Test
    fun theTutorialsRowListsTheTutorialsThatTheRouterOpens() {
        val screen = open()
        waitFor { text(screen, R.id.tutorials_item_title).isNotEmpty() }
        screen.requireViewById<View>(R.id.tutorials_item).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val tutorials = Robolectric.buildActivity(TutorialsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { listOf(R.id.d_text, R.id.j_text, R.id.l_text).all { text(tutorials, it).isNotEmpty() } }
        assertEquals("Návody", text(tutorials, R.id.d_text))
        assertEquals(listOf("Nákupný zoznam", "Zobraziť"), listOf(text(tutorials, R.id.j_text), text(tutorials, R.id.l_text)))
        // With no one signed in, the watchdog and my offers tutorials are hidden; the gold one waits for the company.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.watchdog_tutorial, R.id.my_offers_tutorial, R.id.gold_tutorial).map { tutorials.requireViewById<View>(it).visibility })

        tutorials.requireViewById<View>(R.id.shopping_list_tutorial).performClick()
        waitFor { shadowOf(tutorials).peekNextStartedActivity() != null }
        assertEquals(TutorialActivity::class.java.name, shadowOf(tutorials).nextStartedActivity.component?.className)
    }

    @Test
    fun thePermissionsRowShowsWhichPermissionsTheAppHolds() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = open()
        waitFor { text(screen, R.id.permissions_item_title).isNotEmpty() }
        screen.requireViewById<View>(R.id.permissions_item).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val permissions = Robolectric.buildActivity(PermissionsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { listOf(R.id.app_permission_title, R.id.camera_permission_title, R.id.camera_permission_state, R.id.location_permission_state).all { text(permissions, it).isNotEmpty() } }
        assertEquals("Povolenia aplikácie", text(permissions, R.id.app_permission_title))
        assertEquals("Fotoaparát", text(permissions, R.id.camera_permission_title))
        assertEquals(listOf("Zapnuté", "Vypnuté"), listOf(text(permissions, R.id.camera_permission_state), text(permissions, R.id.location_permission_state)))
    }

    /** Recreated, as on a rotation, the settings keep their one restored fragment. */
    @Test
    fun theSettingsRecreatedAfterARotationHoldTheirFragmentOnce() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, open().intent).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is SettingsFragment })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
