package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * [ResultContract] which can request any number of permissions.
 *
 * The input is some number of permission names. The output [Map] has an entry for each of them:
 * the key is the permission name, the value is whether that permission was granted.
 */
class RequestPermissionsContract : ResultContract<Array<String>, Map<String, Boolean>>() {

    companion object IntentCreator {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        fun createIntent(permissions: Array<String>): Intent {
            return Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, permissions)
        }
    }

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return IntentCreator.createIntent(input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): ResultContract.SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered with an empty map without launching anything.
        if (input.isEmpty()) {
            return ResultContract.SynchronousResult(emptyMap())
        }

        var allGranted = true
        // return@forEach only skips to the next permission. Every permission is still checked, but
        // the outcome is the same once one is missing.
        input.forEach { permission ->
            val current =
                ContextCompat.checkSelfPermission(context, permission)
            if (current != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                return@forEach
            }
        }

        // When everything is already granted, no request has to be launched.
        return if (allGranted) {
            // Duplicate permission names collapse into a single key.
            ResultContract.SynchronousResult(input.associateWith { true })
        } else {
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancel or missing data gives an empty map, not a map of false values.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        // zip stops at the shorter array, so permissions without a grant result are left out.
        // Among duplicate names, the last one wins.
        return permissions.asList()
            .zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED })
            .toMap()
    }
}
