/*
 * Activity that shows the bonus program screen or its empty state inside a fragment container
 * under a toolbar. createBinding returns a ToolbarBinding, and getToolbarId reads its toolbar from
 * that binding. onCreate reads one value from the preferences store and uses it to choose which
 * fragment fills the container. start opens the activity from any Context.
 */
package com.quarirel.branonex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.branonex.ui.BonusProgramEmptyFragment
import app.branonex.ui.BonusProgramFragment
import app.crash.BaseBindingActivity
import app.preferences.PreferencesStore
import branonex.databinding.ToolbarBinding
import com.quarirel.mojemetrosk.R
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BonusProgramActivity : BaseBindingActivity<ViewBinding>() {

    /** Its bonus flag (PREF_KEY_BONUS_ACTIVE) chooses the program's screen or its empty state. */
    lateinit var metroPreferences: PreferencesStore

    /**
     * Works only because createBinding returns a ToolbarBinding, otherwise requireBinding cannot
     * give this type.
     */
    override fun getToolbarId(): Int? = requireBinding<ToolbarBinding>().toolbar.id

    /**
     * Backed by backButtonEnabled, so the back arrow is on (true) until someone sets it.
     */
    override var showBackArrow: Boolean
        get() = backButtonEnabled
        set(value) { backButtonEnabled = value }

    fun isToolbarVisible(): Boolean = toolbarVisible

    private var backButtonEnabled: Boolean = true
    private var toolbarVisible: Boolean = true

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BonusProgramActivity::class.java)
            // NEW_TASK lets a non-Activity context such as an application context start this
            // activity, which Android rejects without the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Checks three views in order: container, toolbar, app bar. The app bar is only checked for
     * presence and is not passed to the binding. If only credit_systemapp_bar is missing,
     * missingId has reached it and the exception names it.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.bonus_program_activity, null, false)
        var missingId = R.id.bonus_program_fragment_container
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.bonus_program_fragment_container) != null) {
            missingId = R.id.credit_system_toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.credit_system_toolbar)
            if (toolbar != null) {
                missingId = R.id.credit_systemapp_bar
                if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.credit_systemapp_bar) != null) {
                    return ToolbarBinding(view as LinearLayout, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // first() takes the current value and stops collecting, so a later change does not
            // swap the fragment while the activity is open.
            val active = metroPreferences.observeSubtitlesEnabled().first()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // true selects BonusProgramFragment and false selects BonusProgramEmptyFragment.
            // replace drops any fragment already in the container.
            fragmentTransaction.replace(R.id.bonus_program_fragment_container, if (active) BonusProgramFragment() else BonusProgramEmptyFragment())
            fragmentTransaction.commit()
        }
        translateTitle("t_bonus_program")
    }
}
