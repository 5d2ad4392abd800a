/*
 * Writes each string it receives into the note view, and throws a NullPointerException if the
 * binding is null.
 */
package privacypolicy

/**
 * Update the note text
 */
internal class NoteTextBinder(private val fragment: PrivacyPolicyFragment) : (String) -> Unit {

    override fun invoke(noteText: String) {
        fragment.binding!!.noteText.text = noteText
    }
}
