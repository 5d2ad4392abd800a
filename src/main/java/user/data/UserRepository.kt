/*
 * Implements CompanyRepository by delegation: the single company comes from UserDataSource, and
 * the company list comes from the ApiRepository's loadCategories.
 */
package user.data

import app.domain.company.CompanyRepository
import app.paging2.ApiRepository

class UserRepository(
        private val companySource: ApiRepository,
        private val dataSource: UserDataSource
) : CompanyRepository {

    override suspend fun getCompany() = dataSource.getCompany()

    override suspend fun getCompanies() = companySource.loadCategories()

}
