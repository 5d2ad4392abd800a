/*
 * Lists the article row layouts that a screen can choose between.
 */
package app.article.holder

enum class ArticleViewHolderType {
    ARTICLE_VIEW_HOLDER,
    ARTICLE_VIEW_HOLDER_V2,
    ARTICLE_VIEW_HOLDER_V3,
    ARTICLE_VIEW_HOLDER_V4,
    ARTICLE_VIEW_HOLDER_V5
}
