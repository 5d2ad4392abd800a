/*
 * Serves two flows chosen by mode: mode 0 asks for one permission through the
 * RequestPermissionsContract action and returns a Boolean, and any other mode sends a RangeFilter
 * to the order history filter screen and reads the edited RangeFilter back. For the permission
 * flow, getSynchronousResult answers true without launching when the permission is already held.
 * The filter flow round-trips through intent extras, so the keys written in createIntent must
 * match the keys read in parseResult.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.quarirel.makroorderhistory.ui.filter.OrderHistoryFilterActivity
import app.orderhistory.filter.DateRange
import app.model5.RangeFilter
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

/**
 * Mode 0 requests a single permission, any other mode opens the order history filter.
 */
class PermissionOrFilterContract(val mode: Int) : ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent {
        return when (mode) {
            0 -> {
                val permission = input as String
                // Wraps the single permission in a one-element array, the form the shared
                // permissions action expects.
                Intent(RequestPermissionsContract.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(RequestPermissionsContract.EXTRA_PERMISSIONS, arrayOf(permission))
            }
            else -> {
                val data = input as RangeFilter
                val sendIntent = Intent(context, OrderHistoryFilterActivity::class.java)
                // Only non-null fields become extras, so parseResult can detect a missing bound
                // with hasExtra; prices travel as Double and dates as Long.
                data.minPrice?.toDouble()?.let { p -> sendIntent.putExtra("PRICE_FROM", p) }
                data.maxPrice?.toDouble()?.let { p -> sendIntent.putExtra("PRICE_TO", p) }
                // The DATE_RANGE enum is sent by its name and rebuilt with DateRange.valueOf on
                // return.
                data.category?.let { c -> sendIntent.putExtra("DATE_RANGE", c.name) }
                data.minDate?.toLong()?.let { d -> sendIntent.putExtra("DATE_FROM", d) }
                data.maxDate?.toLong()?.let { d -> sendIntent.putExtra("DATE_TO", d) }
                sendIntent
            }
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: Any
    ): ActivityResultContract.SynchronousResult<Any?>? {
        return when (mode) {
            0 -> {
                val permission = input as String
                // When the permission is already granted, true is returned synchronously; null
                // means the request activity has to run.
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    ActivityResultContract.SynchronousResult<Any?>(true)
                } else null
            }
            else -> null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
            0 -> if (intent != null && resultCode == Activity.RESULT_OK) {
                val grantResults = intent.getIntArrayExtra(RequestPermissionsContract.EXTRA_PERMISSION_GRANT_RESULTS)
                // With one permission requested, any() is true only when that permission's result
                // is granted; a missing results array counts as denied.
                grantResults?.any { it == PackageManager.PERMISSION_GRANTED } ?: false
            } else false
            else -> {
                when {
                    // A cancelled filter screen yields null rather than an empty filter.
                    resultCode != Activity.RESULT_OK -> null
                    else -> {
                        // hasExtra keeps absent bounds null; without it, getDoubleExtra would
                        // return 0.0 and look like a real bound.
                        val priceFrom = if (intent != null && intent.hasExtra("PRICE_FROM")) {
                            intent.getDoubleExtra("PRICE_FROM", 0.0)
                        } else null
                        val priceTo = if (intent != null && intent.hasExtra("PRICE_TO")) {
                            intent.getDoubleExtra("PRICE_TO", 0.0)
                        } else null
                        val dateFrom = if (intent != null && intent.hasExtra("DATE_FROM")) {
                            intent.getLongExtra("DATE_FROM", 0L)
                        } else null
                        val dateTo = if (intent != null && intent.hasExtra("DATE_TO")) {
                            intent.getLongExtra("DATE_TO", 0L)
                        } else null
                        val dateRangeName = if (intent != null && intent.hasExtra("DATE_RANGE")) {
                            intent.getStringExtra("DATE_RANGE")
                        } else null
                        // valueOf throws IllegalArgumentException if the returned name matches no
                        // DateRange constant.
                        RangeFilter(priceFrom, priceTo, dateRangeName?.let { DateRange.valueOf(it) }, dateFrom, dateTo)
                    }
                }
            }
        }
    }
}
