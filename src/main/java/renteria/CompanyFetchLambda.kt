/*
 * Suspend lambda object that returns the use case tracker's company account, which may be null.
 */
package renteria

import app.account.model.Account

internal class CompanyFetchLambda(
    private val useCase: GetActiveProgramsUseCaseImpl
) : suspend () -> Account? {
    override suspend operator fun invoke(): Account? = useCase.analyticsTracker.getCompany()
}
