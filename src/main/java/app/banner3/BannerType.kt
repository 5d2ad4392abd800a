/*
 * Lists the banner kinds; IMAGE_BANNER is the only constant declared.
 */
package app.banner3

enum class BannerType {
    IMAGE_BANNER
}
