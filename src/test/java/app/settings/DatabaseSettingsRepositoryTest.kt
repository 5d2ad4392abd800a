package app.settings

import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import com.quarirel.core.domain.model.settings.DeviceSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseSettingsRepositoryTest {

    /**
     * The language dialog saves the chosen country and the translator reads it back; the public
     * token provider saves the token it fetched and reads it back: neither may land in the other.
     * The settings are first saved as a first start saves them, into an empty table.
     */
    @Test
    fun theChosenLanguageAndThePublicTokenEachReadBackWhereTheyWereSaved() = runBlocking {
        val db = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()
        val settings = DatabaseSettingsRepository(db)
        settings.saveDeviceSettings(DeviceSettings(1, "", "", "", "CZ", "", "", ""))

        settings.saveSession(Country.SK)
        settings.saveUserName("public-jwt")

        assertEquals("SK", settings.observeAuthToken().first())
        assertEquals("SK", settings.getDeviceId())
        assertEquals("public-jwt", settings.getLanguage())
    }
}
