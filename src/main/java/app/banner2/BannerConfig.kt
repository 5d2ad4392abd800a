/*
 * Supplies the banner type used to pick banner view holders, here fixed to IMAGE_BANNER.
 */
package app.banner2

import app.banner3.BannerType
import javax.inject.Inject

class BannerConfig @Inject constructor() {
    val bannerType = BannerType.IMAGE_BANNER
}
