package renteria

internal class CompanyFetchLambda(
    private val useCase: GetRenteRiaUseCaseImpl
) : suspend () -> CompanyInfo? {
    /**
     * Returns whatever analyticsTracker.getCompany() yields, null included.
     */
    override suspend operator fun invoke(): CompanyInfo? = useCase.analyticsTracker.getCompany()
}
