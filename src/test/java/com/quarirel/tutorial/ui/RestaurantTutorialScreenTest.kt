package com.quarirel.tutorial.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.tabs.fragments.createShopListTab
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The full-screen tutorial shows its state's pages one after another; its back button shows past the
 * first page of a tutorial that can't be skipped, and takes it back a page.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantTutorialScreenTest {

    @Test
    fun itPagesOnAndItsBackButtonReturns() {
        val db = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_shopping_list_tutorial1_title", "Nákupné zoznamy", "SK"),
                Translation(2, "t_shopping_list_tutorial2_title", "Potiahnite položku", "SK"),
            ))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), RestaurantTutorialActivity::class.java)
            .putExtra("SHARE_DATA", createShopListTab())
        val screen = Robolectric.buildActivity(RestaurantTutorialActivity::class.java, intent).setup().get()
        val back = screen.requireViewById<View>(R.id.back_button)
        val title = { screen.findViewById<TextView>(R.id.tutorial_title)?.text?.toString() }
        waitFor { title() == "Nákupné zoznamy" }
        assertEquals("Nákupné zoznamy", title())
        assertEquals(View.GONE, back.visibility)

        screen.requireViewById<QuariRelButton>(R.id.tutorial1_next).performClick()
        waitFor { title() == "Potiahnite položku" }
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        waitFor { title() == "Nákupné zoznamy" }
        assertEquals("Nákupné zoznamy", title())
    }
}
