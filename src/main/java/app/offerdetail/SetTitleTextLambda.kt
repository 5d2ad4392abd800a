package app.offerdetail

import app.databinding.ItemDetailFragmentBinding
import kotlin.jvm.functions.Function1

class SetTitleTextLambda(private val binding: ItemDetailFragmentBinding) : Function1<String, Unit> {
    /**
     * Replaces the priceTitle text with each string; must run on the main thread.
     */
    override operator fun invoke(it: String) {
        binding.priceTitle.text = it
    }
}
