package app.domain.company

//P04 import app.account.model.Account
import app.contact.ContactMedia

interface CompanyRepository {

    /**
     * Companies come back as ContactMedia values, unlike getCompany's Account.
     */
    suspend fun getCompanies(): List<ContactMedia>

//P04     suspend fun getCompany(): Account
}
