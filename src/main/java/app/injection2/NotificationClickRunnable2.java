/*
 * Routes a tapped notification to a screen: run() reads the "idItem" string from the notification
 * Bundle, places it in a fresh Bundle under "SHARE_ID", and passes that Bundle with the Context to
 * a handler that the NavigationRouter returns for a Destination. The constructor only stores its
 * four arguments, so the Bundle, router and context must be ready before run() is called. A null
 * Bundle or router fails with NullPointerException inside run(). The incoming Bundle is only read
 * and never changed.
 */
package app.injection2;

import android.content.Context;
import android.os.Bundle;
import app.lock.ui.NavigationLauncher;
import app.navigation.Destination;
import app.navigation.NavigationRouter;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class NotificationClickRunnable2 implements Runnable {
    public final int mode;
    public final Bundle notificationData;
    public final NavigationRouter navigationManager;
    public final Context context;

    public NotificationClickRunnable2(Bundle bundle, NavigationRouter navigationRouter, Context context, int mode) {
        this.mode = mode;
        this.notificationData = bundle;
        this.navigationManager = navigationRouter;
        this.context = context;
    }

    @Override
    public final void run() {
        // mode selects the notification type: 0 article, 1 watchdog, otherwise banner
        switch (this.mode) {
            case 0: {
                Bundle $notificationData = this.notificationData;
                NavigationRouter $navigationManager = this.navigationManager;
                Context $context = this.context;
                // A new Bundle on each run keeps the notification's own extras separate from what
                // the article handler receives.
                Bundle bigTextBundle = new Bundle();
                String str = $notificationData.getString("idItem");
                if (str == null) {
                    // A missing idItem is sent as the string "-1", not as an int.
                    str = "-1";
                }
                bigTextBundle.putString("SHARE_ID", str);
                // The cast fails with ClassCastException if the handler for this destination is
                // not a Function2.
                Function2 handler = (Function2) $navigationManager.getHandler(Destination.NOTIFICATION_ARTICLE_CLICK);
                handler.invoke($context, bigTextBundle);
                break;
            }
            case 1: {
                Bundle $notificationData2 = this.notificationData;
                NavigationRouter $navigationManager2 = this.navigationManager;
                Context $context2 = this.context;
                String action = $notificationData2.getString("idItem");
                // Without an id, or when StringsKt.isBlank holds for it, the watchdog screen opens with no
                // SHARE_ID.
                if (action == null || StringsKt.isBlank(action)) {
                    NavigationLauncher.launch($navigationManager2.getHandler(Destination.WATCH_DOG), $context2);
                } else {
                    // A present, non-blank id travels unchanged as a String, so "15" stays "15".
                    Bundle id = new Bundle();
                    id.putString("SHARE_ID", action);
                    Function2 handler2 = (Function2) $navigationManager2.getHandler(Destination.NOTIFICATION_WATCHDOG_CLICK);
                    handler2.invoke($context2, id);
                }
                break;
            }
            default: {
                Bundle notificationData = this.notificationData;
                NavigationRouter navigationRouter = this.navigationManager;
                Context context = this.context;
                Bundle bundle = new Bundle();
                String str = notificationData.getString("idItem");
                // Here SHARE_ID is an int, not a String; a missing idItem or a null from StringsKt.toIntOrNull
                // gives -1.
                Integer l = str == null ? null : StringsKt.toIntOrNull(str);
                // For example, idItem "42" gives 42. Both "abc" and "99999999999", which is beyond
                // the int range, make toIntOrNull return null, so they give -1.
                bundle.putInt("SHARE_ID", l != null ? l.intValue() : -1);
                Function2 handler = (Function2) navigationRouter.getHandler(Destination.NOTIFICATION_BANNER_CLICK);
                handler.invoke(context, bundle);
                break;
            }
        }
    }
}
