package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Play's update answer: only an available update counts as due and leads to the update screen. */
@RunWith(RobolectricTestRunner::class)
class BooleanStatusObserverTest {

    @Test
    fun onlyAnAvailableUpdateIsDue() {
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        val answers = mutableListOf<Boolean>()
        val observe = { BooleanStatusObserver<AppUpdateInfo>(Continuation(EmptyCoroutineContext) { answers += it.getOrThrow() }).onSuccess(play.appUpdateInfo.result) }

        play.setUpdateAvailable(2)
        observe()
        play.setUpdateNotAvailable()
        observe()
        assertEquals(listOf(true, false), answers)
    }
}
