/*
 * Carries one account, its optional summary and currency text together.
 */
package app.branonex.ui

import app.account.model.Account
import app.model.route.RouteSummary

class CompanyBonusState(
    val company: Account,
    val bonus: RouteSummary?,
    val currency: String
)
