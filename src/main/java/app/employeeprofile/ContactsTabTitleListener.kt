package app.employeeprofile

import com.quarirel.contacts.ui.employeeProfile.EmployeeProfileView

/**
 * Receives the translated contacts tab title, applies it to the contact tab
 * and refreshes the tab in the page view.
 */
class ContactsTabTitleListener(
    private val tab: ContactIndividualView,
    private val view: EmployeeProfileView
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        tab.tabTitle = title
        // The tab is replaced after its title is set, so the page view shows the translated title.
        view.binding.pageView.replacePage(tab)
    }
}
