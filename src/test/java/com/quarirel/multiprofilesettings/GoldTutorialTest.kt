package com.quarirel.multiprofilesettings

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.user.User
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import com.quarirel.multiprofilesettings.tutorials.TutorialsActivity
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The settings' tutorials offer the gold partners' tutorial to a user of a gold company (the user
 * service's registration of company 501, through GetCompanyUseCase).
 */
@RunWith(RobolectricTestRunner::class)
class GoldTutorialTest {

    @Test
    fun aGoldCompanysUserGetsTheGoldTutorial() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val component = AppComponent(DependencyContainer(2), app)
        runBlocking {
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
            component.userRepository.get().saveUser(User(7001, emptyList(), "Jana", "Nováková", "", "", emptyList(), 501))
        }
        val drawer = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.APP_SETTINGS).invoke(drawer, Bundle())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(drawer).nextStartedActivity).setup().get()
        settings.requireViewById<View>(R.id.tutorials_item).performClick()
        waitFor { shadowOf(settings).peekNextStartedActivity() != null }
        val tutorials = Robolectric.buildActivity(TutorialsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        waitFor { tutorials.requireViewById<View>(R.id.gold_tutorial).visibility == View.VISIBLE }
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
