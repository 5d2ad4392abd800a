package app.credit.ui

/**
 * Makes one claim row of the credit screen (written from its callers: the type was missing).
 */
typealias CreditPresenter = () -> CreditClaimView
