package app.branonex.ui

internal class TurnoverLabelBinder(
    private val fragment: BonusProgramFragment
) : (String) -> Unit {

    /**
     * Sets the turnovers heading of the fragment's binding to the label.
     */
    override fun invoke(label: String) {
        fragment.binding.turnovers.text = label
    }
}
