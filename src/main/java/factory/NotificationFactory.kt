package factory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * What a push notification is built with: the context it is shown from and its large icon
 * (written from its caller, MessageService: the class was missing).
 */
class NotificationFactory(val context: Context) {

    /**
     * Request codes for the notifications' PendingIntents, one new code each.
     */
    object RequestCode {
        val counter = AtomicInteger()
    }

    /**
     * The drawable or mipmap resId as a bitmap; null when it names no image.
     */
    fun bitmapFromResource(context: Context, resId: Int): Bitmap? =
        if (resId == 0) null else BitmapFactory.decodeResource(context.resources, resId)
}
