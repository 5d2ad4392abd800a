/*
 * Sets label1 to the given text plus a colon and space.
 */
package myoffers.detail

class SubtitleTextSetter(
    private val fragment: MyOffersDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding!!.label1.text = "$it: "
    }
}
