package app.clicks

import android.content.Context
import app.credit.ui.ActivityStarter
//P17 import com.quarirel.creditsystem.ui.detail.CreditSystemActivity

/**
 * Opens the credit system screen; takes no extras.
 */
object OpenCreditSystem : (Context) -> Unit {
    override fun invoke(context: Context) {
//P17         ActivityStarter.start(context, CreditSystemActivity::class.java)
    }
}
