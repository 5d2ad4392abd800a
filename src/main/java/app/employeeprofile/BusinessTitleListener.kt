package app.employeeprofile

/**
 * Receives the translated business title and applies it to the contact tab.
 */
class BusinessTitleListener(
    private val tab: ContactIndividualView
) : Function1<String, Unit> {

    /**
     * Only the section title changes here; the page is not replaced.
     */
    override fun invoke(title: String) {
        tab.setBusinessTitle(title)
    }
}
