/*
 * Picks the empty-state text and image for each search value: blank input shows the plain empty
 * state, any other the no-results one.
 */
package app.contacts.collection

import com.quarirel.mojemetrosk.R

suspend fun ContactViewModel.subscribeForKeywordChanges() {
    this.keywordFlow.collect { input ->
        if (input.isBlank()) {
            setEmptyState("t_empty", "", R.attr.imgEmptyState)
        } else {
            setEmptyState("t_empty_search", "t_filter_empty", R.attr.imgEmptySearch)
        }
    }
}
