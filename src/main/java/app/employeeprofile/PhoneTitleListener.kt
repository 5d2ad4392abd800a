package app.employeeprofile

/**
 * Receives the translated phone number title and applies it to the contact tab.
 */
class PhoneTitleListener(
    private val tab: ContactIndividualView
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        // Only the section title changes here; the page is not replaced.
        tab.setPhoneNumberTitle(title)
    }
}
