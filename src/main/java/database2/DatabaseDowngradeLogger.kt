/*
 * Room callback for destructive migration that records the same version message twice: once as a
 * throwable sent to the crash reporter, and once as an error log line.
 */
package database2

import app.crashreport.CrashReporter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.ErrorLogger

// Reports the schema version whenever the database is destroyed
class DatabaseDowngradeLogger : RoomDatabase.Callback() {

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        val database = db
        CrashReporter.recordException(Throwable("Destruct DB, version ${database.version}"), null)
        ErrorLogger.log("Destruct DB, version ${database.version}")
    }
}
