/*
 * Shows a vertical business collection with a search field. It binds a fragment container, an
 * EditText and a toolbar. The title comes from the COLLECTION_TITLE extra through translateTitle,
 * and the search hint is translated. It then places a BusinessCollectionFragment in the container
 * and attaches a SearchTextWatcher so that typing is passed on as the user edits.
 */
package com.quarirel.business.ui.vertical

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.collection.CollectionViewModel
import business.collection.ui.BusinessCollectionFragment
import business.collection.ui.SearchTextWatcher
import com.quarirel.mojemetrosk.R
import databinding.BusinessCollectionVerticalBinding
import androidx.viewbinding.ViewBinding

class BusinessCollectionVerticalActivity: BaseBindingActivity<BusinessCollectionVerticalBinding>() {

    companion object {
        /**
         * Intent extra key whose string value is passed to translateTitle.
         */
        const val COLLECTION_TITLE = "COLLECTION_TITLE"
    }

    /**
     * internal so that code in the same module can reach the activity's view model.
     */
    internal val viewModel by viewModels<CollectionViewModel> ()

    override fun getToolbarId(): Int {
        return binding.businessCollectionVerticalToolbar.id
    }

    override fun createBinding(inflater: LayoutInflater): BusinessCollectionVerticalBinding {
        val view = inflater.inflate(R.layout.business_collection_vertical_activity, null, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var id = R.id.business_collection_vertical_container
        // The container is only checked for presence; onCreate later addresses it by resource id.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.business_collection_vertical_container) != null) {
            id = R.id.business_collection_vertical_search
            val search = ViewBindings.findChildViewById<EditText>(view, R.id.business_collection_vertical_search)
            if (search != null) {
                id = R.id.business_collection_vertical_toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.business_collection_vertical_toolbar)
                if (toolbar != null) {
                    // The root must be a LinearLayout, and the arguments follow the order root,
                    // search, toolbar.
                    return BusinessCollectionVerticalBinding(view as LinearLayout, search, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The back arrow is always shown here and is set before super.onCreate runs.
        showBackArrow = true

        super.onCreate(savedInstanceState)

        // If the extra is missing, no title is translated or set.
        intent?.getStringExtra(COLLECTION_TITLE)?.let { translateTitle(it) }

        getTranslatedTitle("t_search_min_length") {
            binding.businessCollectionVerticalSearch.hint = it
        }

        // The fragment is given an empty, non-null Bundle as arguments. replace discards any
        // fragment already in the container.
        supportFragmentManager.beginTransaction().replace(
            R.id.business_collection_vertical_container,
            BusinessCollectionFragment().apply { arguments = Bundle() }
        ).commit()

        // The watcher receives this activity and is attached after the binding exists.
        val listener = SearchTextWatcher(this)

        binding.businessCollectionVerticalSearch.addTextChangedListener(listener)
    }
}
