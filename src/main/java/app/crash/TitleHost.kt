/*
 * Lets other code set a screen's title directly or through translation.
 */
package app.crash

interface TitleHost {
    fun setTitle(title: String)
    fun translateTitle(translateString: String)
}
