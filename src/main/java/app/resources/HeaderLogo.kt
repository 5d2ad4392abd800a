/*
 * Exposes the drawable resource id shown as the header logo.
 */
package app.resources

import com.quarirel.mojemetrosk.R

class HeaderLogo {
    val logoResId: Int = R.drawable.img_header_logo
}
