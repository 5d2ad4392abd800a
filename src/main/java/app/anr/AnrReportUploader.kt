package app.anr

import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

internal object AnrReportUploader {
    private val uploadInProgress = AtomicBoolean(false)
    private val ReportComparator =
        Comparator<mp.c_2> { first, second -> first.b(second) }

    fun uploadAnrReports() {
        if (pp.a_2.b(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (kp.b0_2.E()) {
                return
            }

            val reportDirectory = mp.j_2.b()
            // A null directory or no matching files gives an empty report list.
            val files = reportDirectory?.listFiles(mp.g_2.a) ?: arrayOf()
            val reports =
                files
                    .map { file -> mp.c_2.a_2.a(file) }
                    .filterTo(mutableListOf()) { it.c() }
                    .sortedWith(ReportComparator)
            val reportArray = JSONArray()

            // At most MAX_REPORT_NUM reports go into one upload. For example, 8 sorted reports
            // send the first 5.
            for (i in 0 until min(reports.size, MAX_REPORT_NUM)) {
                reportArray.put(reports[i])
            }
            mp.j_2.e(
                "anr_reports",
                reportArray,
                wo.r_2.b_2 { response ->
                    try {
                        val jsonObject = response.a
                        // a() runs on the reports only when there is no error, there is a body and
                        // "success" is true.
                        if (response.d == null && jsonObject != null) {
                            val success = jsonObject.getBoolean("success")
                            if (success) {
                                for (report in reports) {
                                    report.a()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // ignore
                    }
                }
            )
        } catch (t: Throwable) {
            pp.a_2.a(t, AnrReportUploader::class.java)
        }
    }

    private const val MAX_REPORT_NUM = 5
}
