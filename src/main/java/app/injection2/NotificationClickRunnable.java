package app.injection2;

import android.content.Context;
import android.os.Bundle;
import app.navigation.Destination;
import app.navigation.NavigationRouter;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Handles one tap on a notification that opens a screen by the item's id: mode 0 a category,
 * 1 a last activity, 3 an offer of my offers; a text notification (no mode) opens the main screen
 * with the notification's data.
 */
public final class NotificationClickRunnable implements Runnable {
    public static final int TEXT = -1;
    public final int mode;
    public final Bundle notificationData;
    public final NavigationRouter navigationManager;
    public final Context context;

    public NotificationClickRunnable(Bundle bundle, NavigationRouter navigationRouter, Context context, int mode) {
        this.mode = mode;
        this.notificationData = bundle;
        this.navigationManager = navigationRouter;
        this.context = context;
    }

    public NotificationClickRunnable(NavigationRouter navigationRouter, Context context, Bundle bundle) {
        this(bundle, navigationRouter, context, TEXT);
    }

    @Override
    public final void run() {
        if (mode == TEXT) {
            open(Destination.MAIN_SCREEN_WITH_NOTIFICATION, notificationData);
            return;
        }
        // The id travels as an int under SHARE_ID; a missing or non-numeric idItem gives -1.
        String str = notificationData.getString("idItem");
        Integer id = str == null ? null : StringsKt.toIntOrNull(str);
        Bundle bundle = new Bundle();
        bundle.putInt("SHARE_ID", id != null ? id : -1);
        switch (mode) {
            case 0:
                open(Destination.NOTIFICATION_CATEGORY_CLICK, bundle);
                break;
            case 1:
                open(Destination.OPEN_LAST_ACTIVITY_DETAIL, bundle);
                break;
            default:
                open(Destination.NOTIFICATION_MY_OFFER, bundle);
                break;
        }
    }

    private void open(Destination destination, Bundle bundle) {
        Function2 handler = (Function2) navigationManager.getHandler(destination);
        handler.invoke(context, bundle);
    }
}
