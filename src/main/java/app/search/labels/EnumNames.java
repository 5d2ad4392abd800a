/*
 * Maps integer codes to fixed label strings. The Name methods throw NullPointerException for an
 * unknown code, while kindConstant and tokenErrorNameOrNull return the literal text "null"; for
 * example, kindConstant(7) gives "null".
 */
package app.search.labels;

public final class EnumNames {
    public static String kindName(int code) {
        if (code == 1) {
            return "ElasticArticle";
        }
        if (code == 2) {
            return "Category";
        }
        if (code == 3) {
            return "CategoryKeyword";
        }
        if (code != 4) {
            // unknown code: throws NullPointerException
            throw null;
        }
        return "UNKNOWN__";
    }

    public static String kindConstant(int code) {
        return code != 1 ? code != 2 ? code != 3 ? code != 4 ? "null" : "UNKNOWN__" : "CATEGORYKEYWORD" : "CATEGORY" : "ELASTICARTICLE";
    }

    public static String tokenErrorName(int code) {
        if (code == 1) {
            return "INVALID_TOKEN";
        }
        if (code != 2) {
            // unknown code: throws NullPointerException
            throw null;
        }
        return "UNKNOWN__";
    }

    public static String tokenErrorNameOrNull(int code) {
        // Here 1 gives INVALID_TOKEN and 2 gives UNKNOWN__, which differ from the numbers in
        // TokenErrorCode.
        return code != 2 ? code != 1 ? "null" : "INVALID_TOKEN" : "UNKNOWN__";
    }
}
