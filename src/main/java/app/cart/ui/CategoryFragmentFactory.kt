/*
 * Builds an ArticleGridFragment whose arguments are copied, key by key, from the incoming Bundle.
 */
package app.cart.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.article.collection.ArticleGridFragment

object CategoryFragmentFactory: Function1<Bundle, Fragment> {
    override fun invoke(bundle: Bundle): Fragment {
        // The defaults mark absent values, and -1 or an empty KEYWORD are not copied. A bundle
        // with only KEYWORD "shoes" yields KEYWORD "shoes", an empty CATEGORY_KEY and both prices
        // at 0.0.
        val shareID = bundle.getInt("SHARE_ID", -1)
        val categoryKey = bundle.getString("CATEGORY_KEY", "")
        val priceFrom = bundle.getDouble("PRICE_FROM", 0.0)
        val priceTo = bundle.getDouble("PRICE_TO", 0.0)
        val attributes = bundle.getIntArray("ATTRIBUTES")
        val displayName = bundle.getString("CATEGORY_DISPLAY_NAME")
        val keyword = bundle.getString("KEYWORD", "")
        // A fresh Bundle is built, so input keys not read above are dropped.
        return Bundle().apply {
            if (shareID != -1) putInt("SHARE_ID", shareID)
            if (categoryKey != null) putString("CATEGORY_KEY", categoryKey)
            if (priceFrom != null) putDouble("PRICE_FROM", priceFrom)
            if (priceTo != null) putDouble("PRICE_TO", priceTo)
            if (attributes != null) putIntArray("ATTRIBUTES", attributes)
            if (displayName != null) putString("CATEGORY_DISPLAY_NAME", displayName)
            if (keyword != "") putString("KEYWORD", keyword)
        }.let { ArticleGridFragment().apply { arguments = it } }
    }
}
