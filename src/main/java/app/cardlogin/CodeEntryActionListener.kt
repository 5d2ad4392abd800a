/*
 * Handles the keyboard action on the code field. When Done is pressed with exactly six characters,
 * it hides the soft keyboard and then submits the code through the owning fragment.
 */
package app.cardlogin

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class CodeEntryActionListener(
    private val owner: VerifyFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE && v.text.length == 6) {
            val inputMethodManager = owner.requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            inputMethodManager.hideSoftInputFromWindow(
                owner.binding.pinField.windowToken,
                0
            )

            owner.submitCode()
        }
        // Returns true in every case, so the action counts as consumed even when nothing is
        // submitted.
        return true
    }
}
