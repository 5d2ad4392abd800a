/*
 * Search keyword tied to an optional category, with value equality over all three fields.
 */
package app.search

class SearchKeyword(
  val categoryId: Int?, val categoryKey: String, var keyword: String
) {
  /**
   * A null categoryId hashes as 0. Changing keyword changes the hash, so an instance already
   * stored in a hashed collection can no longer be found.
   */
  override fun hashCode(): Int {
    var result = categoryId.hashCode()
    result = 31 * result + categoryKey.hashCode()
    result = 31 * result + keyword.hashCode()
    return result
  }

  override fun toString(): String {
    return "SearchKeyword(categoryId=$categoryId, categoryKey=$categoryKey, keyword=$keyword)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchKeyword) return false
    if (categoryId != other.categoryId) return false
    if (categoryKey != other.categoryKey) return false
    if (keyword != other.keyword) return false
    return true
  }

}
