/*
 * Bottom sheet that lists one person's email addresses or phone numbers for one-tap mailing or
 * dialing. show packs the name, the contacts and the type into fragment arguments. onViewCreated
 * reads them back to set the title, a translated subtitle and a list built with ContactAdapter and
 * alternating row colors.
 */
package contactpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.display.ThemeUtils
import app.ui.base.BaseBindingBottomSheet
import com.quarirel.mojemetrosk.R
import ui.binding.SelectContactDialogBinding
import ui.divider.AlternatingColorDecoration

class SelectContactDialog() : BaseBindingBottomSheet<SelectContactDialogBinding>(){
    companion object launcher {
        fun show(name: String,
                 data: List<String>,
                 type: ContactType,
                 fragmentManager: FragmentManager){
            // These keys must match the ones read in onViewCreated. Keeping the data in arguments
            // lets the dialog rebuild itself after recreation.
            val args = Bundle().also {
                it.putString("SHARE_NAME", name)
                // putStringArrayList needs an ArrayList, so the list is copied into one.
                it.putStringArrayList("SHARE_DATA", ArrayList(data))
                it.putSerializable("SHARE_CONTENT_TYPE", type)
            }
            SelectContactDialog().also { it.arguments = args }.show(fragmentManager, "selectContactDialog")
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SelectContactDialogBinding {
        return SelectContactDialogBinding.bind(inflater.inflate(R.layout.select_contact_dialog, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = arguments?.getString("SHARE_NAME")
        // Missing arguments give an empty list, which shows no rows.
        val data = arguments?.getStringArrayList("SHARE_DATA") ?: listOf()
        // A missing or wrong-typed value falls back to EMAIL.
        val type = arguments?.getSerializable("SHARE_CONTENT_TYPE") as? ContactType ?: ContactType.EMAIL

        when(type){
            // The subtitle is set inside the translate callback rather than assigned directly.
            ContactType.EMAIL -> translate("t_select_contact_email") { binding.subtitle.text = it }
            ContactType.PHONE -> translate("t_select_contact_phone") { binding.subtitle.text = it }
        }

        // lifecycleScope belongs to this fragment, so throttled clicks run in a scope that is
        // cancelled when the dialog is destroyed.
        binding.contactCollection.adapter = ContactAdapter(data, lifecycleScope, type)
        binding.contactCollection.layoutManager = LinearLayoutManager(requireContext())
        // Both colors come from theme attributes, using the divider color and the surface color.
        binding.contactCollection.addItemDecoration(AlternatingColorDecoration(ThemeUtils.helper.getThemeColor(view.context, R.attr.dividerColor),
            ThemeUtils.helper.getThemeColor(view.context, R.attr.surface)))
    }
}
