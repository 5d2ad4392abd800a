/*
 * Hosts a contact screen that shows two fragments side by side in one layout, and both share the
 * ContactViewModel held by this activity. start packs optional extras into an Intent, and onCreate
 * reads them back. onCreate then seeds the view model with the category name and query parameters
 * and starts its loaders in viewModelScope before it adds the fragments. createBinding resolves
 * the layout's required views one by one and fails fast, naming the first one missing. onStart
 * either focuses the search field or hides the soft keyboard, depending on the search flag set in
 * onCreate.
 */
package com.quarirel.contacts.ui.contactCollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import ui.binding.MainBinding
import app.contacts.collection.ContactCollectionFragment
import app.contacts.collection.ContactViewModel
import app.contacts.collection.loadCategoryName
import app.contacts.collection.SearchTextWatcher
import app.contacts.collection.loadBusinessCollection
import app.contacts.collection.subscribeForKeywordChanges
import com.quarirel.mojemetrosk.R
import app.ui.contacts.ContactListFragment
import kotlinx.coroutines.launch
import app.contacts.usecase.GetContactsUseCase

class ContactActivity : BaseBindingActivity<MainBinding>() {

    companion object ContactActivityLauncher {
        /**
         * CATEGORY_NAME and SHARE_NAME are always put, even as null or empty. With the default
         * titleTranslate of "", onCreate sees a blank SHARE_NAME and translates no title.
         */
        fun start(
            context: Context,
            shareId: Int? = null,
            categoryKey: String? = null,
            categoryName: String? = null,
            titleTranslate: String? = "",
            shareData: Array<String>? = null
        ) {
            val intent = Intent(context, ContactActivity::class.java).apply {
                putExtra("CATEGORY_NAME", categoryName)
                // The extra is left out when null, so onCreate reads the -1 default, which it
                // treats as no share id.
                shareId?.let { putExtra("SHARE_ID", it) }
                categoryKey?.let { putExtra("CATEGORY_KEY", it) }
                shareData?.let { putExtra("SHARE_DATA", it) }
                putExtra("SHARE_NAME", titleTranslate)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while onCreate
     * configures it again on every creation.
     */
    val viewModel: ContactViewModel by viewModels()
    /**
     * Set in onCreate from SHARE_NAME and read in onStart to choose between focusing the search
     * field and hiding the keyboard.
     */
    private var isSearchMode = false
    private var shareData: Array<String>? = null
    override var showBackArrow: Boolean = true
    override fun getToolbarId(): Int? = binding.toolbar.id

    /**
     * missingId is updated before each lookup, so the exception names the first view not found.
     * For example, if cardView and the selector are present but contact_search is absent, the
     * chain falls through with missingId equal to contact_search. cardView is only checked for
     * presence and is not passed to MainBinding.
     */
    override fun createBinding(inflater: LayoutInflater): MainBinding {
        val view = inflater.inflate(R.layout.contact_activity, null, false)
        var missingId = R.id.cardView
        if (ViewBindings.findChildViewById<CardView>(view, R.id.cardView) != null) {
            missingId = R.id.contact_activity_business_selector
            val businessSelector = ViewBindings.findChildViewById<FrameLayout>(view, R.id.contact_activity_business_selector)
            if (businessSelector != null) {
                missingId = R.id.contact_container
                val contactContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.contact_container)
                if (contactContainer != null) {
                    missingId = R.id.contact_search
                    val contactSearch = ViewBindings.findChildViewById<EditText>(view, R.id.contact_search)
                    if (contactSearch != null) {
                        missingId = R.id.contact_toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.contact_toolbar)
                        if (toolbar != null) {
                            // The root must be a CoordinatorLayout; any other root type makes this
                            // cast throw ClassCastException.
                            return MainBinding(view as CoordinatorLayout, businessSelector, contactContainer, contactSearch, toolbar)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 means no share id. It gates loadCategoryName below but is still passed to setParams
        // as is.
        val shareId = intent.getIntExtra("SHARE_ID", -1)
        val categoryKey = intent.getStringExtra("CATEGORY_KEY")
        val categoryName = intent.getStringExtra("CATEGORY_NAME")
        val shareName = intent.getStringExtra("SHARE_NAME")
        shareData = intent.getStringArrayExtra("SHARE_DATA")

        val model = viewModel
        val data = shareData
        // A blank or missing name leaves the view model's current categoryName untouched.
        if (!categoryName.isNullOrBlank()) {
            model.categoryName.value = categoryName
        }
        if (shareId != -1) {
            model.viewModelScope.launch { model.loadCategoryName(shareId) }
        }
        // The use case parameters combine the extras with the view model's own keywordFlow and
        // selectedCategory, so shareId may reach it as -1.
        model.setParams(GetContactsUseCase.GetContactsUseCaseParams(shareId, categoryKey, model.keywordFlow, model.selectedCategory))
        // Each loader runs in its own coroutine in viewModelScope, so they proceed independently
        // and are cancelled when the view model is cleared.
        model.viewModelScope.launch { model.subscribeForKeywordChanges() }
        model.viewModelScope.launch { model.loadBusinessCollection(data) }
        // A null SHARE_NAME yields false, and only an exact match with t_search turns search mode
        // on.
        isSearchMode = shareName?.equals("t_search") ?: false

        getTranslatedTitle("t_search_min_length") {
            binding.searchInput.hint = it
        }

        // Fragments are added only on first creation, because after recreation the fragment
        // manager restores them and adding again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(binding.fragmentContainer.id, ContactCollectionFragment().apply { arguments = Bundle() })
            }

            supportFragmentManager.commit {
                add(binding.container.id, ContactListFragment().apply { arguments = Bundle() })
            }
        }

        // An explicit category name takes priority over SHARE_NAME. If both are blank, no title is
        // set here and the categoryName observer below is left to supply one.
        if (!categoryName.isNullOrBlank()) {
            setTitle(categoryName)
        } else if (!shareName.isNullOrBlank()) {
            translateTitle(shareName)
        }

        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))

        // The title follows every later change of categoryName, so a value loaded by
        // loadCategoryName can replace the title set above.
        viewModel.categoryName.observe(this) { setTitle(it) }

    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen repeats the focus or
        // keyboard-hiding step.
        if (isSearchMode) {
            binding.searchInput.requestFocus()
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }
}
