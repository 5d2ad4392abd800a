package app.permissions.ui

import android.widget.TextView
import views.EditPermissionsBinding

/**
 * Requires sharePermission.permissionTitle to be a TextView, or the cast throws.
 */
class SetSecondFieldTextLambda(private val binding : EditPermissionsBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        binding.sharePermission.permissionTitle.text = text
    }
}
