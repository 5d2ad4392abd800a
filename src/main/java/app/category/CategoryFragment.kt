/*
 * Models a category read from a GraphQL response and turns a ResponseReader into it. The
 * companion's RESPONSE_FIELDS lists fifteen top-level fields, and Mapper.map reads them by index
 * into locals before building the data class. Each nested type carries its own RESPONSE_FIELDS,
 * which the mapper's nested lambdas read from in the same way. Translated names and top media are
 * filled by passing readFragment results to ForwardingReader and MediaFragmentMapper, and Mapper
 * holds no state, so one instance can map any number of readers.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Only parent, category_key and topMedia may be null; every other property comes from a read
 * forced with !!, so one missing value fails the whole mapping instead of leaving a default.
 */
public data class CategoryFragment(
  public val __typename: String,
  public val id_category: Int,
  public val parent: Parent?,
  public val type: String,
  public val category_key: String?,
  public val lft: Int,
  public val rgt: Int,
  public val name: String,
  public val translatedNames: List<TranslatedName>,
  public val active: Boolean,
  public val menu_category: Boolean,
  public val scale: Int,
  public val topMedia: TopMedia?,
  public val businesses: List<Business>,
  public val businessesMetadata: BusinessesMetadata,
) {
  public data class Parent(
    val __typename: String,
    val id_category: Int,
  ) {
    public companion object {
      /**
       * Mapper reads __typename from index 0 and id_category from index 1, so the entries must
       * stay in this order.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forInt("id_category", "id_category", null, false, emptyList()))}
  }

  public data class TranslatedName(
    val __typename: String,
    val fragments: Fragments,
  ) {
    public companion object {
      /**
       * Mapper reads only index 0 of this array; the fragment itself is read through
       * Fragments.RESPONSE_FIELDS.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))}

    public data class Fragments(
      val translatedNameFragment: TranslatedNameFragment,
    ) {
      public companion object {
        /**
         * This single entry is the field Mapper passes to readFragment; a null fragment result
         * throws at the !! that follows.
         */
        public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))}
    }
  }

  public data class TopMedia(
    val __typename: String,
    val fragments: Fragments,
  ) {
    public companion object {
      /**
       * As with TranslatedName, only index 0 is read here, and the media fragment comes from
       * Fragments.RESPONSE_FIELDS.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))}

    public data class Fragments(
      val mediaFragment: MediaFragment,
    ) {
      public companion object {
        public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))}
    }
  }

  /**
   * Has the same shape BusinessReader produces, though Mapper builds it with its own inline
   * lambda.
   */
  public data class Business(
    val __typename: String,
    val id_business: Int,
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forInt("id_business", "id_business", null, false, emptyList()))}
  }

  /**
   * All three values are required, so a null count in the response throws at Mapper's !! instead
   * of mapping to zero.
   */
  public data class BusinessesMetadata(
    val __typename: String,
    val esJalveLixCount: Int,
    val subCategoriesCount: Int,
  ) {
    public companion object {
      /**
       * esJalveLixCount takes its availability argument from the operation variable of the
       * same name, so its value depends on the variables the query was sent with.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forInt("esJalveLixCount", "esJalveLixCount", mapOf("availability" to mapOf("kind" to "Variable", "variableName" to "availability")), false, emptyList()), ResponseField.forInt("subCategoriesCount", "subCategoriesCount", null, false, emptyList()))}
  }

  /**
   * Holds no fields; every call to map works only on the reader it is given.
   */
  public class Mapper() {
    /**
     * Reads each top-level field into a local value in index order, descends into nested objects
     * and lists through lambdas that receive a child reader, then passes every local to the
     * constructor.
     */
    public fun map(reader: ResponseReader): CategoryFragment {
      val __typename = reader.run {
              readString(RESPONSE_FIELDS[0])!!
            }

      val idCategory = reader.run {
              readInt(RESPONSE_FIELDS[1])!!
            }

      val parent = reader.run {
              // The result is nullable, so a response where parent is null simply leaves parent
              // null, while a present parent must supply both fields.
              readObject<Parent>(RESPONSE_FIELDS[2]) { reader ->
                Parent(
                  __typename = reader.run {
        readString(Parent.RESPONSE_FIELDS[0])!!
      }
                ,
                  id_category = reader.run {
        readInt(Parent.RESPONSE_FIELDS[1])!!
      }
                )
              }
            }

      val typeCat = reader.run {
              readString(RESPONSE_FIELDS[3])!!
            }

      val categoryKey = reader.run {
              // No !! here because category_key is declared nullable, so a null from the reader
              // passes through unchanged.
              readString(RESPONSE_FIELDS[4])
            }

      val lft = reader.run {
              readInt(RESPONSE_FIELDS[5])!!
            }

      val rgt = reader.run {
              readInt(RESPONSE_FIELDS[6])!!
            }

      val nameCat = reader.run {
              readString(RESPONSE_FIELDS[7])!!
            }

      val translatedNames = reader.run {
              // Both the list and each element are forced with !!, so for a list of two names
              // whose second entry is null, mapping throws at it!! rather than returning one name.
              readList<TranslatedName>(RESPONSE_FIELDS[8]) { reader ->
                reader.run {
                  readObject<TranslatedName> { reader ->
                    TranslatedName(
                      __typename = reader.run {
        readString(TranslatedName.RESPONSE_FIELDS[0])!!
      }
                    ,
                      fragments = reader.run {
        // The fragment is parsed by ForwardingReader and must be non-null, or the !! throws.
        TranslatedName.Fragments(
          translatedNameFragment = readFragment<TranslatedNameFragment>(TranslatedName.Fragments.RESPONSE_FIELDS[0]) { reader ->
            ForwardingReader(reader)
          }!!
        )
      }
                    )
                  }
                }
              }!!.map { it!! }
            }

      val active = reader.run {
              readBoolean(RESPONSE_FIELDS[9])!!
            }

      val menuCategory = reader.run {
              readBoolean(RESPONSE_FIELDS[10])!!
            }

      val scale = reader.run {
              readInt(RESPONSE_FIELDS[11])!!
            }

      val topMedia = reader.run {
              // topMedia itself may be absent, but once present its media fragment, parsed by
              // MediaFragmentMapper, is required.
              readObject<TopMedia>(RESPONSE_FIELDS[12]) { reader ->
                TopMedia(
                  __typename = reader.run {
        readString(TopMedia.RESPONSE_FIELDS[0])!!
      }
                ,
                  fragments = reader.run {
        TopMedia.Fragments(
          mediaFragment = readFragment<MediaFragment>(TopMedia.Fragments.RESPONSE_FIELDS[0]) { reader ->
            MediaFragmentMapper(reader)
          }!!
        )
      }
                )
              }
            }

      val businesses = reader.run {
              // Follows the same rules as translatedNames: a null list or a null element throws.
              readList<Business>(RESPONSE_FIELDS[13]) { reader ->
                reader.run {
                  readObject<Business> { reader ->
                    Business(
                      __typename = reader.run {
        readString(Business.RESPONSE_FIELDS[0])!!
      }
                    ,
                      id_business = reader.run {
        readInt(Business.RESPONSE_FIELDS[1])!!
      }
                    )
                  }
                }
              }!!.map { it!! }
            }

      val businessesMetadata = reader.run {
              // Unlike parent and topMedia, this object is forced with !!, so a response without
              // businessesMetadata fails the whole mapping.
              readObject<BusinessesMetadata>(RESPONSE_FIELDS[14]) { reader ->
                BusinessesMetadata(
                  __typename = reader.run {
        readString(BusinessesMetadata.RESPONSE_FIELDS[0])!!
      }
                ,
                  esJalveLixCount = reader.run {
        readInt(BusinessesMetadata.RESPONSE_FIELDS[1])!!
      }
                ,
                  subCategoriesCount = reader.run {
        readInt(BusinessesMetadata.RESPONSE_FIELDS[2])!!
      }
                )
              }!!
            }

      return CategoryFragment(
        __typename = __typename,
        id_category = idCategory,
        parent = parent,
        type = typeCat,
        category_key = categoryKey,
        lft = lft,
        rgt = rgt,
        name = nameCat,
        translatedNames = translatedNames,
        active = active,
        menu_category = menuCategory,
        scale = scale,
        topMedia = topMedia,
        businesses = businesses,
        businessesMetadata = businessesMetadata
      )
    }
  }

  public companion object {
    /**
     * Entry order is the index contract for Mapper, so moving an entry shifts every later
     * RESPONSE_FIELDS[n] read. The fourth argument is the optional flag, true only for parent,
     * category_key and topMedia. businessesMetadata takes the operation's ids variable as its
     * argument, so its counts vary with the variables sent.
     */
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forInt("id_category", "id_category", null, false, emptyList()), ResponseField.forObject("parent", "parent", null, true, emptyList()), ResponseField.forString("type", "type", null, false, emptyList()), ResponseField.forString("category_key", "category_key", null, true, emptyList()), ResponseField.forInt("lft", "lft", null, false, emptyList()), ResponseField.forInt("rgt", "rgt", null, false, emptyList()), ResponseField.forString("name", "name", null, false, emptyList()), ResponseField.forList("translatedNames", "translatedNames", null, false, emptyList()), ResponseField.forBoolean("active", "active", null, false, emptyList()), ResponseField.forBoolean("menu_category", "menu_category", null, false, emptyList()), ResponseField.forInt("scale", "scale", null, false, emptyList()), ResponseField.forObject("topMedia", "topMedia", null, true, emptyList()), ResponseField.forList("businesses", "businesses", null, false, emptyList()), ResponseField.forObject("businessesMetadata", "businessesMetadata", mapOf("ids" to mapOf("kind" to "Variable", "variableName" to "ids")), false, emptyList()))}
}
