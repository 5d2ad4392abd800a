/*
 * Watches for this app's process being flagged as not responding, captures the main thread's stack
 * as a JSON string, and saves it as instrument data. AnrDetectorTask is the Runnable entry point:
 * it gets the ActivityManager from the SDK's application context and passes it to
 * checkAndReportAnr. lastStackTrace is shared across runs so the same frozen stack is not saved
 * twice in a row. Both checkAndReportAnr and AnrDetectorTask.run return at once when
 * CrashShieldHandler has flagged them, and route throwables to it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import java.util.concurrent.Executors

internal object AnrDetector {
    private val TASK = AnrDetectorTask
    private val APP_UID = Process.myUid()
    /**
     * JSON text of the last saved trace; a new trace is saved only when its string differs from
     * this one.
     */
    private var lastStackTrace = ""
    private val SCHEDULER = Executors.newSingleThreadScheduledExecutor()

    private fun checkAndReportAnr(am: ActivityManager) {
        // Returns without querying the system once CrashShieldHandler has flagged this class.
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) return
        try {
            // A null list means no process is in an error state, so nothing is reported.
            val processesInErrorState = am.processesInErrorState ?: return
            for (processInfo in processesInErrorState) {
                // if there is a ANR process belong to current app process, report it
                if (processInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    processInfo.uid == APP_UID
                ) {
                    // The stack is read from the main looper's thread at the moment of the check,
                    // not from processInfo.
                    val mainThread = Looper.getMainLooper().thread
                    val stackTraceElements = mainThread.stackTrace
                    val stackTraceJSONArray = JSONArray()
                    for (traceElement in stackTraceElements) {
                        stackTraceJSONArray.put(traceElement.toString())
                    }
                    // Each frame becomes its toString form, giving text like
                    // ["a.B.run(B.java:12)","..."], which is the value compared and saved.
                    val stackTrace = stackTraceJSONArray.toString()

                    // skip a stack trace that was already reported
                    if (stackTrace != lastStackTrace && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        // remember the last reported stack trace
                        lastStackTrace = stackTrace

                        // report ANR
                        val shortMsg = processInfo.shortMsg
                        // shortMsg is the system's short description of the error, stored
                        // alongside the trace.
                        InstrumentData.Builder.build(shortMsg, stackTrace).save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
        }
    }

    private object AnrDetectorTask : Runnable {
        override fun run() {
            if (CrashShieldHandler.isObjectCrashing(this)) return
            try {
                val context = FacebookSdk.getApplicationContext()
                val am =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                checkAndReportAnr(am)
            } catch (e: Exception) {
                // ignore
            } catch (t: Throwable) {
                // Exceptions are caught and dropped above, so only other throwables, such as
                // Errors, reach the crash shield.
                CrashShieldHandler.handleThrowable(t, this)
            }
        }
    }
}
