/*
 * Shows each received string in the scan fragment's secondary text view.
 */
package app.cardlogin

class SecondaryTextBinder(val fragment: ScanCardFragment) : (String )-> Unit  {
    override fun invoke(s: String) {
        fragment.binding.secondaryText.text = s
    }
}
