/*
 * Starts BonusProgramActivity through its own start helper, using only the given context.
 */
package app.clicks

import android.content.Context
import com.quarirel.branonex.ui.BonusProgramActivity

object OpenBonusProgram : (Context) -> Unit {
    override fun invoke(context: Context) {
        BonusProgramActivity.start(context)
    }
}
