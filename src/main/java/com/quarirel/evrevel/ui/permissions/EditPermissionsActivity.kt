package com.quarirel.evrevel.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.crash.BaseBindingActivity
import kotlinx.coroutines.launch
import lifecycle.launchWithLifecycle
import app.permissions.ui.EditPermissionsViewModel
import app.solvibex.AddEvreVel
import views.EditPermissionsBinding

class EditPermissionsActivity : BaseBindingActivity<EditPermissionsBinding>() {

    private val viewModel by viewModels<EditPermissionsViewModel>()

    override fun createBinding(inflater: LayoutInflater): EditPermissionsBinding = EditPermissionsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        launchWithLifecycle {
            launch {
                observeData(viewModel.defaultProvider)
            }
        }

        // The translation callbacks capture the binding fetched once here
        with(binding) {
            translateAndSet("t_shopping_list_user_permissions") {
                userPermissionsTitle.text = it
            }

            translateAndSet("t_shopping_list_permissions_allow_adding_items") {
                addPermission.permissionTitle.text = it
            }

            translateAndSet("t_shopping_list_permissions_allow_removing_items") {
                deletePermission.permissionTitle.text = it
            }

            translateAndSet("t_shopping_list_permissions_allow_sharing_list") {
                sharePermission.permissionTitle.text = it
            }
        }

        translateTitle("t_shopping_list_permissions_header")

        val evreVel = intent.getParcelableExtra<AddEvreVel>("SHARE_DATA")
        val isEditAllowed = intent.getBooleanExtra("SHARE_BOOL", false)

        // With no "SHARE_DATA" extra, viewModel.evreVel is left unset and the switches keep
        // their layout's default checked state.
        evreVel?.let {
            viewModel.evreVel = it
            binding.addPermission.permissionSwitch.isChecked = it.accessFlags.canAddItems
            binding.deletePermission.permissionSwitch.isChecked = it.accessFlags.canRemoveItems
            binding.sharePermission.permissionSwitch.isChecked = it.accessFlags.canShareList
        }

        // Without a "SHARE_BOOL" extra the flag is false, so all three switches stay disabled and
        // the screen is read-only.
        binding.addPermission.permissionSwitch.isEnabled = isEditAllowed
        binding.deletePermission.permissionSwitch.isEnabled = isEditAllowed
        binding.sharePermission.permissionSwitch.isEnabled = isEditAllowed

        // Listeners are attached only after the switches take their starting state from the
        // intent, so that setup does not call the view-model setters.
        binding.addPermission.permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCanAddItems(isChecked)
        }
        binding.deletePermission.permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCanRemoveItems(isChecked)
        }
        binding.sharePermission.permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCanShareList(isChecked)
        }

    }

    override fun getToolbarId(): Int? = binding.toolbar.id

    companion object
}
