/*
 * Unpacks category, price, attribute, sorting and availability values from the bundle and forwards
 * all of them, in order, to MakroUnderCategoryActivity.start.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import app.api.graphql.AvailabilityStatus
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

object OpenUnderCategory : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val categoryName = bundle.getString("CATEGORY_NAME", "")
        // SHARE_DATA is read here as an Int and defaults to 0.
        val shareData = bundle.getInt("SHARE_DATA", 0)
        val categoryDisplayName = bundle.getString("CATEGORY_DISPLAY_NAME", "")
        val keyword = bundle.getString("KEYWORD", "")
        // No default is given, so absent prices become 0.0.
        val priceFrom = bundle.getDouble("PRICE_FROM")
        val priceTo = bundle.getDouble("PRICE_TO")
        val attributesIntArray = bundle.getIntArray("ATTRIBUTES")
        // This is null when ATTRIBUTES is absent; otherwise an array such as [3, 7] becomes a List
        // with the same values in the same order.
        val attributesList = attributesIntArray?.toList()
        val sorting = bundle.getString("SORTING", "")
        val isSearchResult = bundle.getBoolean("IS_SEARCH_RESULT", false)
        val availabilityString = bundle.getString("AVAILABILITY")
        // Matches by constant name; an unknown name or an absent key gives null.
        val availabilityEnum = if (availabilityString != null) 
            // The lookup compares name, not rawValue, so a string equal to "UNKNOWN__" keeps the
            // UNKNOWN__ constant.
            AvailabilityStatus.values().firstOrNull { it.name == availabilityString } 
        else null
        // The share id is -1 when absent; categoryKey stays null when its key is absent.
        val shareId = bundle.getInt("SHARE_ID", -1)
        val categoryKey = bundle.getString("CATEGORY_KEY", null)
        
        MakroUnderCategoryActivity.start(
            context,
            shareId,
            categoryKey,
            categoryName,
            priceFrom,
            priceTo,
            attributesList,
            isSearchResult,
            shareData,
            categoryDisplayName,
            keyword,
            sorting,
            availabilityEnum
        )
    }
}
