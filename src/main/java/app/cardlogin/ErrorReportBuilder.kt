package app.cardlogin

class ErrorReportBuilder(
    private val viewModel: CardLoginViewModel,
    private val exception: Exception
) : (ErrorReport) -> Unit {
    override fun invoke(report: ErrorReport) {
        report.add("phone", viewModel.usedPhoneNumber)
        // Null messages become empty strings, so both keys are always added.
        report.add("errorMessage", exception.message.orEmpty())
        report.add("localizedMessage", exception.localizedMessage.orEmpty())
    }
}
