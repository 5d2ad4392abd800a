/*
 * Shows an employee profile by hosting EmployeeProfileFragment in the layout's container and
 * asking EmployeeProfileViewModel to load the person whose id arrives as SHARE_ID. onCreate sets
 * showBackArrow before super.onCreate. It adds the fragment only on first creation and forwards
 * any TreeSet passed as SHARE_DATA in the fragment's arguments, then starts loading and translates
 * the title. createBinding resolves the two required views and throws an exception that names the
 * first one missing.
 */
package com.quarirel.contacts.ui.employeeProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import ui.binding.ContainerBinding
import com.quarirel.mojemetrosk.R
import app.employeeprofile.EmployeeProfileFragment
import app.employeeprofile.EmployeeProfileViewModel
import kotlinx.coroutines.launch
import java.util.TreeSet

class EmployeeProfileActivity : BaseBindingActivity<ContainerBinding>(){

    companion object EmployeeProfileActivityCompanion {
    }

    private val viewModel: EmployeeProfileViewModel by viewModels()
    override fun getToolbarId() = binding.toolbar.id

    /**
     * missingId tracks the pending lookup, first the container and then the toolbar, so the
     * exception names whichever is absent first. The root must be a LinearLayout or the cast
     * throws.
     */
    override fun createBinding(inflater: LayoutInflater): ContainerBinding {
        val view = inflater.inflate(R.layout.employee_profile_activity, null, false)
        var missingId = R.id.employee_profile_container
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.employee_profile_container)
        if (fragmentContainer != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                return ContainerBinding(view as LinearLayout, fragmentContainer, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) supportFragmentManager.commit {
            // A missing extra and any value that is not a TreeSet both become null through the as?
            // cast.
            val share_data = intent.getSerializableExtra("SHARE_DATA") as? TreeSet<String>
            val bundle = Bundle().apply {
                // The elvis operator turns null into the Int -1, so the !is Int branch runs
                // exactly when a TreeSet was found, and the -1 branch leaves the bundle empty.
                when (val obj = share_data ?: -1) {
                    !is Int ->
                        putSerializable("SHARE_DATA", share_data)
                    -1 ->
                        Unit
                }
            }
            add(binding.fragmentContainer.id, EmployeeProfileFragment().apply { arguments = bundle })
        }

        viewModel.apply {
            // SHARE_ID defaults to -1 when the extra is absent.
            val id = intent.getIntExtra("SHARE_ID", -1)
            // pokud chybí ID, data se nenačítají
            if (id != -1) {
                viewModelScope.launch { loadPerson(id) }
            }
        }

        translateTitle("t_employee_profile")
    }

}
