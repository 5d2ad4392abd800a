/*
 * A FrameLayout that inflates employee_profile_view, attaches it as a child and exposes its
 * sub-views through binding. The binding is built eagerly while the view is constructed, so a
 * layout lacking any of the seven required views makes construction throw. Lookups run in a fixed
 * order with missingId updated before each one, so the exception names the first absent id. The
 * root of the inflated layout must be a ScrollView.
 */
package com.quarirel.contacts.ui.employeeProfile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.quarirel.core.ui.tableView.QuarirelPageView
import com.quarirel.mojemetrosk.R
import app.ui.holder.EmployeeProfileViewBinding

class EmployeeProfileView(
    context: Context,
    attrs: AttributeSet?
): FrameLayout(context, attrs, 0) {
    /**
     * Property initializers run during construction after the FrameLayout constructor, so binding
     * exists before any caller can reach this view.
     */
    val binding: EmployeeProfileViewBinding = run {
        // Passing this as parent with attachToRoot false lets the inflated root take layout params
        // suited to a FrameLayout. The root is then attached explicitly by addView.
        val view = LayoutInflater.from(context).inflate(R.layout.employee_profile_view, this, false)
        // Lookups below search only within the inflated view, so attaching it first does not
        // change what they find.
        addView(view)
        var missingId = R.id.employee_detail_tab
        val detailTab = ViewBindings.findChildViewById<QuarirelPageView>(view, R.id.employee_detail_tab)
        if (detailTab != null) {
            missingId = R.id.employee_profile_bac_img
            val backgroundImage = ViewBindings.findChildViewById<ImageView>(view, R.id.employee_profile_bac_img)
            if (backgroundImage != null) {
                missingId = R.id.employee_profile_employee_info
                val employeeInfo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.employee_profile_employee_info)
                if (employeeInfo != null) {
                    missingId = R.id.employee_profile_employee_position
                    val employeePosition = ViewBindings.findChildViewById<TextView>(view, R.id.employee_profile_employee_position)
                    if (employeePosition != null) {
                        missingId = R.id.employee_profile_name
                        val employeeName = ViewBindings.findChildViewById<TextView>(view, R.id.employee_profile_name)
                        if (employeeName != null) {
                            missingId = R.id.employee_profile_part
                            val employeePart = ViewBindings.findChildViewById<TextView>(view, R.id.employee_profile_part)
                            if (employeePart != null) {
                                missingId = R.id.employee_profile_profile
                                val profileImage = ViewBindings.findChildViewById<ImageView>(view, R.id.employee_profile_profile)
                                if (profileImage != null) {
                                    // return@run hands the finished binding out of the run block
                                    // as the property value. A root other than ScrollView makes
                                    // the cast throw ClassCastException.
                                    return@run EmployeeProfileViewBinding(
                                        view as ScrollView,
                                        detailTab,
                                        backgroundImage,
                                        employeeInfo,
                                        employeePosition,
                                        employeeName,
                                        employeePart,
                                        profileImage
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if employee_profile_name is
        // absent, missingId was last set to that id and the message names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
