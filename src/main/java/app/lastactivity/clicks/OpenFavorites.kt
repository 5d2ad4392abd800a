/*
 * Opens the favorites screen through ActivityStarter; the bundle is never read.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.favorites.ui.FavoritesActivity

object OpenFavorites : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        ActivityStarter.start(context, FavoritesActivity::class.java)
    }
}
