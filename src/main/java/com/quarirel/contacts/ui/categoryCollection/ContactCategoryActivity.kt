/*
 * Opens a contact category screen. It reads a share id, a category key, a name and a string array
 * from the launch intent, passes them to ContactCategoryViewModel, and starts loaders on the view
 * model's scope that fill in the category name, the metadata and the business collection. On first
 * creation it adds ContactCategoryFragment and, if the config allows, ContactListFragment to their
 * containers. Scroll notifications slide the show-contacts button in or out, and the companion
 * launcher writes the same intent extras that onCreate reads.
 */
package com.quarirel.contacts.ui.categoryCollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.crash.BaseBindingActivity
import app.ui.contacts.ContactListFragment
import app.contacts.category.BusinessCollectionInitializer
import app.contacts.category.CategoryButtonObserver
import app.contacts.category.CategoryContactsClickListener
import app.contacts.category.CategoryHintSetter
import app.contacts.category.CategoryMetadataLoader
import app.contacts.category.CategoryNameByIdLoader
import app.contacts.category.CategoryNameByKeyLoader
import app.contacts.category.CategoryNameObserver
import app.contacts.category.ContactCategoryFragment
import app.contacts.category.ContactCategoryViewModel
import app.contacts.category.ShowContactsAction
import com.quarirel.mojemetrosk.R
import app.paging.ScrollDirection
import databinding.ContactCategoryActivityBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.notification.listener.NotificationListener
import app.contacts.usecase.GetContactCategoriesUseCase

class ContactCategoryActivity : BaseBindingActivity<ContactCategoryActivityBinding>(), NotificationListener {

    /**
     * viewModels() ties the view model to this activity. The coroutines launched in its
     * viewModelScope therefore outlive recreation, but onCreate launches them again each time the
     * activity is recreated.
     */
    val viewModel: ContactCategoryViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater): ContactCategoryActivityBinding =
        ContactCategoryActivityBinding.inflate(inflater)

    /**
     * These getters give the base activity the toolbar view ids from the included layout, and it
     * is the only place they come from.
     */
    override fun getToolbarId(): Int? {
            return binding.toolbarWithHomeLayout.toolbarWithHomeLayout.id
        }

    override fun getEndIconId(): Int? {
            return binding.toolbarWithHomeLayout.toolbarBackButton.id
        }

    override fun getTitleTextId(): Int? {
            return binding.toolbarWithHomeLayout.toolbarTitle.id
        }
    override fun getHomeIconId(): Int? {
            return binding.toolbarWithHomeLayout.toolbarHomeButton.id
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)
        // The value -1 means no share id was given. The launcher never puts -1, so a missing extra
        // and an explicit -1 are handled the same way.
        val shareID = getIntent()?.getIntExtra("SHARE_ID", -1) ?: -1
        val key = getIntent().getStringExtra("CATEGORY_KEY")
        val categoryName = getIntent().getStringExtra("CATEGORY_NAME")
        val data = getIntent().getStringArrayExtra("SHARE_DATA")

        // A blank or missing name leaves the view model's current name as it is, so the loader
        // that works by id or by key can fill it.
        categoryName?.takeIf { it.isNotBlank() }?.let {
            viewModel.categoryName.value = it
        }

        if (shareID != -1) {
            viewModel.setParams(
                GetContactCategoriesUseCase.GetContactCategoriesUseCaseParams(
                    shareID,
                    null,
                    viewModel.businessCollection
                )
            )
            viewModel.viewModelScope.launch { CategoryNameByIdLoader(viewModel, shareID)() }
        }

        // If the intent carries both a share id and a non-blank key, setParams runs twice. For
        // example, SHARE_ID 5 and CATEGORY_KEY "k" end with params (null, "k", ...), because this
        // block runs second.
        key?.takeIf { it.isNotBlank() }?.let {
            viewModel.setParams(
                GetContactCategoriesUseCase.GetContactCategoriesUseCaseParams(
                    null,
                    it,
                    viewModel.businessCollection
                )
            )
            viewModel.viewModelScope.launch { CategoryNameByKeyLoader(viewModel, it)() }
        }

        // The metadata and business-collection loaders run even when there is neither an id nor a
        // key, and then receive -1 and null.
        viewModel.viewModelScope.launch { CategoryMetadataLoader(viewModel, shareID, key).load() }
        viewModel.viewModelScope.launch { BusinessCollectionInitializer(viewModel, data)() }


        // Fragments are added only on first creation. After recreation the fragment manager
        // restores them, so adding them again would stack duplicates.
        if (savedInstanceState == null) supportFragmentManager.commit {
            this.add(binding.contactCategoryContainer.id, ContactCategoryFragment().apply { arguments = Bundle() })
        }

        if (savedInstanceState == null && viewModel.config.showProducts)
            supportFragmentManager.commit {
                this.add(
                    binding.contactCategoryBusinessSelector.id,
                    ContactListFragment().apply { arguments = Bundle() }
                )
            }

        // The hidden view is the one getEndIconId returns.
        if (!viewModel.config.hasButton)
            binding.toolbarWithHomeLayout.toolbarBackButton.visibility = View.GONE

        // The search field has no click handler; it uses a touch listener that carries the same
        // share id and key as the show-contacts action.
        binding.filterSearch.setOnTouchListener(CategoryContactsClickListener(this, shareID, key))

        binding.showContactsButton.setOnClickWithThrottle(
            lifecycleScope,
            ShowContactsAction(this, shareID, key)
        )

        binding.filterSearch.isCursorVisible = false

        getTranslatedTitle(
            "t_search_min_length",
            CategoryHintSetter(this)
        )

        // Both observers run as sibling child coroutines, so they collect at the same time and are
        // cancelled together with lifecycleScope.
        lifecycleScope.launchWhenCreated {
            launch { CategoryNameObserver(this@ContactCategoryActivity).observe() }
            launch { CategoryButtonObserver(this@ContactCategoryActivity).observe() }
        }
    }

    override fun onNotificationChanged(direction: ScrollDirection) {
        // When the header is hidden, scroll notifications are ignored. SCROLL_UP plays anim_down
        // and turns clicks on, and SCROLL_DOWN plays anim_up and turns them off. Any other
        // direction does nothing.
        if (viewModel.config.isHeaderVisible) {
            val showContactsButton: View = binding.showContactsButton
            when (direction) {
                ScrollDirection.SCROLL_UP -> {
                    showContactsButton.run {
                        startAnimation(
                            AnimationUtils.loadAnimation(context, R.anim.anim_down)
                        )
                        isClickable = true
                    }
                }
                ScrollDirection.SCROLL_DOWN -> {
                    showContactsButton.run {
                        startAnimation(
                            AnimationUtils.loadAnimation(context, R.anim.anim_up)
                        )
                        isClickable = false
                    }
                }
                else -> {}
            }
        }
    }


    companion object ContactCategoryLauncher {
        // A share id of -1 means "no share id" and is not put into the intent.
        fun start(
            context: Context,
            shareId: Int? = null,
            categoryCode: String? = null,
            categoryName: String? = null,
            data: Array<String>? = null
        ) {
            val intent = Intent(context, ContactCategoryActivity::class.java).apply {
                // CATEGORY_NAME is always put, even when it is null. In that case onCreate reads
                // null and keeps the view model's name unchanged.
                putExtra("CATEGORY_NAME", categoryName)
                if (shareId != null && shareId != -1)
                    putExtra("SHARE_ID", shareId)
                if (categoryCode != null)
                    putExtra("CATEGORY_KEY", categoryCode)
                if (data != null)
                    putExtra("SHARE_DATA", data)
            }
            context.startActivity(intent)
        }
    }
}
