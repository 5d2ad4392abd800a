/*
 * Assigns the branch name to the binding's branch name field through its text property.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class KTextSetterA(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(branchName: String) {
        binding.branchNameText.text = branchName
    }
}
