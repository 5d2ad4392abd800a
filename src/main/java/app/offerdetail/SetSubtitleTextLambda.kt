package app.offerdetail

import app.databinding.ItemDetailFragmentBinding
import kotlin.jvm.functions.Function1

class SetSubtitleTextLambda(private val binding: ItemDetailFragmentBinding) : Function1<String, Unit> {
    /**
     * Replaces the priceWithoutVat text with each string; must run on the main thread.
     */
    override operator fun invoke(it: String) {
        binding.priceWithoutVat.text = it
    }
}
