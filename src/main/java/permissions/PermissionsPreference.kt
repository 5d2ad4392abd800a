package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether the app holds each of the given permissions (written from its caller, PermissionsFragment:
 * the class was missing).
 */
object PermissionsPreference {

    /**
     * One list of grants, in the order asked, read anew on each collection (the screen collects
     * again when it returns from the app's system settings).
     */
    fun permissionGrantedAsFlow(context: Context, vararg permissions: String): Flow<List<Boolean>> = flow {
        emit(permissions.map { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED })
    }
}
