/*
 * Context-only click action that opens CreditSystemActivity through ActivityStarter and passes no
 * extras.
 */
package app.clicks

import android.content.Context
import app.credit.ui.ActivityStarter
import com.quarirel.creditsystem.ui.detail.CreditSystemActivity

object OpenCreditSystem : (Context) -> Unit {
    override fun invoke(context: Context) {
        ActivityStarter.start(context, CreditSystemActivity::class.java)
    }
}
