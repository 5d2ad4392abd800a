package database2

import app.crashreport.CrashReporter
import app.lazy.r_2
import logging.ErrorLogger

// Reports the schema version whenever the database is destroyed
class DatabaseDowngradeLogger : r_2.b_2() {

    override fun a(db: n2.a_2) {
        val database = db as o2.a_2
        // Crash reporting and the error log both get the same message, which carries the schema
        // version of the database being destroyed.
        CrashReporter.recordException(Throwable("Destruct DB, version ${database.i1()}"), null)
        ErrorLogger.log("Destruct DB, version ${database.i1()}")
    }
}
