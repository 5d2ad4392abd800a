/*
 * Acts as a thread's uncaught-exception handler. It records the throwable with the crash reporter,
 * starts the app's launch activity in a fresh task, then exits with status 0.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;

import app.crashreport.CrashReporter;

public final class CrashHandler
        implements Thread.UncaughtExceptionHandler {

    public final BaseActivity context;

    @Override
    public final void uncaughtException(
            final Thread t,
            final Throwable e) {
        Context _context = this.context;

        // The throwable is recorded first, while the process is still running and before the
        // relaunch and exit.
        CrashReporter.INSTANCE.recordException(e, null);

        Intent launchIntent =
                _context.getPackageManager()
                        .getLaunchIntentForPackage(_context.getPackageName());

        if (launchIntent != null) {
            launchIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
            );
        }
        // Together with NEW_TASK, this clears the existing task, so the launch activity starts at
        // its root.
        if (launchIntent != null) {
            launchIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        }

        _context.startActivity(launchIntent);

        // this line kill here the app
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    public CrashHandler(final BaseActivity context) {
        this.context = context;
    }
}
