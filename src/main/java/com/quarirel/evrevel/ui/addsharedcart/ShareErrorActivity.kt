/*
 * Shows an error screen for adding a shared cart, with a back arrow, a toolbar and a translated
 * title and description. start passes the error code's enum name in the intent extra "SHARE_DATA".
 * onCreate reads that name back, picks a pair of translation keys for it and hands them to
 * showMessages. showMessages fills the bound text views through getTranslatedTitle callbacks.
 * createBinding builds the view binding and throws if a required view is missing.
 */
package com.quarirel.evrevel.ui.addsharedcart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.views.ShareErrorBinding
import com.quarirel.mojemetrosk.R
import core.result.ErrorType.ErrorCode

class ShareErrorActivity : BaseBindingActivity<ShareErrorBinding>() {

    companion object ShareErrorLauncher {
        fun start(context: Context, arg: ErrorCode?) {
            Intent(context, ShareErrorActivity::class.java).apply {
                // A null arg stores a null extra, which onCreate reads as "" and shows as the
                // generic connection title.
                putExtra("SHARE_DATA", arg?.name)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): ShareErrorBinding {
        // The view is inflated with no parent and is not attached, so it becomes the activity's
        // root content.
        val view = inflater.inflate(R.layout.share_error_activity, null, false)
        // Id of the first required view that could not be found
        var missingId = R.id.error_state_description
        val description = ViewBindings.findChildViewById(view, R.id.error_state_description) as TextView?
        if (description != null) {
            missingId = R.id.error_state_image
            // The image and the inner layout are only checked for presence and are not passed into
            // the binding.
            if (ViewBindings.findChildViewById(view, R.id.error_state_image) as ImageView? != null) {
                missingId = R.id.error_state_layout
                if (ViewBindings.findChildViewById(view, R.id.error_state_layout) as LinearLayout? != null) {
                    missingId = R.id.error_state_title
                    val title = ViewBindings.findChildViewById(view, R.id.error_state_title) as TextView?
                    if (title != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                        if (toolbar != null) {
                            // The root is cast to LinearLayout, so the layout's top-level view
                            // must be one.
                            return ShareErrorBinding(view as LinearLayout, description, title, toolbar)
                        }
                    }
                }
            }
        }
        // This names the id stored last, so a missing title reports error_state_title in the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * This reads binding, so it works only after createBinding has produced it.
     */
    override fun getToolbarId(): Int? = binding.toolbar.id

    fun showMessages(title: String, description: String) {
        // Each key is translated on its own, and the description call is made even when its key is
        // "".
        getTranslatedTitle(title) {
            binding.title.text = it
        }
        getTranslatedTitle(description) {
            binding.description.text = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the value is already in place when the base
        // onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        val data = intent.getStringExtra("SHARE_DATA").orEmpty()
        // ErrorCode.valueOf throws IllegalArgumentException for a name that is not an ErrorCode
        // constant. An absent or empty extra instead falls to the else branch.
        when (data.takeIf { it.isNotEmpty() }?.let { ErrorCode.valueOf(it) }) {
            ErrorCode.DATA_NOT_FOUND -> "t_shopping_list_not_found" to ""
            ErrorCode.USER_NOT_FOUND -> "t_error_user_not_exists" to ""
            ErrorCode.UNAUTHORIZED ->
                "t_error_generic" to "t_error_shopping_list_sharing_not_active"
            ErrorCode.ERROR_CODE_NETWORK_ERROR -> "t_connection_universal_title" to ""
            ErrorCode.CONNECTION_TIMEOUT, ErrorCode.COMMAND_TIME_OUT ->
                "error.timeout.snackbar" to ""
            else -> "t_connection_universal_title" to ""
        }.also { (title, desc) -> showMessages(title, desc) }

        // The toolbar header gets its own key, separate from the error messages.
        translateTitle("t_add_shopping_list_header")
    }
}
