/*
 * Writes each received string as the title text of the package price layout's title view.
 */
package app.offerdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

internal class FirstPriceBinder(
    private val binding: ItemDetailFragmentBinding
) : (String) -> Unit{

    override fun invoke(priceUnit: String) {
        (binding.priceTypePackageLayout.priceTypeTitle as TextView).text = priceUnit
    }
}
