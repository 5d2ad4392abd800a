/*
 * Hosts an availability search screen. It inflates a layout with a search field, a fragment
 * container and a toolbar, then passes the parcelable list from the "SHARE_DATA" extra to an
 * AvailabilityFragment placed in the container. Text typed into the search field goes to an
 * AvailabilityQueryWatcher built with this activity, and the field hint and screen title come from
 * translation keys.
 */
package com.quarirel.enterprisedealdetail.ui.availability

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.di3.AvailabilityFragment
import app.di3.AvailabilityQueryWatcher
import app.di3.AvailabilityViewModel
import app.databinding.SearchBarBinding
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R

class AvailabilityCollectionActivity : BaseBindingActivity<SearchBarBinding>() {

    /**
     * Checks the three required views in order: search field, container, toolbar. missingId moves
     * forward before each check, so the exception names the first absent view. For example, if
     * only the toolbar is absent, missingId ends at R.id.toolbar.
     */
    override fun createBinding(inflater: LayoutInflater): SearchBarBinding {
        val view = inflater.inflate(R.layout.availability_collection_activity, null, false)
        // Id of the first required view that is missing, used in the error message
        var missingId = R.id.business_collection_vertical_search
        val search: EditText? = ViewBindings.findChildViewById(view, R.id.business_collection_vertical_search)
        if (search != null) {
            missingId = R.id.container
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container) != null) {
                missingId = R.id.toolbar
                if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                    // Only the root and the search field go into the binding. The container and
                    // toolbar are checked here but are later reached by their ids.
                    return SearchBarBinding(view as LinearLayout, search)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getToolbarId() = R.id.toolbar

    val viewModel by viewModels<AvailabilityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hint is set inside the callback, from the text looked up for this key.
        getTranslatedTitle("t_search_min_length") {
            binding.editText.hint = it
        }
        // A missing extra becomes an empty list, so the fragment always gets a non-null list under
        // the same key.
        val share: ArrayList<Parcelable> = intent.getParcelableArrayListExtra(
            "SHARE_DATA") ?: arrayListOf()

        // This runs on every onCreate, including after recreation, and replace puts a fresh
        // fragment in the container each time.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            AvailabilityFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("SHARE_DATA", share)
                }
            }
        ).commit()

        binding.editText.addTextChangedListener(
            AvailabilityQueryWatcher(this)
        )
        translateTitle("t_availability")
    }
}
