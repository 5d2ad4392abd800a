/*
 * Each AddSharedCart emitted on the view model's QR event flow opens the QR-creation screen, with
 * that object passed as the SHARE_DATA extra.
 */
package app.brametix

import android.content.Intent
import app.solvibex.AddSharedCart
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity
import com.quarirel.evrevel.ui.sharing.createqr.CreateQRActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataCreateQr(private val activity: ShareSharedCartActivity) {
    suspend fun observe() {
        activity.viewModel.createQrEvents.collect(CreateQrCollector(activity))
    }

    private class CreateQrCollector(private val activity: ShareSharedCartActivity) : FlowCollector<AddSharedCart> {
        override suspend fun emit(addSharedCart: AddSharedCart) {
            val intent = Intent(activity, CreateQRActivity::class.java)
            // Adds the new-task launch flag, so the system places the QR screen by task affinity
            // rather than simply on top of this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // AddSharedCart must be a type putExtra accepts, such as Parcelable or Serializable.
            intent.putExtra("SHARE_DATA", addSharedCart)
            activity.startActivity(intent)
        }
    }
}
