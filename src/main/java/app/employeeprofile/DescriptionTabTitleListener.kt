package app.employeeprofile

import app.ui.description.DescriptionView
import com.quarirel.contacts.ui.employeeProfile.EmployeeProfileView

/**
 * Sets the translated title on the description tab and refreshes
 * the tab in the page view.
 */
class DescriptionTabTitleListener(
    private val descriptionTab: DescriptionView,
    private val view: EmployeeProfileView
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        descriptionTab.tabTitle = title
        // The page is replaced after the title is set, so the page view reads the updated title.
        view.binding.pageView.replacePage(descriptionTab)
    }
}
