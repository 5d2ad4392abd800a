package app.offerdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding
import kotlin.jvm.functions.Function1

class SetBadgeTextLambda(private val binding: ItemDetailFragmentBinding) : Function1<String, Unit> {
    /**
     * Casts the layout's textView, which throws if it is not a TextView.
     */
    override operator fun invoke(it: String) {
        (binding.priceTypePieceLayout.textView as TextView).text = it
    }
}
