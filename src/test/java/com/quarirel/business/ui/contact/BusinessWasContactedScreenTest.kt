package com.quarirel.business.ui.contact

import android.app.Activity
import android.widget.TextView
import androidx.core.os.bundleOf
import app.api.graphql.NotificationReason
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The confirmation that a store was asked to contact the user, as the router's BUSINESS_WAS_CONTACTED
 * opens it: the store's name and the module's name on its button, which closes it; without a store
 * name nothing opens.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessWasContactedScreenTest {

    private fun open(args: android.os.Bundle): Activity {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.BUSINESS_WAS_CONTACTED)(from, args)
        return from
    }

    @Test
    fun theScreenNamesTheStoreAndItsButtonCloses() {
        val from = open(bundleOf("SHARE_ID" to "101", "SHARE_NAME" to "Praha Západ", "SHARE_DATA" to NotificationReason.BONUS_PROGRAM))
        val screen = Robolectric.buildActivity(BusinessWasContactedActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val contacted = screen.requireViewById<TextView>(R.id.business_contacted_contacted_pre)
        val button = screen.requireViewById<QuariRelButton>(R.id.business_contacted_button)
        val thanks = screen.requireViewById<TextView>(R.id.business_contacted_thanks)
        waitFor { contacted.text.toString() == "Kontaktovali jste prodejnu Praha Západ" && button.text.isNotEmpty() && thanks.text.isNotEmpty() }
        assertEquals("Kontaktovali jste prodejnu Praha Západ", contacted.text.toString())
        assertEquals("Děkujeme", thanks.text.toString())
        assertEquals("Bonusový program", button.text.toString())
        button.performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutTheStoreNameNothingOpens() {
        val from = open(bundleOf("SHARE_ID" to "101"))
        assertNull(shadowOf(from).nextStartedActivity)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
