/*
 * Receives Firebase Cloud Messaging pushes and turns data-only messages into local notifications
 * that reopen the app. It copies every data entry into the app's launch intent as an extra and
 * requires a numeric notificationId. Inside disposableSuspend it posts only when
 * NotificationRepository has no record of that id, saving the record first. Title, small icon and
 * large image come from the data, falling back to the app label, ic_notification and the
 * ic_launcher bitmap. onNewToken forwards new tokens to SendNotificationTokenUseCase; onCreate
 * injects both dependencies before super.onCreate.
 */
package com.quarirel.core.ui.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.view.View
import androidx.core.app.NotificationCompat
import com.quarirel.core.domain.model.notification.Notifications
import com.quarirel.mojemetrosk.R
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import extensions.disposableSuspend
import factory.NotificationFactory
import logging.ErrorLogger
import notifications.SendNotificationTokenUseCase
import app.notification.NotificationRepository
import javax.inject.Inject

class MessageService : FirebaseMessagingService() {

    companion object{
        /**
         * Only serves as the receiver of let for the fallback title; its value does not change the
         * result.
         */
        private const val DEFAULT_ID = 0
    }

    @Inject
    lateinit var settings: SendNotificationTokenUseCase

    @Inject
    lateinit var notificationRepository: NotificationRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Messages carrying a notification block are left alone here; only data payloads are
        // handled.
        if (remoteMessage.notification != null)
           return

        val launchIntent: Intent? = baseContext.packageManager
            .getLaunchIntentForPackage(baseContext.packageName)
        if (launchIntent != null) {
            // CLEAR_TOP with SINGLE_TOP reuses a matching activity already on top instead of
            // stacking a new one; NEW_TASK is needed to start an activity from a service context.
            launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK)
            val parameters = remoteMessage.data
            if (parameters.isNotEmpty()) {
                // Every data pair becomes a String extra; icon and image are later read back from
                // the intent, not the map.
                for ((key, value) in parameters.entries) {
                    launchIntent.putExtra(key, value)
                }
            }else{
                ErrorLogger.e("No data pass to notification creating empty data notification")
            }
            val title = parameters.getOrDefault("title",null)
            val body = parameters.getOrDefault("body",null)
            val icon = parameters.getOrDefault("icon",null)
            // Missing or non-numeric ids end handling here, after the extras are copied: "42"
            // gives 42, "abc" gives null.
            val notificationId = parameters.getOrDefault("notificationId",null)
                ?.toIntOrNull()
            val message = body ?: run {
                ErrorLogger.e("Null body passed to notification, replacing it with empty string")
                ""
            }
            if (notificationId == null)
                return

            disposableSuspend {
                // The record is saved before the notification is built, so a repeat of the same id
                // is skipped even if building later fails.
                if (notificationRepository.loadNotifications(notificationId) == null){
                    notificationRepository.saveNotifications(Notifications(notificationId,false))

                    // Falls back to the app label: the string resource when labelRes is nonzero,
                    // otherwise nonLocalizedLabel.
                    val notificationTitle = title ?: DEFAULT_ID.let {
                        val appInfo: ApplicationInfo =
                            applicationContext.applicationInfo
                        val stringId = appInfo.labelRes
                        if (stringId == 0) appInfo.nonLocalizedLabel.toString() else applicationContext.getString(stringId)
                    }

                    val factory = NotificationFactory(this)
                    // Each notification takes a fresh request code from the shared counter, so
                    // their PendingIntents stay distinct and FLAG_UPDATE_CURRENT does not
                    // overwrite another notification's extras.
                    val contentIntent = PendingIntent.getActivity(
                        factory.context,
                        NotificationFactory.RequestCode.counter.incrementAndGet(),
                        launchIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                    var smallIcon = 0
                    if (launchIntent.getStringExtra("icon") != null) {
                        // getIdentifier returns 0 when no drawable has that name, which the next
                        // check catches.
                        smallIcon = this.resources.getIdentifier(launchIntent.getStringExtra("icon"),
                            "drawable", this.packageName)
                    }
                    // Unknown or missing drawable falls back to the default icon
                    if (smallIcon == 0) {
                        smallIcon = R.drawable.ic_notification
                    }

                    val image = launchIntent.getStringExtra("image")
                    val largeIcon: Bitmap? = if (image != null) {
                        try {
                            // submit().get() blocks until the image loads; any failure falls back
                            // to the launcher icon bitmap.
                            Glide.with(factory.context).asBitmap().load(image).submit().get()
                        } catch (e: Exception) {
                            factory.bitmapFromResource(factory.context,
                                this.resources.getIdentifier("ic_launcher", "mipmap", this.packageName))
                        }
                    } else {
                        factory.bitmapFromResource(factory.context,
                            this.resources.getIdentifier("ic_launcher", "mipmap", this.packageName))
                    }

                    // On Android 8 and up a notification posts only to an existing channel with
                    // this id.
                    val builder = NotificationCompat.Builder(factory.context, "QUARIREL_NOTIFICATION_CHANNEL")
                    builder.setSmallIcon(smallIcon)
                    builder.setLargeIcon(largeIcon)
                    builder.setContentIntent(contentIntent)
                    builder.setContentTitle(notificationTitle)
                    builder.setAutoCancel(true)
                    builder.setContentText(message)
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    builder.setChannelId("QUARIREL_NOTIFICATION_CHANNEL")
                    val notificationManager =
                        factory.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // A newly generated id on each call keeps notifications from replacing each
                    // other; the notificationId from the data is not used here.
                    notificationManager.notify(View.generateViewId(), builder.build())
                }
            }
        } else {
            // Without a launch intent, nothing is shown.
            ErrorLogger.e("Could`t create intent to restart app")
        }
    }

    override fun onNewToken(token: String) {
        // Logs the event without the token value.
        ErrorLogger.d("Device notification token received")
        disposableSuspend {
            settings(token)
        }
    }

    override fun onCreate() {
        // Injection comes before super.onCreate, so the injected fields are set before the service
        // starts handling messages or tokens.
        AndroidInjection.inject(this)
        super.onCreate()
    }

}
