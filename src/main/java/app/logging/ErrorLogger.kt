package app.logging

/** The app's error log under the name that part of its callers import: one object, logging.ErrorLogger. */
typealias ErrorLogger = logging.ErrorLogger
