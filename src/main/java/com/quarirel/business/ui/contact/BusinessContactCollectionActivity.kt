/*
 * Hosts a store-list screen made of a hand-built view binding, a BusinessButtonCollectionFragment
 * in the container and a search field above it. An optional NotificationReason extra under
 * SHARE_DATA is handed on unchanged in the fragment's arguments. While the activity is started,
 * each message from the view model's searchFlow is shown as a snackbar, and each edit of the
 * search field goes to a ContactSearchWatcher built with this activity.
 */
package com.quarirel.business.ui.contact

import helpers.showActivitySnackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.business.contact.BusinessButtonCollectionFragment
import app.business.contact.BusinessButtonCollectionViewModel
import app.business.contact.ContactSearchWatcher
import com.quarirel.mojemetrosk.R
import databinding.BusinessContactCollectionActivityBinding
import kotlinx.coroutines.flow.collectLatest
import app.api.graphql.NotificationReason

class BusinessContactCollectionActivity : BaseBindingActivity<BusinessContactCollectionActivityBinding>() {

    /**
     * Scoped to this activity by viewModels(), so it is created on first access and kept across
     * configuration changes.
     */
    internal val viewModel by viewModels<BusinessButtonCollectionViewModel>()

    private val viewBinding: BusinessContactCollectionActivityBinding
        get() = binding

    companion object {
        /**
         * The same key is read from the launching intent and written into the fragment's
         * arguments.
         */
        private const val SHARE_DATA = "SHARE_DATA"
    }

    /**
     * Looks up the container, the search field and the toolbar in that order, and missingId always
     * holds the id being looked up. A null lookup therefore names that view in the exception: a
     * layout lacking only the toolbar reports business_contact_collection_toolbar. The root view
     * must be a LinearLayout or the cast fails.
     */
    override fun createBinding(inflater: LayoutInflater): BusinessContactCollectionActivityBinding {
        val view = inflater.inflate(R.layout.business_contact_collection_activity, null, false)
        var missingId = R.id.business_contact_collection_container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.business_contact_collection_container) != null) {
            missingId = R.id.business_contact_collection_search
            val search = ViewBindings.findChildViewById<EditText>(view, R.id.business_contact_collection_search)
            if (search != null) {
                missingId = R.id.business_contact_collection_toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.business_contact_collection_toolbar)
                if (toolbar != null) {
                    return BusinessContactCollectionActivityBinding(view as LinearLayout, search, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // setup.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, with or without saved state, so the container always ends
        // up holding a newly created fragment.
        supportFragmentManager.commit {
            // The as? cast gives null when the extra is absent or of another type, and the
            // fragment then gets an empty arguments bundle.
            val shareData = intent?.extras?.getSerializable(SHARE_DATA) as? NotificationReason
            val fragment = BusinessButtonCollectionFragment()
            val fragmentArguments = Bundle()
            if (shareData != null) {
                fragmentArguments.putSerializable(SHARE_DATA, shareData)
            }
            fragment.arguments = fragmentArguments
            replace(R.id.business_contact_collection_container, fragment)
        }

        translateTitle("general.stores")
        getTranslatedTitle("t_search_min_length") { viewBinding.businessContactCollectionSearch.hint = it }

        // launchWhenStarted suspends collection while the activity is below STARTED, and
        // collectLatest cancels the handling of a message that is still running when a newer one
        // arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.searchFlow.collectLatest {
                showActivitySnackbar(this@BusinessContactCollectionActivity, it)
            }
        }

        viewBinding.businessContactCollectionSearch.addTextChangedListener(ContactSearchWatcher(this))
    }

    override fun getToolbarId(): Int? = viewBinding.businessContactCollectionToolbar.id
}
