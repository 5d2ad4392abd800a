/*
 * Opens the vertical business collection screen with the fixed title key "stores.title", without
 * reading the bundle; NEW_TASK lets a non-activity Context start it.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.business.ui.vertical.BusinessCollectionVerticalActivity

object OpenBusinessCollectionVertical : (Context, Bundle) -> Unit {

    override fun invoke(context: Context, bundle: Bundle) {
        val intent = Intent(context, BusinessCollectionVerticalActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("COLLECTION_TITLE", "stores.title")
        context.startActivity(intent)
    }
}
