/*
 * Writes the branch name into the binding's branch name field using setText.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class KTextSetterB(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(branchName: String) {
        binding.branchNameText.setText(branchName)
    }
}
