package app.dao

import com.quarirel.core.domain.model.staticBanner.StaticBanner

/**
 * Static banner write contract.
 */
interface StaticBannerStore : EntityStore<StaticBanner>
