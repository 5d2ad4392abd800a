/*
 * Loads stored ANR reports, keeps the valid ones, sorts them with InstrumentData's own ordering
 * and sends at most MAX_REPORT_NUM of them in a single "anr_reports" request. The callback clears
 * the loaded reports only on a successful reply. Nothing runs when CrashShieldHandler has flagged
 * the object or when data processing is restricted.
 */
package app.anr

import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

internal object AnrReportUploader {
    private val uploadInProgress = AtomicBoolean(false)
    /**
     * Uses InstrumentData.compareTo, so that ordering decides which reports fall into the first
     * MAX_REPORT_NUM sent.
     */
    private val ReportComparator =
        Comparator<InstrumentData> { first, second -> first.compareTo(second) }

    fun uploadAnrReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            // Returns before any report file is read.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val reportDirectory = InstrumentUtility.getInstrumentReportDir()
            // Without a report directory the file list is empty, so the rest runs on an empty
            // list.
            val files = if (reportDirectory != null) InstrumentUtility.listAnrReportFiles() else arrayOf()
            val reports =
                files
                    .map { file -> InstrumentData.Builder.load(file) }
                    .filterTo(mutableListOf()) { it.isValid }
                    .sortedWith(ReportComparator)
            val reportArray = JSONArray()

            // With 8 valid reports min(8, 5) gives indices 0 to 4; with 3 all three are added.
            for (i in 0 until min(reports.size, MAX_REPORT_NUM)) {
                reportArray.put(reports[i])
            }
            InstrumentUtility.sendReports(
                "anr_reports",
                reportArray,
                GraphRequest.Callback { response ->
                    try {
                        val jsonObject = response.jsonObject
                        // clear() runs on the reports only when there is no error, there is a body and
                        // "success" is true.
                        if (response.error == null && jsonObject != null) {
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean; that is caught below and the reports stay stored.
                            val success = jsonObject.getBoolean("success")
                            if (success) {
                                for (report in reports) {
                                    report.clear()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // ignore
                    }
                }
            )
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    /**
     * Cap on how many reports go into one request.
     */
    private const val MAX_REPORT_NUM = 5
}
