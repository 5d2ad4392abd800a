package com.quarirel.tutorial.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.settings.DatabaseSettingsRepository
import app.tutorial2.PrefKeyProvider
import app.translation.TranslationSource
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import translation.repository.TranslationDataSourceImpl
import translation.repository.TranslationRepositoryImpl
import translation.repository.TranslatorManager
import tutorial2.TutorialPrefKey

/**
 * The tutorials as the program opens them: the router's handlers, registered by the application,
 * start TutorialActivity, which shows its pages one after another, translated, and marks the
 * tutorial seen when it is skipped.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val db: DB = AppComponent(DependencyContainer(2), app).database.get()

    private fun translator(): TranslationSource {
        val remote = TranslationDataSourceImpl(ScreenHost.NoServer, ScreenHost.NoServer)
        return TranslatorManager(DatabaseSettingsRepository(db), TranslationRepositoryImpl(db, remote), Country.CZ)
    }

    @Test
    fun theRouterOpensTheTutorialOnItsFirstPageThatPagesOnAndIsSkipped() {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_shopping_list_tutorial1_title", "Nákupné zoznamy", "SK"),
                Translation(2, "t_shopping_list_tutorial1_description", "Pripravte si nákup vopred.", "SK"),
                Translation(3, "t_continue", "Pokračovať", "SK"),
                Translation(4, "t_shop_list", "Nákupný zoznam", "SK"),
                Translation(5, "t_shopping_list_tutorial2_title", "Potiahnite položku", "SK"),
            ))
        }
        val screen = open(Destination.REPEAT_SHOPPING_LIST_TUTORIAL)

        val title = { screen.requireViewById<TextView>(R.id.tutorial_title).text.toString() }
        val next = screen.requireViewById<QuariRelButton>(R.id.tutorial1_next)
        val info = screen.requireViewById<TextView>(R.id.tutorial_info)
        waitFor { title().isNotEmpty() && info.text.isNotEmpty() && next.text.isNotEmpty() && screen.requireViewById<Toolbar>(R.id.tutorialToolbar).title.isNotEmpty() }
        assertEquals("Nákupné zoznamy", title())
        assertEquals("Pripravte si nákup vopred.", screen.requireViewById<TextView>(R.id.tutorial_info).text.toString())
        assertEquals("Pokračovať", screen.requireViewById<QuariRelButton>(R.id.tutorial1_next).text.toString())
        assertEquals("Nákupný zoznam", screen.requireViewById<Toolbar>(R.id.tutorialToolbar).title.toString())

        screen.requireViewById<QuariRelButton>(R.id.tutorial1_next).performClick()
        waitFor { title() == "Potiahnite položku" }
        assertEquals("Potiahnite položku", title())

        // Skipping marks the tutorial seen and closes the screen.
        screen.requireViewById<TextView>(R.id.tutorial1_skip).performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(runBlocking { app.metroPreferences.observeFavorite(TutorialPrefKey(1)).first() })
    }

    @Test
    fun theAboutAppTutorialOpensOnItsCardAndBackSkipsItForTheStart() {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_makro_card", "Karta zákazníka", "SK"),
                Translation(2, "t_makro_tutorial_1_text", "Nakupujte s kartou", "SK"),
            ))
        }
        val screen = open(Destination.REPEAT_MAKRO_APP_TUTORIAL)
        val title = { screen.requireViewById<TextView>(R.id.tutorial_title).text.toString() }
        val info = { screen.requireViewById<TextView>(R.id.tutorial_info).text.toString() }
        waitFor { title().isNotEmpty() && info().isNotEmpty() }
        assertEquals("Karta zákazníka", title())
        assertEquals("Nakupujte s kartou", info())
        // It can be skipped: the first page shows the back arrow, and back skips it.
        assertNotNull(screen.requireViewById<Toolbar>(R.id.tutorialToolbar).navigationIcon)
        screen.onBackPressed()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // The start reads this key to show the tutorial once.
        assertTrue(runBlocking { app.metroPreferences.observeFavorite(TutorialPrefKey(2)).first() })
    }

    @Test
    fun theGoldTutorialOpensOnTheCipPricesAndPagesOnToTheCreditSystem() {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_cip_prices", "Individuálne ceny", "SK"),
                Translation(2, "t_credit_system", "Kreditný systém", "SK"),
            ))
        }
        val screen = open(Destination.REPEAT_GOLD_TUTORIAL)
        val title = { screen.findViewById<TextView>(R.id.cip_title) ?: screen.findViewById(R.id.credit_bonus_title) }
        waitFor { title()?.text?.isNotEmpty() == true }
        assertEquals("Individuálne ceny", title()?.text.toString())
        screen.requireViewById<QuariRelButton>(R.id.tutorial3_next).performClick()
        waitFor { title()?.text.toString() == "Kreditný systém" }
        assertEquals("Kreditný systém", title()?.text.toString())
    }

    @Test
    fun theMyOffersTutorialPagesToItsLastPageAndFinishes() {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_my_offers", "Moje ponuky", "SK"),
                Translation(2, "t_my_offers_tutorial_2", "Aktivujte ponuku", "SK"),
                Translation(3, "t_my_offers_tutorial_3", "Ušetrite", "SK"),
                Translation(4, "t_finish", "Dokončiť", "SK"),
            ))
        }
        val screen = open(Destination.REPEAT_MY_OFFERS_TUTORIAL)
        val title = { screen.requireViewById<TextView>(R.id.tutorial_title).text.toString() }
        val next = { screen.requireViewById<QuariRelButton>(R.id.tutorial_next) }
        waitFor { title() == "Moje ponuky" }
        next().performClick()
        waitFor { title() == "Aktivujte ponuku" }
        assertEquals("Aktivujte ponuku", title())
        next().performClick()
        waitFor { title() == "Ušetrite" && next().text.toString() == "Dokončiť" }
        assertEquals("Dokončiť", next().text.toString())
        next().performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(runBlocking { app.metroPreferences.observeFavorite(PrefKeyProvider(1)).first() })
    }

    /** The settings screen that lists the tutorials asks the router. */
    private fun open(destination: Destination): TutorialActivity {
        val settings = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(destination).invoke(settings, Bundle())
        return Robolectric.buildActivity(TutorialActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }

    @Test
    fun readsFallBackToTheDefaultLanguageUntilOneIsStored() {
        runBlocking {
            db.translationStore.insertAll(listOf(Translation(1, "t_skip", "Přeskočit", "CZ"), Translation(2, "t_skip", "Skip", "EN")))
            assertEquals("Přeskočit", translator().fetchTranslation("t_skip"))
            assertEquals("", translator().fetchTranslation("t_missing"))
        }
    }

}
