package com.quarirel.multiprofilecardlogin.ui

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.TextView
import app.cardlogin.ErrorFragment
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.applock.ui.LockActivity
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * Follows the e-mail log-in link as the app does: the helper hands its data to CARD_LOGIN_INTENT_CLICK,
 * whose handler opens the card e-mail log-in over the main screen. The stubs start before the
 * application, whose data client takes the data server's address then, and anew for each class,
 * since a sign-in rotates the device's tokens.
 */
private fun openEmailLink(json: String, vararg texts: Translation): Pair<AppComponent, CardEmailLoginActivity> {
    val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    val component = AppComponent(DependencyContainer(2), app)
    runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        component.database.get().translationStore.insertAll(texts.toList())
    }
    val encoded = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    val link = Intent(app, EmailLoginHelperActivity::class.java).setData(Uri.parse("https://login.example/email?s=$encoded"))
    val helper = Robolectric.buildActivity(EmailLoginHelperActivity::class.java, link).setup().get()
    // The screens started, the last first: the log-in over the main screen.
    val started = generateSequence { shadowOf(helper).nextStartedActivity }.toList()
    assertEquals(listOf("CardEmailLoginActivity", "MainScreenActivity"), started.map { it.component!!.shortClassName.substringAfterLast('.') })
    return component to Robolectric.buildActivity(CardEmailLoginActivity::class.java, started.first()).setup().get()
}

/** The link's user is found among the card's users, its code checked by the sign-in service, and the lock opens. */
@RunWith(RobolectricTestRunner::class)
class CardEmailLoginScreenTest {

    @Test
    fun theLinksCodeSignsTheCardsUserInAndOpensTheLock() {
        val (component, screen) = openEmailLink("""{"cardCode":"2501000070010000000011","userId":7002,"businessId":"101","loginCode":"730264"}""",
            Translation(9101, "t_whats_your_code", "Zadejte kód", "CZ"))
        waitFor { shadowOf(screen).peekNextStartedActivity() != null && screen.requireViewById<TextView>(R.id.tv_whats_your_code).text.isNotEmpty() }
        assertEquals("Zadejte kód", screen.requireViewById<TextView>(R.id.tv_whats_your_code).text.toString())
        assertEquals("730264", screen.requireViewById<TextView>(R.id.pin_field).text.toString())
        assertEquals(LockActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(7002L, runBlocking { component.userRepository.get().getCurrentUser() }!!.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}

/** A code that the sign-in service refuses shows the system error, and no one is signed in. */
@RunWith(RobolectricTestRunner::class)
class CardEmailLoginErrorTest {

    @Test
    fun aWrongCodeShowsTheSystemErrorAndSignsNoOneIn() {
        val (_, screen) = openEmailLink("""{"cardCode":"2501000070010000000011","userId":7002,"businessId":"101","loginCode":"000000"}""",
            Translation(9102, "t_connection_universal_title", "Něco se pokazilo", "CZ"))
        val title = { screen.supportFragmentManager.fragments.singleOrNull { it is ErrorFragment }?.view?.findViewById<TextView>(R.id.title)?.text?.toString() }
        waitFor { !title().isNullOrEmpty() }
        assertEquals("Něco se pokazilo", title())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
