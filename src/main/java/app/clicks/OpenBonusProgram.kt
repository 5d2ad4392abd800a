package app.clicks

import android.content.Context
import com.quarirel.branonex.ui.BranoNexActivity

/**
 * Opens the bonus program screen through its own start helper.
 */
object OpenBonusProgram : (Context) -> Unit {
    override fun invoke(context: Context) {
        BranoNexActivity.start(context)
    }
}
