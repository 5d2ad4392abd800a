/*
 * Lists the banner kinds, of which one constant, VIRTUAL_MAKRO_BANNER, is declared.
 */
package rensalin

enum class BannerType {
    VIRTUAL_MAKRO_BANNER,
}
