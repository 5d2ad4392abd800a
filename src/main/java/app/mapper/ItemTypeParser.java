/*
 * Converts an item type name into its integer code, 1 or 2, and throws for null or any unknown
 * name.
 */
package app.mapper;

import java.util.Objects;

public final class ItemTypeParser {

    public static int fromName(String name) {
        Objects.requireNonNull(name, "Name is null");
        // The comparison is exact and case-sensitive.
        if (name.equals("JalveLix")) {
            return 1;
        } else if (name.equals("ElasticArticle")) {
            return 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.quarirel.core.domain.model.jalveLix.ItemType." + name);
        }
    }
}
