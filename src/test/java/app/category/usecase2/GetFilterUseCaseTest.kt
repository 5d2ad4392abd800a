package app.category.usecase2

import android.app.Application
import androidx.appcompat.widget.l_2
import app.category.usecase2.GetFilterUseCase.GetFilterUseCaseParams
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.result2.Result
import app.search.GeoBounds
import app.state.StateRepository
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The filter screen's page (GetFilterUseCase): a category's price bounds and attribute groups from
 * the data server at the app state's business, by the category's id or, when it is -1, by its key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetFilterUseCaseTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val state = StateRepository(component.database.get())
    private val useCase = GetFilterUseCase(component.filterRepository.get(), state, Dispatchers.IO)

    private fun page(result: Result<GeoBounds>) = (result as Result.Success).value.let { bounds ->
        Triple(bounds.latitude, bounds.longitude, bounds.groups.map { it.name to it.attributes.map { value -> value.value } })
    }

    @Test
    fun theCategorysFilterPageByIdOrByKeyAtTheSelectedBusiness() = runBlocking {
        state.saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
        val expected = Triple(0.49, 24.9, listOf("Značka" to listOf("Rajec", "Kofola"), "Farba" to listOf("Červená")))
        assertEquals(expected, page(useCase(GetFilterUseCaseParams(12, null, "", null))))
        assertEquals(expected, page(useCase(GetFilterUseCaseParams(-1, "napoje", "", null))))
    }

    @Test
    fun withoutABusinessOrACategoryThereIsNoPage() = runBlocking {
        state.saveAppState(AppState(1))
        assertEquals("NotSelectedBusiness", (useCase(GetFilterUseCaseParams(12, null, "", null)) as Result.Failure).message)
        state.saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
        assertEquals("No category ID or key given", (useCase(GetFilterUseCaseParams(-1, " ", "", null)) as Result.Failure).message)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
