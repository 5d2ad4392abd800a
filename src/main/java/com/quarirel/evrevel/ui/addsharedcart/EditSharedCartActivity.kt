/*
 * Edits an existing shared cart. It takes the AddSharedCart from the "SHARE_DATA" extra, hands it
 * to EditSharedCartFragment, and saves through the view model on a throttled button. Compared with
 * the add screen, it observes only messages, finish and loading, and has no QR scan or storage
 * permission handling.
 */
package com.quarirel.evrevel.ui.addsharedcart

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.crash.BaseBindingActivity
import selvanex.EditSharedCartFragment
import selvanex.EditSharedCartViewModel
import selvanex.observeFinish
import selvanex.observeLoading
import selvanex.observeMessages
import selvanex.saveSharedCartAction
import selvanex.SetTitleTextAction
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.solvibex.AddSharedCart
import app.views.EditSharedCartActivityBinding

class EditSharedCartActivity : BaseBindingActivity<EditSharedCartActivityBinding>() {

    val viewModel: EditSharedCartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // May be null if the extra is absent; it is passed on as is, which gives the same fragment
        // start as the add screen.
        val addSharedCart = intent.getParcelableExtra<AddSharedCart>("SHARE_DATA")
        val viewBinding = this.binding

        // Add fragment
        with(supportFragmentManager.beginTransaction()) {
            replace(viewBinding.fragmentContainer.id, EditSharedCartFragment.newInstance(addSharedCart))
            commit()
        }

        viewBinding.editButton.setOnClickWithThrottle(lifecycleScope) {
            // Runs in viewModelScope, so a save started here is not cancelled with the activity.
            viewModel.viewModelScope.launch { viewModel.saveSharedCartAction() }
        }

        // The same key drives both the text action and the toolbar title.
        getTranslatedTitle("t_shopping_list_edit_header", SetTitleTextAction(this))
        translateTitle("t_shopping_list_edit_header")

        // Each observer runs in its own coroutine so none blocks the others.
        lifecycleScope.launchWhenCreated {
            // Observe view model state
            launch { observeMessages(this@EditSharedCartActivity) }
            launch { observeFinish(this@EditSharedCartActivity) }
            launch { observeLoading(this@EditSharedCartActivity) }
        }
    }

    override fun getToolbarId() = binding.toolbar.id

    override fun createBinding(inflater: LayoutInflater): EditSharedCartActivityBinding = EditSharedCartActivityBinding.inflate(inflater)

    companion object {
    }
}
