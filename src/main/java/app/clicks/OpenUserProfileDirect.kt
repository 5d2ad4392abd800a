/*
 * Context-only counterpart of OpenUserProfile, which starts the same UserProfileActivity through
 * ActivityStarter.
 */
package app.clicks

import android.content.Context
import app.credit.ui.ActivityStarter
import com.quarirel.userprofile.ui.UserProfileActivity

object OpenUserProfileDirect : (Context) -> Unit {
    override fun invoke(context: Context) {
        ActivityStarter.start(context, UserProfileActivity::class.java)
    }
}
