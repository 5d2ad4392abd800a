/*
 * Read-only summary of a shared cart passed in the "SHARE_DATA" extra. It fills in name,
 * description and owner, translates the labels and the header, and leads to the shopping list
 * destination both from the button and on back. start() builds the intent this screen reads, so
 * the extra key used in both places must stay the same.
 */
package com.quarirel.evrevel.ui.addsharedcart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.crash.BaseBindingActivity
import selvanex.SetSummaryFooterTextAction as SetAddButtonTextAction
import selvanex.SetSummaryBodyTextAction as SetDescriptionLabelAction
import selvanex.SetSummaryHeaderTextAction as SetOwnerLabelAction
import extensions.setOnClickWithThrottle
import app.navigation.Destination
import app.solvibex.AddSharedCart
import views.AddSharedCartSummaryBinding

class AddSharedCartSummaryActivity : BaseBindingActivity<AddSharedCartSummaryBinding>() {

    override fun createBinding(inflater: LayoutInflater) = AddSharedCartSummaryBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is missing; the three text views then keep their layout values.
        val addSharedCart = intent.getParcelableExtra<AddSharedCart>("SHARE_DATA")
        val viewBinding = binding

        addSharedCart?.let {
            viewBinding.sharedCartName.text = it.name
            viewBinding.sharedCartDescription.text = it.description
            viewBinding.sharedCartOwner.text = it.owner
        }

        viewBinding.toCartButton.setOnClickWithThrottle(lifecycleScope) {
            // An empty Bundle is passed, so the destination gets no cart data from here.
            navigationManager.getHandler(Destination.SHOPPING_LIST).invoke(this, Bundle())
        }

        // The label actions are imported under aliases; their summary header, body and footer
        // names map to owner, description and add button.
        getTranslatedTitle("t_shopping_list_owner_name", SetOwnerLabelAction(this))
        getTranslatedTitle("t_shopping_list_description", SetDescriptionLabelAction(this))
        getTranslatedTitle("t_shopping_list_button_add", SetAddButtonTextAction(this))
        translateTitle("t_add_shopping_list_header")
    }

    override fun getToolbarId() = binding.toolbar.id

    /**
     * super is not called, so back never just finishes this screen and always goes to the shopping
     * list.
     */
    override fun onBackPressed() {
        navigationManager.getHandler(Destination.SHOPPING_LIST).invoke(this, Bundle())
    }

    companion object {

        /**
         * Puts the cart under the same "SHARE_DATA" key that onCreate reads.
         */
        fun start(context: Context, addSharedCart: AddSharedCart) {
            Intent(context, AddSharedCartSummaryActivity::class.java).apply {
                putExtra("SHARE_DATA", addSharedCart)
            }.run { context.startActivity(this) }
        }
    }
}

/**
 * Extension property used by onCreate and getToolbarId to reach the inflated views.
 */
val AddSharedCartSummaryActivity.binding get() = requireBinding<AddSharedCartSummaryBinding>()
