/*
 * Clears business filters through the repository inside a disposableSuspend block, then starts
 * MainScreenActivity and finishes the calling screen.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.BusinessRepository
import com.quarirel.mojemetrosk.MainScreenActivity
import extensions.disposableSuspend

class RestartMainAfterDelay(
    private val syncWorker: BusinessRepository
) : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        disposableSuspend {
            syncWorker.clearFilters()
        }
        val intent = Intent(context, MainScreenActivity::class.java)
        intent.addFlags(0)
        // The context must be an Activity, because the hard cast after this start throws
        // ClassCastException for any other Context.
        context.startActivity(intent)
        (context as Activity).finish()
    }
}
