package app.employeeprofile

/**
 * Receives the translated email title and applies it to the contact tab.
 */
class EmailTitleListener(
    private val tab: ContactIndividualView
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        // Only the section title changes here; the page is not replaced.
        tab.setEmailTitle(title)
    }
}
