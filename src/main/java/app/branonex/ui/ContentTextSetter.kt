/*
 * Writes the given text into the fragment's synchronizing view; the fragment's binding must be
 * set, or the !! throws.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

class ContentTextSetter(private val fragment: BonusProgramFragment): (String) -> Unit {
    override operator fun invoke(s: String) {
        fragment.binding!!.synchronizing.text = s
    }
}
