/*
 * Adapts ArticleStatusMapper to list items: PayloadMapper passes this to readList, and each
 * element is read as an object.
 */
package app.blacklist

import com.apollographql.apollo.api.internal.ResponseReader

object ArticleStatusItemMapper : (ResponseReader.ListItemReader) -> AreBlackListedQuery.AreBlackListed {
    override fun invoke(reader: ResponseReader.ListItemReader): AreBlackListedQuery.AreBlackListed {
        return reader.readObject(ArticleStatusMapper)
    }
}
