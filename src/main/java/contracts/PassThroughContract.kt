/*
 * Launches a caller-built Intent unchanged and wraps the raw result code and data in an
 * ActivityResult, leaving parsing to the caller.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

public class PassThroughContract : ResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
