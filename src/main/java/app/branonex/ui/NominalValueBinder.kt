/*
 * Writes an already formatted nominal amount into the nominal label view of a funds table binding.
 */
package app.branonex.ui

import branonex.databinding.FundsTableBinding

internal class NominalValueBinder(
    private val turnoverBinding: FundsTableBinding
) : (String) -> Unit {

    override fun invoke(nominalFormatted: String) {
        turnoverBinding.nominalLabel.text = nominalFormatted
    }
}
