/*
 * Declares three named variants of the vertical article view holder; nothing in the files shown
 * uses them.
 */
package app.article.holder

enum class ArticleVerticalViewHolderType {
	ARTICLE_VERTICAL_VIEW_HOLDER,
	ARTICLE_VERTICAL_VIEW_HOLDER_V2,
	ARTICLE_VERTICAL_VIEW_HOLDER_V3,
}
