/*
 * Singleton click action that starts VoucherActivity through ActivityStarter; the given Bundle is
 * not forwarded, so the voucher screen gets none of its entries.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.voucher.ui.voucherDetail.VoucherActivity

class VoucherAction private constructor() : (Context, Bundle) ->  Unit {

    override fun invoke(ctx: Context, b: Bundle) {
        ActivityStarter.start(ctx, VoucherActivity::class.java)
    }

    companion object {
        val instance = VoucherAction()
    }
}
