/*
 * Shows the app-update screen: the activity supplies the toolbar and a Cancel menu item, and puts
 * UpdateScreenFragment into its container. The Cancel item is tied to FinishUpdateAction through
 * the shared "cancel" action id, and back presses are ignored.
 */
package com.quarirel.core.ui.appUpdater

import android.os.Bundle
import android.view.LayoutInflater
import app.crash.BaseBindingActivity
import bindings.ContainerScreenBinding
import com.quarirel.mojemetrosk.R
import toolbar.ToolbarMenuItem
import app.update.FinishUpdateAction
import app.update.UpdateScreenFragment

class UpdateScreenActivity : BaseBindingActivity<ContainerScreenBinding>() {
    override fun getToolbarId(): Int? = binding.toolbar.id

    companion object {}

    override fun createBinding(inflater: LayoutInflater): ContainerScreenBinding = ContainerScreenBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        menuItems = listOf(
            ToolbarMenuItem(
                title = "Cancel",
                iconId = R.attr.iconClear,
                actionId = "cancel"
            )
        )

        // This key matches the actionId given to the menu item above, and the two must stay equal.
        menuItemActions["cancel"] = FinishUpdateAction(this)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container before adding the new one.
        fragmentTransaction.replace(binding.fragmentContainer.id, UpdateScreenFragment())
        fragmentTransaction.commit()

        translateTitle("update.header")
    }

    // Back navigation is disabled on the update screen.
    override fun onBackPressed() {}
}
