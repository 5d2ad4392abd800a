/*
 * Declares suspend calls fetching company contact media and one company account.
 */
package app.domain.company

import app.account.model.Account
import app.contact.ContactMedia

interface CompanyRepository {

    suspend fun getCompanies(): List<ContactMedia>

    suspend fun getCompany(): Account
}
