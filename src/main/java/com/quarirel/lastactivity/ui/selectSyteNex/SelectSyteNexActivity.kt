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
import app.sytenex.SyteNexAdapter
import app.sytenex.SyteNexViewModel
import app.sytenex.ObserveActiveStateCoroutine
import app.sytenex.ObserveReasonsCoroutine
import app.sytenex.ObserveShareResultCoroutine
import app.sytenex.ReasonTextBinder
import app.sytenex.SelectedReasonSetter
import androidx.viewbinding.ViewBinding
import utils.ContextUtils
import sytenex.viewholder.SyteNexViewHolder

class SelectSyteNexActivity : BaseBindingActivity() {

    // Binds the layout's views by hand and fails on the first one that is missing
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_select_meeting_reason, null, false)
        // id always holds the view being looked up, so the exception below names the first one not
        // found.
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
                        // The root cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return ListBinding(view as LinearLayout, progressBar, button, recyclerView, toolbar)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Cast on every access; it fails if the base class holds a binding of another type.
     */
    private val binding: ListBinding get() = getBindingInternal() as ListBinding
    /**
     * Must be assigned before onCreate builds the adapter, or the lateinit access throws.
     */
    lateinit var selectMeetingViewHolderFactory: SyteNexViewHolder.TranslatorHolder
    lateinit var adapter: SyteNexAdapter
    private val viewModel: SyteNexViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs.
        fixOverflowCrashIfDeploying = true
        super.onCreate(savedInstanceState)

        // Made visible at the start; nothing in this method hides it again.
        binding.progressBar.visibility = View.VISIBLE
        translateAndSet("t_button_next", ReasonTextBinder(this))
        translateTitle("t_contact_reason")

        adapter = SyteNexAdapter(
            selectMeetingViewHolderFactory, viewModel.reasonsFlowCached,
            ContextUtils.lifecycleScopeOf(this),
            SelectedReasonSetter(this)
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.selectMeetingButton.setOnClickWithThrottle(ContextUtils.lifecycleScopeOf(this), ContinueClickAction(this))
        // Three separate coroutines, so each observer collects on its own and none waits for
        // another to finish.
        ContextUtils.lifecycleScopeOf(this).b {
            launch(block = ObserveReasonsCoroutine(this@SelectSyteNexActivity))
            launch(block = ObserveActiveStateCoroutine(this@SelectSyteNexActivity))
            launch(block = ObserveShareResultCoroutine(this@SelectSyteNexActivity))
        }
    }

    override fun getToolbarId() = binding.toolbar.id

    companion object{
    }
}
