package app.contacts.api2

/**
 * The card log-in's local data source (VerificationLocalDataSource): its callers name none of its
 * members.
 */
interface ContactLocalApi
