package app.articles

/**
 * How a price item's time is shown: a date (short format) or a count of hours or days (written
 * from PriceFormatCollector, its one reader).
 */
class ArticleCollectionConfig(val useShortFormat: Boolean)
