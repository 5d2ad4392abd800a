/*
 * Shows the screen for copying attributes from a shared cart. onCreate reads an id from the
 * launching intent and stores it as lastDialogTitle. It then fetches shared carts for that id in
 * viewModelScope, hosts CopyAttributesFragment, starts two observer jobs and translates the title.
 */
package com.quarirel.evrevel.ui.sharing.copyattributes

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.crash.BaseBindingActivity
import app.evrevel.copyattributes.CopyAttributesFragment
import app.evrevel.copyattributes.CopyAttributesViewModel
import app.evrevel.copyattributes.GetSharedCartsContinuation.getSharedCarts
import app.evrevel.copyattributes.ObserveCopyAttributesFinishJob
import app.evrevel.copyattributes.ObserveCopyAttributesStateJob
import databinding.CopyAttributesActivityBinding
import extensions.launchWithLifecycle
import kotlinx.coroutines.launch

class CopyAttributesActivity : BaseBindingActivity<CopyAttributesActivityBinding>() {

    val viewModel: CopyAttributesViewModel by viewModels()


    override fun createBinding(inflater: LayoutInflater) = CopyAttributesActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // No start helper is declared here, so callers must put the id under the literal
        // "SHARE_ID".
        val receivedId = intent.getStringExtra(SHARE_ID)
        if (receivedId != null) {
            // The same id serves both as the stored dialog title and as the argument to
            // getSharedCarts.
            viewModel.lastDialogTitle = receivedId
            viewModel.viewModelScope.launch { viewModel.getSharedCarts(receivedId) }
        }

        // As in the sharing screen, the fragment is replaced on every onCreate.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, CopyAttributesFragment())
            .commit()

        // The state and finish observers run as sibling coroutines, so neither waits for the
        // other.
        launchWithLifecycle {
            launch { ObserveCopyAttributesStateJob(this@CopyAttributesActivity).observe() }
            launch { ObserveCopyAttributesFinishJob(this@CopyAttributesActivity).observe() }
        }

        translateTitle("t_shopping_list_header_copy_attributes")
    }

    override fun getToolbarId(): Int? = binding.toolbar.id

    companion object {

        private const val SHARE_ID = "SHARE_ID"
    }
}
