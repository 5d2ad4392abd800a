package app.tracking

import crash.CrashReportUtils

/**
 * A Runnable that sets a session created by [SessionState] when no session is tracked yet.
 */
object SessionStartTask : Runnable {
    override fun run() {
        // Skips the work while this object is marked as crashing. Any throwable goes to
        // handleCrash.
        if (CrashReportUtils.isObjectCrashing(this)) {
            return
        }
        try {
            if (SessionTracker.session == null) {
                SessionTracker.session = SessionState.create();
            }
        } catch (e: Throwable) {
            CrashReportUtils.handleCrash(e, this);
        }
    }
}
