package viewutils

import android.widget.ImageView
import media.MediaItemMapper

/** The favourite icon, on or off (written from its callers: MediaItemMapper's, as an extension). */
fun ImageView.updateFavoriteIcon(isFavorite: Boolean) = MediaItemMapper.updateFavoriteIcon(this, isFavorite)

/** The watchdog icon, on or off (written from its callers: MediaItemMapper's, as an extension). */
fun ImageView.updateWatchdogIcon(isWatchdog: Boolean) = MediaItemMapper.updateWatchdogIcon(this, isWatchdog)
