/*
 * Sets ScanQrFragment's title text; throws NullPointerException if its binding is null.
 */
package app.scan

class TitleTextSetter(private val owner: ScanQrFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        owner.binding!!.title.text = text
    }
}
