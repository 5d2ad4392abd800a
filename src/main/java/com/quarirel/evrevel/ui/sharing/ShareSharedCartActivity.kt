/*
 * Shows a screen for sharing one cart. onCreate reads the cart id from the launching intent,
 * stores it on the view model and starts loading that cart. It also wires the share button, puts
 * ShareSharedCartFragment in the container and sets the title. While the activity is at least
 * started, five observer objects, each given this activity, run side by side.
 */
package com.quarirel.evrevel.ui.sharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.crash.BaseBindingActivity
import databinding.ShareSharedCartActivityBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.brametix.CartIdTextBinder
import app.brametix.ShareSharedCartFragment
import app.brametix.ShareSharedCartViewModel
import app.brametix.ObserveDataCopyAttributes
import app.brametix.ObserveDataCreateQr
import app.brametix.ObserveDataFinish
import app.brametix.ObserveDataProgress
import app.brametix.ObserveDataToast

/**
 * Callers should open this screen through start so the cart id arrives under the key onCreate
 * reads.
 */
class ShareSharedCartActivity : BaseBindingActivity<ShareSharedCartActivityBinding>() {

    val viewModel: ShareSharedCartViewModel by viewModels()

    override fun getToolbarId(): Int? = binding.toolbar.id


    override fun createBinding(inflater: LayoutInflater) = ShareSharedCartActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        val receivedId = intent.getStringExtra(SHARE_ID)
        // Without the extra, no cart is loaded and cartId keeps whatever value the view model
        // already holds.
        if (receivedId != null) {
            viewModel.cartId = receivedId
            // The load runs in viewModelScope, so it is not cancelled when the activity is
            // recreated; on recreation onCreate runs again and starts a fresh load.
            viewModel.viewModelScope.launch { viewModel.getCartById(receivedId) }
        }

        // Clicks are throttled on the activity's scope, but the share work runs in viewModelScope
        // so leaving the screen does not cut it short.
        binding.shareButton.setOnClickWithThrottle(lifecycleScope) {
            viewModel.viewModelScope.launch { viewModel.shareButtonClicked() }
        }

        // savedInstanceState is not checked, so every onCreate, including after rotation, puts in
        // a new fragment.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, ShareSharedCartFragment())
            .commit()

        getTranslatedTitle("t_shopping_list_header_share", CartIdTextBinder(this))
        translateTitle("t_shopping_list_header_share")

        // launchWhenStarted pauses this block below STARTED and cancels it on destroy; separate
        // child launches keep one observe call from blocking the others.
        lifecycleScope.launchWhenStarted {
            launch { ObserveDataFinish(this@ShareSharedCartActivity).observe() }
            launch { ObserveDataCreateQr(this@ShareSharedCartActivity).observe() }
            launch { ObserveDataCopyAttributes(this@ShareSharedCartActivity).observe() }
            launch { ObserveDataToast(this@ShareSharedCartActivity).observe() }
            launch { ObserveDataProgress(this@ShareSharedCartActivity).observe() }
        }
    }


    companion object {

        private const val SHARE_ID = "SHARE_ID"

        fun start(context: Context, cartId: String) {
            val intent = Intent(context, ShareSharedCartActivity::class.java)
            intent.putExtra(SHARE_ID, cartId)
            context.startActivity(intent)
        }
    }
}
