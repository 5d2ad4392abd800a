/*
 * Turns the bundle into FilterActivity extras. Keyword, share id, category key and sorting are
 * copied over, and availability is added only when it matches a known status. The screen starts in
 * a new task.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.graphql.AvailabilityStatus
import com.quarirel.category.ui.filter.FilterActivity

object OpenFilterScreen : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // A share id of -1 marks an absent key.
        val shareId = bundle.getInt("SHARE_ID", -1)
        // With a "" default, an absent key still gives a non-null value, as KEYWORD does.
        val categoryKey = bundle.getString("CATEGORY_KEY", "")
        val keyword = bundle.getString("KEYWORD", "")
        
        // Match the availability by its raw value; unmatched or UNKNOWN__ values are treated as absent
        val availabilityString = bundle.getString("AVAILABILITY")
        val availabilityEnum = if (availabilityString != null) {
            val value = AvailabilityStatus.values().firstOrNull { it.rawValue == availabilityString }
                ?: AvailabilityStatus.UNKNOWN__
            if (value == AvailabilityStatus.UNKNOWN__) null else value
        } else null
        
        val sortingParam: String? = bundle.getString("SORTING", "")
        
        val intent = Intent(context, FilterActivity::class.java)
        // NEW_TASK lets the start succeed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("KEYWORD", keyword)
        intent.putExtra("SHARE_ID", shareId)
        // The availability extra is left out rather than written as null, so FilterActivity finds
        // no AVAILABILITY for absent, unmatched or UNKNOWN__ input.
        if (availabilityEnum != null) {
            intent.putExtra("AVAILABILITY", availabilityEnum.rawValue)
        }
        if (categoryKey != null) {
            intent.putExtra("CATEGORY_KEY", categoryKey)
        }
        // Sorting is "" when the key is absent.
        intent.putExtra("SORTING", sortingParam)
        context.startActivity(intent)
    }
}
