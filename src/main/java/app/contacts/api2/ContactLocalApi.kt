package app.contacts.api2

/**
 * The card log-in's local data source (VerificationLocalDataSource): the calls of the first commit
 * name none of its members.
 */
interface ContactLocalApi
