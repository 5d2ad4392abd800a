package userprofile.ui

import app.account.model.Account
import com.quarirel.core.domain.model.user.User

/**
 * The user's details as UserProfileFragment shows them: the user's own from the user, the company's
 * name from its account; the details that neither holds are null, shown as "-".
 */
class UserInfo(user: User, company: Account) {
    val firstName: String = user.name
    val lastName: String = user.surname
    val email: String = user.email
    val mobile: String? = user.mobileNumber
    val positionName: String? = null
    val companyName: String? = company.name
    val ico: String? = null
    val dic: String? = null
    val registrationStatus: String? = null
    val registrationDate: String? = null
    val storeId: String? = null
    val customerId: String? = null
    val territory: Territory = Territory(null)
    val agentName: String? = null
    val partner: String? = null
    val address: String? = null
    val appAddress: String? = null
    val customAddress: String? = null
    val creditSystem: String? = null

    /** The leaflet's territory. */
    class Territory(val name: String?)
}
