/*
 * Holds one media data item read from a GraphQL response, with RESPONSE_FIELDS listing its seven
 * fields in constructor order; type is read as an enum.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import app.api.graphql.MediaDataType

public data class MediaDataItemFragment(
  public val __typename: String,
  public val id_media_data_item: Int,
  public val type: MediaDataType,
  public val url: String,
  public val video_id: String?,
  public val height: Int?,
  public val width: Int?,
) {

  public companion object {
    /**
     * video_id, height and width are the only entries marked optional, matching the three nullable
     * properties.
     */
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forInt("id_media_data_item", "id_media_data_item", null, false, emptyList()), ResponseField.forEnum("type", "type", null, false, emptyList()), ResponseField.forString("url", "url", null, false, emptyList()), ResponseField.forString("video_id", "video_id", null, true, emptyList()), ResponseField.forInt("height", "height", null, true, emptyList()), ResponseField.forInt("width", "width", null, true, emptyList()))}
}
