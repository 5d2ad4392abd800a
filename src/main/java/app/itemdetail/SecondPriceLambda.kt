/*
 * Callback that writes the given text into both the package price layout title and the in-app
 * package price title.
 */
package app.itemdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

class SecondPriceLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {

    override fun invoke(text: String) {
        (binding.priceTypePackageLayout.priceTypeTitle as TextView).setText(text)
        binding.inAppPackagePriceTypeTitle.setText(text)
    }
}
