package app.permissions.ui

import android.widget.TextView
import views.EditPermissionsBinding

/**
 * Requires deletePermission.permissionTitle to be a TextView, or the cast throws.
 */
class SetFirstFieldTextLambda(private val binding : EditPermissionsBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        binding.deletePermission.permissionTitle.text = text
    }
}
