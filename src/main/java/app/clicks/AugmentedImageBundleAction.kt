/*
 * Singleton click action that starts AugmentedImageActivity and copies every entry of the given
 * Bundle into the Intent as extras.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.arscanner.AugmentedImageActivity

class AugmentedImageBundleAction private constructor() : (Context, Bundle) -> Unit {
    override fun invoke(ctx: Context, b: Bundle) {
        ctx.startActivity(Intent(ctx, AugmentedImageActivity::class.java).also {
            it.putExtras(b)
            // NEW_TASK lets the start succeed even when ctx is not an Activity context, such as an
            // application context.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    companion object {
        val instance = AugmentedImageBundleAction()
    }
}
