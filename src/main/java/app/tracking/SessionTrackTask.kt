/*
 * Records an event in the shared SessionTracker session. It creates a session when none exists,
 * replaces it when the gap since the last event exceeds the timeout, and otherwise may count the
 * event. Each run past the crash check then stamps the time and sends the session.
 */
package app.tracking

import android.content.Context
import config.AppConfig
import crash.CrashReportUtils
import settings.SmartLoginSettingsFetcher

/**
 * Runnable that records an event at [timestamp] in the tracked session. If there is no session
 * or a timeout occurs a new session is started, else the existing session is updated.
 */
class SessionTrackTask(
    private val timestamp: Long,
    private val eventName: String,
    private val context: Context
) :
    Runnable {
    override fun run() {
        if (CrashReportUtils.isObjectCrashing(this)) {
            return
        }
        try {
            // Read before any replacement, so the gap is measured from the previous event.
            val lastEventTime: Long? =
                SessionTracker.session?.lastEventTime

            if (SessionTracker.session == null) {
                SessionTracker.session =
                    SessionState(
                        timestamp, null
                    )
                SessionLogger.start(
                    eventName,
                    SessionTracker.appId,
                    context
                )
            } else if (lastEventTime != null) {
                // The timeout is 60 seconds when settings or the field are null: 60 s gives 60000
                // ms, so a gap of 61000 ms expires the session but 60000 ms does not.
                val currentSessionExpired: Boolean =
                    timestamp - lastEventTime > ((SmartLoginSettingsFetcher.getSettings(
                        AppConfig.current()
                    )?.sessionTimeoutSeconds ?: 60) * 1000)
                if (currentSessionExpired) {
                    // This must run before the session is replaced, since it receives the old
                    // session.
                    SessionLogger.finish(
                        eventName,
                        SessionTracker.session,
                        SessionTracker.appId
                    )
                    SessionLogger.start(
                        eventName,
                        SessionTracker.appId,
                        context
                    )
                    SessionTracker.session =
                        SessionState(
                            timestamp, null
                        )
                } else if (timestamp - lastEventTime > android.text.format.DateUtils.SECOND_IN_MILLIS) {
                    // Only gaps over one second are counted, and a null eventCount stays null.
                    SessionTracker.session?.eventCount?.plus(1)?.let { it ->
                        SessionTracker.session?.eventCount = it
                    }
                }
            }
            SessionTracker.session?.lastEventTime = timestamp
            SessionTracker.session?.send()
        } catch (e: Throwable) {
            CrashReportUtils.handleCrash(e, this)
        }
    }
}
