package com.quarirel.mojemetrosk

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.cardcollection.CardDetails
import app.dependency.DependencyContainer
import app.dialog.BasicDialogFragment
import app.injection2.AppComponent
import app.ui.LoadingDialogFragment
import app.dialog.TextNotificationDialog
import app.navigation.Destination
import app.ui.ScreenHost
import com.google.firebase.messaging.RemoteMessage
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity
import com.quarirel.core.ui.notifications.MessageService
import com.quarirel.core.ui.appUpdater.UpdateScreenActivity
import com.quarirel.multiprofilecardcollection.ui.cardDetail.CardCodeActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import multiprofile.MultiProfileCardCollectionWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import start.StartApp
import start.StubServersRule
import tutorial2.TutorialPrefKey

/**
 * The start once the privacy policy is accepted and the about-app tutorial seen: the launcher opens
 * the main screen, which shows its widgets, the search box first.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun theLauncherOpensTheMainScreenWithTheSearchBox() {
        val screen = startPastThePrivacyPolicyAndTutorial()
        assertEquals(MainScreenActivity::class.java, screen.javaClass)
        val search = ScreenHost.waitForView<EditText>(screen.window.decorView, R.id.search_input)
        ScreenHost.waitFor { search.hint != null }
        assertTrue(search.isShown)
        // The translations server's text for the device's language, CZ.
        assertEquals("Hledat v sortimentu", search.hint.toString())
    }

    @Test
    fun aPushThatReopensTheMainScreenShowsItsTitleAndBody() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        val screen = controller.get()
        app.navigationManager.getHandler(Destination.MAIN_SCREEN_WITH_NOTIFICATION)(screen, bundleOf("title" to "Nové ceny", "body" to "Platí od pondělí."))
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(MainScreenActivity::class.java.name, intent.component?.className)

        controller.newIntent(intent)
        val dialog = { screen.supportFragmentManager.findFragmentByTag("textNotificationDialog") as TextNotificationDialog? }
        ScreenHost.waitFor { dialog() != null }
        assertEquals("Nové ceny", dialog()!!.binding.title.text.toString())
        assertEquals("Platí od pondělí.", dialog()!!.binding.message.text.toString())
    }

    @Test
    fun theOfflineBannerShowsWhileTheNetworkIsLost() {
        val app = RuntimeEnvironment.getApplication()
        val screen = startPastThePrivacyPolicyAndTutorial()
        val banner = ScreenHost.waitForView<TextView>(screen.window.decorView, R.id.connection_state_text)
        ScreenHost.waitFor { banner.text.isNotEmpty() }
        assertFalse(banner.isShown)

        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        ScreenHost.waitFor { banner.isShown && banner.text.toString() == "Jste offline" }
        assertEquals("Jste offline", banner.text.toString())
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        ScreenHost.waitFor { !banner.isShown }
        assertFalse(banner.isShown)
    }

    @Test
    fun anUpdateThatPlayOffersOpensTheUpdateScreen() {
        val screen = startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        // Play's answer that an update is available, as AppUpdateCheckLambda passes it on.
        screen.viewModel.viewModelScope.launch { screen.viewModel.updatePromptFlow.send(Unit) }
        ScreenHost.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(UpdateScreenActivity::class.java.name, intent.component?.className)

        val update = Robolectric.buildActivity(UpdateScreenActivity::class.java, intent).setup().get()
        val title = ScreenHost.waitForView<TextView>(update.window.decorView, R.id.update_title)
        val toolbar = update.requireViewById<Toolbar>(R.id.container_screen_toolbar)
        ScreenHost.waitFor { title.text.isNotEmpty() && !toolbar.title.isNullOrEmpty() }
        assertEquals("Je k dispozici nová verze", title.text.toString())
        assertEquals("Aktualizace", toolbar.title)
    }

    @Test
    fun theCardLoginPromptShowsWhileNoUserIsSignedInAndItsButtonOpensTheLogin() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val screen = startPastThePrivacyPolicyAndTutorial()
        val title = ScreenHost.waitForView<TextView>(screen.window.decorView, R.id.card_login_title)
        val button = screen.requireViewById<TextView>(R.id.card_login_action)
        ScreenHost.waitFor { title.isShown && title.text.isNotEmpty() && button.text.isNotEmpty() }
        assertEquals("Máte kartu zákazníka?", title.text.toString())
        assertEquals("Přihlásit se", button.text.toString())

        var opened = false
        app.navigationManager.registerHandler(Destination.USER_LOGIN) { _, _ -> opened = true }
        button.performClick()
        ScreenHost.waitFor { opened }
        assertTrue(opened)
    }

    @Test
    fun theProfilesCardsShowAndSwitchingToAnotherShowsTheLoadingDialog() {
        // The stub's device 1001, on which users 7001 and 7002 signed in, and its user 7001.
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        runBlocking {
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }
        val screen = startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        val cards = ScreenHost.waitForView<RecyclerView>(screen.window.decorView, R.id.card_collection)
        // The two profiles' cards and the card that adds another.
        // A card's selected mark shows once the card and the selected card's id have both come.
        ScreenHost.waitFor {
            cards.isShown && cards.adapter?.itemCount == 3 && cards.findViewHolderForAdapterPosition(1) != null &&
                cards.findViewHolderForAdapterPosition(0)?.itemView?.requireViewById<View>(R.id.selected_card_indicator)?.visibility == View.VISIBLE
        }
        val second = cards.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Petr Svoboda", second.requireViewById<TextView>(R.id.card_title).text.toString())
        assertEquals("Bistro U Nováků", second.requireViewById<TextView>(R.id.company_name).text.toString())
        // User 7001's card is the selected one.
        assertEquals(View.VISIBLE, cards.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.selected_card_indicator).visibility)
        assertEquals(View.INVISIBLE, second.requireViewById<View>(R.id.selected_card_indicator).visibility)
        // A signed-in user sees no card log-in prompt.
        assertFalse(screen.requireViewById<View>(R.id.card_login_title).isShown)
        // The main screen's start gives the crash reports the device's key as the user id.
        val userIdSet = { ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg == "User id: stub-device" } }
        ScreenHost.waitFor(condition = userIdSet)
        assertTrue(userIdSet())

        val shown = mutableListOf<Fragment>()
        screen.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) { shown += f }
        }, false)
        second.performClick()
        val widget = screen.supportFragmentManager.findFragmentByTag("card") as MultiProfileCardCollectionWidget
        val confirm = { widget.childFragmentManager.fragments.filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        ScreenHost.waitFor { confirm()?.isShowing == true }
        // The widget's loading signal: up while the log-in runs, down once it has ended.
        val loading = mutableListOf<Boolean>()
        widget.viewModel.viewModelScope.launch { widget.viewModel.cardClickEvents.collect { loading += it } }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The log-in to user 7002 shows the loading dialog while it runs, dismisses it, then selects 7002's card.
        ScreenHost.waitFor { loading == listOf(true, false) }
        assertTrue(shown.any { it is LoadingDialogFragment })
        ScreenHost.waitFor { screen.supportFragmentManager.fragments.none { it is LoadingDialogFragment } }
        ScreenHost.waitFor { second.requireViewById<View>(R.id.selected_card_indicator).visibility == View.VISIBLE }

        // A tap on the selected card opens its code (a card takes one tap a second).
        shadowOf(screen).clearNextStartedActivities()
        Thread.sleep(1000)
        second.performClick()
        ScreenHost.waitFor { shadowOf(screen).peekNextStartedActivity()?.component != null }
        val code = Robolectric.buildActivity(CardCodeActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("2501000070020000000012", code.requireViewById<TextView>(R.id.card_text).text.toString())
        assertEquals("Petr Svoboda", code.requireViewById<TextView>(R.id.card_holder_name).text.toString())
        assertTrue(code.requireViewById<ImageView>(R.id.card_container).drawable != null)
    }

    @Test
    fun aCardNumberWithNoBarcodeFormatOpensItsCodeScreenWithoutABarcode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardCodeActivity::class.java)
            .putExtra("SHARE_DATA", CardDetails("Jana Nováková", "Bistro U Nováků", "1234567890"))
        val code = Robolectric.buildActivity(CardCodeActivity::class.java, intent).setup().get()
        assertEquals(null, code.requireViewById<ImageView>(R.id.card_container).drawable)
    }

    @Test
    fun theNotificationButtonShowsWhileTheUserHasUnreadNotifications() {
        // User 7001, signed in on the stub's device 1001, with one notification unread at the notification stub
        // (a stored user of no signed-in device is dropped by the main screen's refresh of the user).
        StubServersRule.signedInUser()
        val screen = startPastThePrivacyPolicyAndTutorial()
        val fab = screen.requireViewById<View>(R.id.notification_fab)
        ScreenHost.waitFor { fab.isShown }
        assertTrue(fab.isShown)
    }

    @Test
    fun aTappedTextPushShowsItsDialogOnTheRunningMainScreen() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            app.metroPreferences.reset()
            app.metroPreferences.toggleFavorite(TutorialPrefKey(2))
            app.metroPreferences.markFirstStartDone()
        }
        StubServersRule.newDeviceAtStore()
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        Robolectric.buildService(MessageService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("push@example")
            .setData(mapOf("notificationId" to "31", "type" to "TEXT", "title" to "Nové ceny", "body" to "Platí od pondělí.")).build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        ScreenHost.waitFor { notifications.allNotifications.isNotEmpty() }

        // The tap: the notification's intent opens the launcher, which hands the push on to the main screen.
        main.get().startActivity(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        val tapped = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ApplicationLoading::class.java.name }
        val loading = Robolectric.buildActivity(ApplicationLoading::class.java, tapped).setup().get()
        ScreenHost.waitFor { loading.isFinishing }
        // As the system routes each start of the main screen: a new one for the standard launch mode,
        // else the running one's onNewIntent.
        val mode = app.packageManager.getActivityInfo(ComponentName(app, MainScreenActivity::class.java), 0).launchMode
        var top = main
        generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(loading).nextStartedActivity }
            .filter { it.component?.className == MainScreenActivity::class.java.name }
            .forEach { if (mode == ActivityInfo.LAUNCH_MULTIPLE) top = Robolectric.buildActivity(MainScreenActivity::class.java, it).setup() else main.newIntent(it) }
        val dialog = { top.get().supportFragmentManager.findFragmentByTag("textNotificationDialog") as TextNotificationDialog? }
        ScreenHost.waitFor { dialog() != null }
        assertEquals("Nové ceny", dialog()!!.binding.title.text.toString())
        assertEquals("Platí od pondělí.", dialog()!!.binding.message.text.toString())
    }

    @Test
    fun aScreensHomeButtonReturnsToTheMainScreen() {
        StubServersRule.newDeviceAtStore()
        val drawer = StubServersRule.routedFrom(Destination.CONTACTS)
        val screen = Robolectric.buildActivity(ContactCategoryActivity::class.java, shadowOf(drawer).nextStartedActivity).setup().get()
        ScreenHost.waitForView<ImageView>(screen.window.decorView, R.id.toolbar_home_button).performClick()
        ScreenHost.waitFor { screen.isFinishing }
        assertEquals(MainScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    companion object {
        fun startPastThePrivacyPolicyAndTutorial(): Activity {
            val preferences = (RuntimeEnvironment.getApplication() as MojeMetroApplication).metroPreferences
            runBlocking {
                // The privacy policy accepted, the about-app tutorial seen, no business selection due.
                preferences.reset()
                preferences.toggleFavorite(TutorialPrefKey(2))
                preferences.markFirstStartDone()
            }
            // A device and a store stored (the test's own where it stored them): else the launcher opens the
            // first start's screen over the main screen, and it the store selection.
            StubServersRule.newDeviceAtStore(keep = true)
            var main: Activity? = null
            val app = RuntimeEnvironment.getApplication()
            app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) { if (activity is MainScreenActivity) main = activity }
                override fun onActivityStarted(activity: Activity) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivityStopped(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, state: android.os.Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            })
            val top = StartApp.startFromLauncher()
            // A signed-in user meets the app lock first: a new PIN set on it leads on to the main screen.
            if (top !is com.quarirel.applock.ui.LockActivity) return top
            val keyboard = top.requireViewById<View>(R.id.number_keyboard)
            listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn_right).forEach { keyboard.requireViewById<View>(it).performClick() }
            ScreenHost.waitFor { top.isFinishing }
            return main ?: top
        }

        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
