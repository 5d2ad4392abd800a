package com.quarirel.evrevel.ui.addsharedcart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.crash.BaseBindingActivity
import selvanex.SetAddButtonTextAction
import selvanex.SetDescriptionLabelAction
import selvanex.SetOwnerLabelAction
import extensions.setOnClickWithThrottle
import app.navigation.Destination
import app.solvibex.AddEvreVel
import views.AddSharedCartSummaryBinding

class AddEvreVelSummaryActivity : BaseBindingActivity() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding = AddSharedCartSummaryBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the activity is started without this extra; the labels then keep their
        // inflated text.
        val addEvreVel = intent.getParcelableExtra<AddEvreVel>("SHARE_DATA")
        val viewBinding = binding<AddSharedCartSummaryBinding>()

        addEvreVel?.let {
            viewBinding.evreVelName.text = it.cartName
            viewBinding.evreVelDescription.text = it.cartDescription
            viewBinding.evreVelOwner.text = it.ownerId
        }

        viewBinding.toCartButton.setOnClickWithThrottle(lifecycleScope) {
            // Goes to the shopping list instead of returning to the add or edit screen behind this
            // one.
            navigationManager.navigatorFor(Destination.SHOPPING_LIST).navigate(this, Bundle())
        }

        translateAndSet("t_shopping_list_owner_name", SetOwnerLabelAction(this))
        translateAndSet("t_shopping_list_description", SetDescriptionLabelAction(this))
        translateAndSet("t_shopping_list_button_add", SetAddButtonTextAction(this))
        translateTitle("t_add_shopping_list_header")
    }

    override fun getToolbarId() = binding<AddSharedCartSummaryBinding>().toolbar.id

    /**
     * super is not called, so back never just finishes this screen; it always navigates to the
     * shopping list.
     */
    override fun onBackPressed() {
        navigationManager.navigatorFor(Destination.SHOPPING_LIST).navigate(this, Bundle())
    }

    companion object {

        fun start(context: Context, addEvreVel: AddEvreVel) {
            Intent(context, AddEvreVelSummaryActivity::class.java).apply {
                // "SHARE_DATA" must match the key read in onCreate here and in
                // SelvaNexActivity.
                putExtra("SHARE_DATA", addEvreVel)
            }.run { context.startActivity(this) }
        }
    }
}

/**
 * Shorthand so callers need not repeat the binding type.
 */
val AddEvreVelSummaryActivity.binding get() = binding<AddSharedCartSummaryBinding>()
