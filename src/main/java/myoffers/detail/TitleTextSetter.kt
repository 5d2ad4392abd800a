/*
 * Sets section1Title to the given string unchanged, with no suffix added.
 */
package myoffers.detail

class TitleTextSetter(
    private val fragment: MyOffersDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding!!.section1Title.text = it
    }
}
