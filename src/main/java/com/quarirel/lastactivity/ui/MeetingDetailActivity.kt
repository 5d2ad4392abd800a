/*
 * Shows a meeting's detail. It inflates a layout with a content frame and a toolbar, and starts
 * loading for the id in the "SHARE_ID" extra. It then launches three observer coroutines bound to
 * this activity and places a MeetingDetailFragment in the frame. The binding is typed as the
 * generic ViewBinding, so each use casts it back to ActivityLastDetailBinding. That cast holds
 * because createBinding returns only that type.
 */
package com.quarirel.lastactivity.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import app.lastactivity.ui.InitAction
import app.lastactivity.ui.LastActivityViewModel
import app.lastactivity.ui.MeetingDetailFragment
import app.lastactivity.ui.ObserveCalendarEventCoroutine
import app.lastactivity.ui.ObserveFinishCoroutine
import app.lastactivity.ui.ObserveSnackBarCoroutine
import lastactivitybinding.ActivityLastDetailBinding
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.lifecycleScope

class MeetingDetailActivity : BaseBindingActivity<ViewBinding>() {

    /**
     * The back-arrow flag is stored in enabled, which starts as true. Setting either one changes
     * both.
     */
    override var showBackArrow: Boolean
        get() = enabled
        set(value) { enabled = value }

    var enabled = true

    companion object {

    }

    /**
     * Checks the content frame, then the toolbar. missingId moves forward before each check, so
     * the error names the first missing view.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_last_detail, null, false)
        // Id of the first required view that is missing, used in the error message
        var missingId = R.id.last_meeting_activity_content_container
        val frame: FrameLayout? = ViewBindings.findChildViewById(view, R.id.last_meeting_activity_content_container)
        if (frame != null) {
            missingId = R.id.last_meeting_activity_toolbar
            val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.last_meeting_activity_toolbar)
            if (toolbar != null) {
                return ActivityLastDetailBinding(view as LinearLayout, frame, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    val viewModel by viewModels<LastActivityViewModel>()

    override fun getToolbarId(): Int? = (binding as ActivityLastDetailBinding).toolbar.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 stands for an absent extra. Only a real id is stored as pendingBusinessId and loaded
        // by InitAction. The load runs in the view model's scope rather than the activity's. It is
        // launched again on every onCreate.
        intent?.getIntExtra("SHARE_ID", -1)?.let { businessId ->
            if (businessId != -1) {
                viewModel.pendingBusinessId = businessId
                viewModel.viewModelScope.launch {
                    InitAction(viewModel, businessId)()
                }
            }
        }

        // Each observer runs as a separate child of lifecycleScope, so the three run side by side
        // and are cancelled together with the activity.
        lifecycleScope.launch {
            launch { ObserveCalendarEventCoroutine(this@MeetingDetailActivity)() }
            launch { ObserveFinishCoroutine(this@MeetingDetailActivity)() }
            launch { ObserveSnackBarCoroutine(this@MeetingDetailActivity)() }
        }

        // The fragment goes into the frame by its id, taken from the same cast binding that
        // getToolbarId uses.
        supportFragmentManager.beginTransaction().replace(
            (binding as ActivityLastDetailBinding).frame.id,
            MeetingDetailFragment()
        ).commit()

        translateTitle("t_activity_detail")

    }
}
