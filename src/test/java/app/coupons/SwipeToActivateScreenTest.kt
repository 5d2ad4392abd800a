package app.coupons

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.coupons.pullout.SwipeToActivateFragment
import app.coupons.viewmodel.CouponViewModel
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model.EanProduct
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The swipe to activate over the activity's CouponViewModel from AppComponent's factory, as the
 * offer's detail hosts it: a swipe asks, "No" goes back, "Yes" activates, and the activated coupon
 * shows its barcode and remaining time.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeToActivateScreenTest {

    @Test
    fun swipeAsksThenActivatesAndShowsTheCoupon() {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        val host = ScreenHost.start("t_yes" to "Áno", "t_no" to "Nie")
        val viewModel = ViewModelProvider(host, component.viewModelFactory())[CouponViewModel::class.java]
        val activations = mutableListOf<Unit>()
        host.lifecycleScope.launch { viewModel.activationEvents.collect { activations += it } }
        val fragment = SwipeToActivateFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding
        waitFor { binding.couponBtnYes.text == "Áno" && binding.couponBtnNoText.text.isNotEmpty() }
        assertEquals("Nie", binding.couponBtnNoText.text.toString())
        assertTrue(binding.swipeAbleState.isVisible)

        binding.swipeAbleState.onSwiped!!.invoke()
        waitFor { binding.couponQuestionState.isVisible }
        assertFalse(binding.swipeAbleState.isVisible)
        binding.couponBtnNo.performClick()
        waitFor { binding.swipeAbleState.isVisible }
        assertTrue(activations.isEmpty())

        binding.swipeAbleState.onSwiped!!.invoke()
        waitFor { binding.couponQuestionState.isVisible }
        binding.couponBtnYes.performClick()
        waitFor { activations.isNotEmpty() }
        assertEquals(1, activations.size)

        // Activated 30 s ago out of 60: the EAN-13 code as a barcode and 30 s left.
        runBlocking { viewModel.updateData(EanProduct("5901234123457", 30_000, 60)) }
        waitFor { binding.swipedState.isVisible && binding.remainingTime.text.isNotEmpty() }
        assertFalse(binding.couponQuestionState.isVisible)
        assertTrue(binding.barcode.isVisible)
        assertNotNull(binding.barcode.drawable)
        assertEquals("30 s", binding.remainingTime.text.toString())
        assertEquals(60, binding.remainingTimeProgress.max)
        assertEquals(30, binding.remainingTimeProgress.progress)
    }
}
