package com.quarirel.core.ui.loadingActivity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.room.Room
import app.business.client.BusinessClientImpl
import app.business.data.BusinessRepository
import app.business.usecase.GetBusinessesItemCountUseCase
import app.data.remote.TokenStore
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.loading.FirstStartViewModel
import app.remote4.ContentRepository
import app.result2.Result
import app.result3.Resource
import app.state.StateRepository
import business.datasource.BusinessDataSourceImpl
import com.quarirel.core.data.network.NetworkException
import com.quarirel.business.ui.select.BusinessSelectActivity
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.ApplicationLoading
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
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
 * The first run's job: the launcher finds no device settings and starts FirstStartActivity, which
 * registers the device with the auth server (the stub), stores the settings it gets back, and routes
 * by the number of businesses that the business service (the stub) has for the device.
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartActivityTest {

    @Test
    fun aFirstRunRegistersTheDeviceWithTheAuthServer() {
        val launcher = Robolectric.buildActivity(ApplicationLoading::class.java).setup().get()
        val started = mutableListOf<Intent>()
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(launcher).nextStartedActivity }.toCollection(started)
            Thread.sleep(20)
            if (started.any { it.component?.className == FirstStartActivity::class.java.name }) break
        }
        val intent = started.single { it.component?.className == FirstStartActivity::class.java.name }
        val screen = Robolectric.buildActivity(FirstStartActivity::class.java, intent).setup().get()
        for (wait in 1..100) {
            if (screen.viewModel.viewState.value is Resource.Success) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(screen.viewModel.viewState.value is Resource.Success)
        assertTrue(screen.requireViewById<View>(R.id.data_layout).isShown)

        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DB::class.java, "exampleco.appDao").build()
        val settings = runBlocking { db.deviceSettingsStore.getSettings() }!!
        val appState = runBlocking { StateRepository(db).getAppState() }!!
        db.close()
        // The device is known to the auth server by the id that it gave for this installation's key.
        assertEquals(AppComponent.APP_KEY, settings.applicationKey)
        UUID.fromString(settings.deviceKey)
        assertTrue(settings.mobileDeviceId!!.toLong() > 0)
        assertEquals("CZ", settings.language)
        // The business service (the stub) has several businesses for the device: none is stored,
        // and the screen closes for the user's selection (BUSINESS_LAUNCH_SELECT).
        assertNull(appState.group)
        assertTrue(screen.isFinishing)
        assertEquals(BusinessSelectActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun theOnlyBusinessIsStoredAsTheSelectedOne(): Unit = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        // A device registered before, without a selected business; the service answers one business.
        component.database.get().deviceSettingsStore.insert(
            StubServersRule.signedInDevice("CZ")
        )
        StateRepository(component.database.get()).replaceAppState(AppState())
        val service = component.businessRepository.get()
        val oneBusiness = object : BusinessRepository by service {
            override suspend fun searchByKeyword(keyword: String, page: String?, size: Int) =
                service.searchByKeyword(keyword, page, 1)
        }
        val viewModel = with(component.viewModelFactory().create(FirstStartViewModel::class.java)) {
            FirstStartViewModel(config, translator, GetBusinessesItemCountUseCase(oneBusiness, Dispatchers.IO), appStateRepository, authClient,
                deviceSettingsRepository, lockRepository, updateLanguageUseCase, setCrashlyticsUserIdUseCase, appKey, defaultLanguage,
                defaultPriceType, defaultCurrency)
        }

        val closed = async { viewModel.errorFlow.first() }
        viewModel.resolveStartupRoute()

        assertEquals(Unit, closed.await())
        val selected = viewModel.appStateRepository.getAppState()!!.group!!
        assertEquals("101", selected.p)
        assertEquals("Praha Západ", selected.q)
    }

    @Test
    fun aTokenThatTheBusinessServiceRefusesFailsTheCount(): Unit = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        val tokens = object : TokenStore {
            override suspend fun onNetworkError(error: NetworkException) = throw error
            override suspend fun readToken() = "no-such-token"
            override suspend fun readSessionId() = ""
        }
        val repository = ContentRepository(component.contentProvider.get(), BusinessDataSourceImpl(tokens, BusinessClientImpl(AppComponent.BUSINESS_HOST, component.networkConfiguration.get())))

        val result = GetBusinessesItemCountUseCase(repository, Dispatchers.IO)(Unit)

        assertEquals(ErrorType.ErrorCode.AUTH_ERROR, (result as Result.Failure).code)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
