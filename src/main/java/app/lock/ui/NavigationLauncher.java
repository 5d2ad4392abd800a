package app.lock.ui;

import android.content.Context;
import android.os.Bundle;

public final class NavigationLauncher {
    // Runs the navigation action with an empty argument bundle.
    public static void launch(kotlin.jvm.functions.Function2 handler, Context context) {
        // A new empty Bundle is passed on every call, so the destination gets no arguments from
        // here.
        handler.invoke(context, new Bundle());
    }
}
