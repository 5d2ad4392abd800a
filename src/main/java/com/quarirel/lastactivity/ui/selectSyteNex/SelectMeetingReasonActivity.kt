/*
 * Shows a list of meeting reasons with a toolbar, a progress bar and a continue button, backed by
 * MeetingReasonViewModel. createBinding builds the ListBinding. onCreate then sets the translated
 * texts and builds the adapter from the view holder factory, the view model's state, an
 * activity-tied coroutine scope and a selection callback. It wires a throttled click action to the
 * button and starts three observers in that scope. selectMeetingViewHolderFactory must be assigned
 * before onCreate reaches the adapter.
 */
package com.quarirel.lastactivity.ui.selectSyteNex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crash.BaseBindingActivity
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.binding.list.ListBinding
import app.sytenex.ContinueClickAction
import app.sytenex.MeetingReasonAdapter
import app.sytenex.MeetingReasonViewModel
import app.sytenex.observeActiveState
import app.sytenex.observeReasons
import app.sytenex.observeShareResult
import app.sytenex.ReasonTextBinder
import app.sytenex.SelectedReasonSetter
import utils.ContextUtils
import sytenex.viewholder.MeetingReasonViewHolder

class SelectMeetingReasonActivity : BaseBindingActivity<ListBinding>() {

    // Binds the layout's views by hand and fails on the first one that is missing
    override fun createBinding(layoutInflater: LayoutInflater): ListBinding {
        val view = layoutInflater.inflate(R.layout.activity_select_meeting_reason, null, false)
        // id always names the view being looked up, so the error reports the first missing one; if
        // only the button is absent, id is select_meeting_button when the loop of checks falls
        // through.
        var id = R.id.loading_progress_bar
        val progressBar = ViewBindings.findChildViewById(view, R.id.loading_progress_bar) as ProgressBar?
        if (progressBar != null) {
            id = R.id.select_meeting_button
            val button = ViewBindings.findChildViewById(view, R.id.select_meeting_button) as QuariRelButton?
            if (button != null) {
                id = R.id.select_meeting_recyclerview
                val recyclerView = ViewBindings.findChildViewById(view, R.id.select_meeting_recyclerview) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.select_meeting_toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.select_meeting_toolbar) as Toolbar?
                    if (toolbar != null) {
                        // The root view is cast to LinearLayout, so a layout with another root
                        // type fails here with a ClassCastException.
                        return ListBinding(view as LinearLayout, progressBar, button, recyclerView, toolbar)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Read in onCreate when the adapter is built; if it is still unset then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectMeetingViewHolderFactory: MeetingReasonViewHolder.TranslatorHolder
    internal lateinit var adapter: MeetingReasonAdapter
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it is kept across configuration changes.
     */
    internal val viewModel: MeetingReasonViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // The progress bar is made visible before any reasons are observed.
        binding.progressBar.visibility = View.VISIBLE
        getTranslatedTitle("t_button_next", ReasonTextBinder(this))
        translateTitle("t_contact_reason")

        adapter = MeetingReasonAdapter(
            selectMeetingViewHolderFactory, viewModel.state,
            ContextUtils.coroutineScope(this),
            SelectedReasonSetter(this)
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The click goes through a throttle that runs in the activity's coroutine scope.
        binding.actionButton.setOnClickWithThrottle(ContextUtils.coroutineScope(this), ContinueClickAction(this))
        // Each observer runs in its own child coroutine, so one that suspends does not hold back
        // the other two.
        ContextUtils.coroutineScope(this).launch {
            launch { observeReasons() }
            launch { observeActiveState() }
            launch { observeShareResult() }
        }
    }

    override fun getToolbarId() = binding.toolbar.id

    companion object{
    }
}
