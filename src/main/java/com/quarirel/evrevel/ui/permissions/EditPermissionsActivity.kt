/*
 * Shows and edits the add, remove and share permissions of a shared cart received in the launching
 * intent. On create it starts data observation and fills in translated titles. It then sets each
 * switch from the cart's access flags and enables the switches only when the intent allows
 * editing. Each switch change sends the viewmodel a complete AccessFlags built from all three
 * switches.
 */
package com.quarirel.evrevel.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.crash.BaseBindingActivity
import kotlinx.coroutines.launch
import extensions.launchWithLifecycle
import app.permissions.ui.ObserveDataCoroutine
import app.permissions.ui.EditPermissionsViewModel
import app.solvibex.AccessFlags
import app.solvibex.AddSharedCart
import views.EditPermissionsBinding

class EditPermissionsActivity : BaseBindingActivity<EditPermissionsBinding>() {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel by viewModels<EditPermissionsViewModel>()

    override fun createBinding(inflater: LayoutInflater): EditPermissionsBinding = EditPermissionsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        launchWithLifecycle {
            launch {
                ObserveDataCoroutine(this@EditPermissionsActivity).observeData()
            }
        }

        // The translation callbacks capture the binding fetched once here
        with(binding) {
            getTranslatedTitle("t_shopping_list_user_permissions") {
                userPermissionsTitle.text = it
            }

            getTranslatedTitle("t_shopping_list_permissions_allow_adding_items") {
                addPermission.permissionTitle.text = it
            }

            getTranslatedTitle("t_shopping_list_permissions_allow_removing_items") {
                deletePermission.permissionTitle.text = it
            }

            getTranslatedTitle("t_shopping_list_permissions_allow_sharing_list") {
                sharePermission.permissionTitle.text = it
            }
        }

        translateTitle("t_shopping_list_permissions_header")

        val sharedCart = intent.getParcelableExtra<AddSharedCart>("SHARE_DATA")
        // A missing extra defaults to false, which leaves all three switches disabled.
        val isEditAllowed = intent.getBooleanExtra("SHARE_BOOL", false)

        // When the extra is absent, the switches keep their layout state and the viewmodel's
        // sharedCart is not assigned.
        sharedCart?.let {
            viewModel.sharedCart = it
            binding.addPermission.permissionSwitch.isChecked = it.accessFlags.canAdd
            binding.deletePermission.permissionSwitch.isChecked = it.accessFlags.canDelete
            binding.sharePermission.permissionSwitch.isChecked = it.accessFlags.canShare
        }

        binding.addPermission.permissionSwitch.isEnabled = isEditAllowed
        binding.deletePermission.permissionSwitch.isEnabled = isEditAllowed
        binding.sharePermission.permissionSwitch.isEnabled = isEditAllowed

        // Listeners are attached only after the initial isChecked values are set, so filling the
        // switches does not call updatePermissions. Each listener rebuilds the full flags: turning
        // add on while delete is on and share is off sends AccessFlags(true, true, false).
        binding.addPermission.permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePermissions(AccessFlags(isChecked, binding.deletePermission.permissionSwitch.isChecked, binding.sharePermission.permissionSwitch.isChecked))
        }
        binding.deletePermission.permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePermissions(AccessFlags(binding.addPermission.permissionSwitch.isChecked, isChecked, binding.sharePermission.permissionSwitch.isChecked))
        }
        binding.sharePermission.permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePermissions(AccessFlags(binding.addPermission.permissionSwitch.isChecked, binding.deletePermission.permissionSwitch.isChecked, isChecked))
        }

    }

    override fun getToolbarId(): Int? = binding.toolbar.id

    companion object
}
