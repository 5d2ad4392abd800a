package com.quarirel.core.ui.widgets.keyboards

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.quarirel.core.ui.widgets.EditTextMonitor
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun View.press(vararg ids: Int) = ids.forEach { requireViewById<View>(it).performClick() }

    @Test
    fun theCounterTakesDigitsStepsByOneAndNeverGoesBelowOne() {
        val counter = NumberView(activity, null)
        val display = counter.requireViewById<EditText>(R.id.actualCount)
        val changes = mutableListOf<Boolean>()
        counter.inputListener = app.parcel.CountChangeListener { changes += it }
        assertEquals("1", display.text.toString())

        counter.press(R.id.btn5, R.id.btn2)
        assertEquals("52", display.text.toString())
        counter.press(R.id.btnPlus)
        assertEquals("53", display.text.toString())
        counter.press(R.id.btnMinus, R.id.btnBackspace)
        assertEquals("5", display.text.toString())
        counter.press(R.id.btnBackspace, R.id.btnMinus)
        assertEquals("1", display.text.toString())
        assertEquals(1, counter.getSelectedCount())
        assertEquals(listOf(true, true, false), changes)
    }

    @Test
    fun aPasteThatEmptiesTheCounterLeavesItsKeysWorking() {
        val counter = NumberView(activity, null)
        val display = counter.requireViewById<EditTextMonitor>(R.id.actualCount)
        display.setText("")
        display.onTextContextMenuItem(android.R.id.paste)

        counter.press(R.id.btnPlus, R.id.btnMinus, R.id.btnBackspace)
        assertEquals("1", display.text.toString())
        counter.press(R.id.btn5)
        assertEquals("5", display.text.toString())
    }

    @Test
    fun theKeypadReportsItsTextAndItsBackKeyDeletesDownToOne() {
        val keypad = NumKeyboard(activity, null)
        val texts = mutableListOf<String>()
        keypad.inputListener = app.parcel.TextChangeListener { texts += it }

        keypad.press(R.id.btn1, R.id.btn2, R.id.btn0)
        assertEquals(listOf("1", "12", "120"), texts)
        // Without a back type the left key does nothing.
        keypad.press(R.id.btn_left)
        assertEquals("120", keypad.getCardNumber())

        keypad.setLeftType(NumKeyboard.LeftType.BACK)
        keypad.press(R.id.btn_left, R.id.btn_left, R.id.btn_left)
        assertEquals(listOf("1", "12", "120", "12", "1", "1"), texts)

        var rightClicks = 0
        keypad.setRightButtonClick { rightClicks++ }
        keypad.press(R.id.btn_right)
        assertEquals(1, rightClicks)
    }
}
