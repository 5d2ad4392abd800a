/*
 * Bundle-taking variant that opens UserProfileActivity through ActivityStarter and ignores the
 * extras; OpenUserProfileDirect is the context-only form.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.userprofile.ui.UserProfileActivity

object OpenUserProfile : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        ActivityStarter.start(context, UserProfileActivity::class.java)
    }
}
