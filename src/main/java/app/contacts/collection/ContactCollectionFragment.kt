/*
 * Shows contacts as a paged vertical list whose rows open a profile, start an email or dial a
 * number. The paging base class gets the adapter and view model through createAdapter and
 * getViewModel. Because adapter is lateinit, createAdapter fails if it is called before onAttach
 * has built the adapter. The view model is shared with the host activity, so state set elsewhere
 * in that activity, such as keywords, is visible here.
 */
package app.contacts.collection

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collection.BusinessAdapter
import app.media5.MediaSelection
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.availability.sendEmail
import com.quarirel.contacts.ui.employeeProfile.EmployeeProfileActivity
import com.quarirel.mojemetrosk.R
import contactpicker.ContactType
import contactpicker.SelectContactDialog
import app.contacts.ContactListSettings
import app.contacts.viewholder.ViewHolderType
import javax.inject.Inject
import java.util.TreeSet
import ui.divider.DrawableDividerDecoration
import ui.itemfactory.ItemViewFactory

@kotlin.jvm.JvmSuppressWildcards
class ContactCollectionFragment : PagingFragment<MediaSelection>() {

    /**
     * Item view factories keyed by view holder type, each behind a Provider, handed unchanged to
     * the adapter.
     */
    @Inject
    lateinit var contactViewHolders: Map<@JvmSuppressWildcards ViewHolderType, @JvmSuppressWildcards javax.inject.Provider<@JvmSuppressWildcards ItemViewFactory>>

    lateinit var adapter: BusinessAdapter<MediaSelection>

    val viewModel: ContactViewModel by activityViewModels()

    override fun createAdapter(): PagingListAdapter<MediaSelection> = adapter

    override fun getViewModel(): PagingViewModel<MediaSelection, *> = viewModel

    init {
        // Set in the initializer, so the flag is already true before the fragment is first
        // attached.
        hasPendingLoad = true
    }

    @Inject
    lateinit var config: ContactListSettings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dividers are replaced only if the drawable resolves; if getDrawable returns null,
        // dividers keeps its previous value.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { divider ->
            dividers = mutableListOf<RecyclerView.ItemDecoration>(
                DrawableDividerDecoration(
                    divider,
                    resources.getDimension(R.dimen.Margin_Standard).toInt()
                )
            )
        }
        // The three lambdas open the profile, start an email and start a dial, in that order.
        adapter = BusinessAdapter(
            contactViewHolders,
            config.contactTypeOfViewHolder,
            { person ->
                val keywordSet = TreeSet<String>()
                // Copies the view model's HashSet into a TreeSet, which gives a sorted,
                // Serializable snapshot for the extra; later changes to keywords don't alter it.
                keywordSet.addAll(viewModel.keywords)
                val context = requireContext()
                val intent = Intent(context, EmployeeProfileActivity::class.java)
                intent.putExtra("SHARE_ID", person.entityId)
                intent.putExtra("SHARE_DATA", keywordSet)
                context.startActivity(intent)
            },
            { person ->
                if(person.keywords.size > 1) {
                    // With more than one entry the user picks one in a dialog titled with the name
                    // and surname joined by a space, for example "Ann Lee".
                    SelectContactDialog.launcher.show(
                        person.name + " " + person.surname,
                        person.keywords,
                        ContactType.EMAIL,
                        childFragmentManager
                    )
                } else {
                    // With one entry the email starts directly; with none, firstOrNull returns
                    // null and the tap does nothing.
                    person.keywords
                        .firstOrNull()
                        ?.let { email ->
                            sendEmail(binding.root.context, email, null, null)
                        }
                }
            },
            { person ->
                if(person.categories.size > 1) {
                    // Same rule for categories: several numbers open the picker dialog.
                    SelectContactDialog.launcher.show(
                        person.name + " " + person.surname,
                        person.categories,
                        ContactType.PHONE,
                        childFragmentManager
                    )
                } else {
                    // One number dials at once; an empty list does nothing.
                    person.categories
                        .firstOrNull()
                        ?.let { phone ->
                            val intentUri = Uri.parse("tel:${phone}")
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call; for example, "123" becomes tel:123.
                            Intent(Intent.ACTION_DIAL).apply {
                                data = intentUri
                                binding.root.context.startActivity(this)
                            }
                        }
                }
            }
        )
        loadingPageCount(R.layout.contact_vertical_view_holder_loading)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, for example after returning from the dialer, so the header
        // and the 16f spacing stay set.
        setCountText("t_all_contacts")
        setLinearSpacing(16f)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext())

    companion object
}
