/*
 * Shows a shared cart's name, description and owner next to a QR code for that cart, and lets the
 * user share the code. createBinding inflates the layout and builds a CreateQRBinding, which the
 * rest of the class reaches by casting binding. onCreate reads the cart from the SHARE_DATA intent
 * extra, asks CreateQRViewModel for the QR code and wires the share button. It then fills the
 * label texts through translation callbacks and, while the activity is started, runs the observers
 * for the QR bitmap and the share intent. Both view-model calls run in viewModelScope and are
 * given the cache directory.
 */
package com.quarirel.evrevel.ui.sharing.createqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.quarirel.evrevel.domain.model.EvreVelQRValue
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import sharedcartbinding.CreateQRBinding
import app.solvibex.AddSharedCart as ShareData
import app.sharing.qr.CreateQRViewModel
import app.sharing.qr.getQRCode
import app.sharing.qr.observeQrBitmap
import app.sharing.qr.observeShareIntent
import app.sharing.qr.shareQRButtonClicked

class CreateQRActivity : BaseBindingActivity<ViewBinding>() {
    internal val viewModel: CreateQRViewModel by viewModels()

    /**
     * Throws NullPointerException naming the first required view that is not found;
     * card_background is checked for presence only and is not passed to the binding.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.create_qr_activity, null, false)
        // Each lookup updates the id so the error names the first missing view
        var id = R.id.card_background
        if (ViewBindings.findChildViewById<View>(view, R.id.card_background) != null) {
            id = R.id.qr_code_image
            val qrCodeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.qr_code_image)
            if (qrCodeImage != null) {
                id = R.id.shared_cart_description
                val sharedCartDescription = ViewBindings.findChildViewById<TextView>(view, R.id.shared_cart_description)
                if (sharedCartDescription != null) {
                    id = R.id.shared_cart_description_text
                    val sharedCartDescriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.shared_cart_description_text)
                    if (sharedCartDescriptionText != null) {
                        id = R.id.shared_cart_name
                        val sharedCartName = ViewBindings.findChildViewById<TextView>(view, R.id.shared_cart_name)
                        if (sharedCartName != null) {
                            id = R.id.shared_cart_owner
                            val sharedCartOwner = ViewBindings.findChildViewById<TextView>(view, R.id.shared_cart_owner)
                            if (sharedCartOwner != null) {
                                id = R.id.shared_cart_owner_text
                                val sharedCartOwnerText = ViewBindings.findChildViewById<TextView>(view, R.id.shared_cart_owner_text)
                                if (sharedCartOwnerText != null) {
                                    id = R.id.shared_code_button
                                    val sharedCodeButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.shared_code_button)
                                    if (sharedCodeButton != null) {
                                        id = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                        if (toolbar != null) {
                                            return CreateQRBinding(
                                                view as LinearLayout, qrCodeImage, sharedCartDescription,
                                                sharedCartDescriptionText, sharedCartName, sharedCartOwner,
                                                sharedCartOwnerText, sharedCodeButton, toolbar
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Casts binding to the CreateQRBinding that createBinding returns and reports the id of its
     * toolbar.
     */
    override fun getToolbarId(): Int? {
        return (binding as CreateQRBinding).toolbar.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // creation runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // Without a SHARE_DATA extra, the cart labels keep their layout text and no QR code is
        // requested, but the share button and the translations below are still set up.
        intent.getParcelableExtra<ShareData>("SHARE_DATA")?.also {
            (binding as CreateQRBinding).sharedCartName.text = it.name
            (binding as CreateQRBinding).sharedCartDescription.text = it.description
            (binding as CreateQRBinding).sharedCartOwner.text = it.owner

            // The QR value wraps only the cart id; name, description and owner go to the labels
            // alone.
            val qrValue = EvreVelQRValue(it.id)
            // The view model and cache directory are copied into locals first, so the coroutine
            // holds those values rather than capturing the activity itself. That matters because
            // viewModelScope is tied to the view model, not to this activity.
            val createQRViewModel = viewModel
            val cacheDirectory = cacheDir
            createQRViewModel.viewModelScope.launch {
                createQRViewModel.getQRCode(qrValue, cacheDirectory)
            }
        }

        (binding as CreateQRBinding).sharedCodeButton.setOnClickWithThrottle(lifecycleScope) {
            // Clicks go through setOnClickWithThrottle with lifecycleScope. The application
            // context, not the activity, is handed to shareQRButtonClicked, which runs in
            // viewModelScope and can outlive this activity.
            val createQRViewModel = viewModel
            val context = applicationContext
            val cacheDirectory = cacheDir
            createQRViewModel.viewModelScope.launch {
                createQRViewModel.shareQRButtonClicked(cacheDirectory, context)
            }
        }

        // Translations arrive through callbacks, so each label is assigned whenever
        // getTranslatedTitle invokes its lambda, not necessarily in this order.
        with(binding as CreateQRBinding) {
            getTranslatedTitle("t_shopping_list_owner_name") { sharedCartOwnerText.text = it }
            getTranslatedTitle("t_shopping_list_description") { sharedCartDescriptionText.text = it }
            getTranslatedTitle("t_shopping_list_button_share_code") { sharedCodeButton.text = it }
            translateTitle("t_shopping_list_header_share")
        }

        // launchWhenStarted runs the block only while the activity is at least started and pauses
        // it when stopped. Each observer gets its own child coroutine, so one that keeps
        // suspending does not hold back the other.
        lifecycleScope.launchWhenStarted {
            launch { observeQrBitmap() }
            launch { observeShareIntent() }
        }
    }

    companion object

}
