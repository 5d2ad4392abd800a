package app.translation

import app.country.Country

/**
 * A name in one country's language, as media.MediaItemMapper.toTranslatedName reads it from a
 * TranslatedNameFragment; destructured as (country, name) (written from its callers: the class
 * was missing).
 */
data class TranslatedName @JvmOverloads constructor(
    @JvmField var country: Country? = null,
    @JvmField var name: String? = null
)
