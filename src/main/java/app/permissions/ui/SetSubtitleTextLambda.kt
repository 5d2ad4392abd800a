package app.permissions.ui

import android.widget.TextView
import views.EditPermissionsBinding

/**
 * Requires addPermission.permissionTitle to be a TextView, or the cast throws.
 */
class SetSubtitleTextLambda(private val binding : EditPermissionsBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        binding.addPermission.permissionTitle.text = text
    }
}
