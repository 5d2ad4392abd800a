/*
 * Shows a search card whose input field and scan icon open other screens through click listeners.
 * inflateBinding builds the binding by hand from the layout. onViewCreated relies on that binding
 * to translate the input's hint and attach the listeners.
 */
package ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.viewbinding.ViewBindings

import app.lock.ui.ActivityClickListener
import app.lock.ui.DetailClickListener
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment

import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView

import databinding.SearchAssortmentBinding
import androidx.viewbinding.ViewBinding

class SearchAssortmentFragment : ViewBindingFragment<ViewBinding>() {

    lateinit var navigationManager: NavigationRouter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.search_assortment_widget, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.scan
        // Views are looked up in order and id is moved on before each lookup, so a failure names
        // the first view that was not found.
        val scan: ImageView? = ViewBindings.findChildViewById(view, R.id.scan)
        if (scan != null) {
            id = R.id.search_input
            val searchInput: EditText? = ViewBindings.findChildViewById(view, R.id.search_input)
            if (searchInput != null) {
                // The layout's root view must be a MaterialCardView, or this cast throws.
                return SearchAssortmentBinding(view as MaterialCardView, scan, searchInput)
            }
        }
        // Reached only when a lookup failed; the message carries the resource name of that id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The forced cast to SearchAssortmentBinding works only while the view exists and the
        // binding came from inflateBinding.
        translate("search.hint") { (binding!! as SearchAssortmentBinding).searchInput.hint = it }
        (binding!! as SearchAssortmentBinding).searchInput.setOnClickListener(DetailClickListener(this, 3))
        (binding!! as SearchAssortmentBinding).scan.setOnClickListener(ActivityClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
