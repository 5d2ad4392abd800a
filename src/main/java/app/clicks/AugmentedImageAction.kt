/*
 * Stateless singleton click action that starts AugmentedImageActivity from the given Context with
 * a plain explicit Intent, adding no extras or flags.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import com.quarirel.arscanner.AugmentedImageActivity

class AugmentedImageAction private constructor() : (Context) -> Unit {

    override fun invoke(ctx: Context) {
        ctx.startActivity(Intent(ctx, AugmentedImageActivity::class.java))
    }

    companion object {
        val instance = AugmentedImageAction()
    }

}
