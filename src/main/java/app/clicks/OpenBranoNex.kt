package app.clicks

import android.content.Context
//P17 import com.quarirel.branonex.ui.BranoNexActivity

/**
 * Opens the bonus program screen through its own start helper.
 */
object OpenBranoNex : (Context) -> Unit {
    override fun invoke(context: Context) {
//P17         BranoNexActivity.start(context)
    }
}
