/*
 * Converts category and filter-attribute query fragments into search models. Both category mappers
 * copy the same fields into a fresh MediaEntry, build its translated-name map and optional media
 * item, and wrap it in a PlainEdge. They differ in fragment field names and in which LayoutInsets
 * slot takes the non-subcategory count. toFilterGroup builds one FilterGroup holding an unchecked
 * FilterAttributeValue for each fragment value.
 */
package app.search

import app.category.CategoryFragment
import app.category.ContactCategoryFragment
import app.category.FilterAttributeFragment
import app.paging2.PagingEdge.PlainEdge
import media.MediaItemMapper.toMediaItem
import media.MediaItemMapper.toTranslatedName

object EntityMapper {
  fun toMediaEntry(v: CategoryFragment): PlainEdge<MediaEntry> {
    val e = MediaEntry()
    e.entryId = v.id_category
    // A missing parent maps to -1, the same value MediaEntry uses by default.
    e.parentId = v.parent?.id_category ?: -1
    e.key = v.type
    e.description = v.category_key ?: ""
    e.count = v.lft
    e.depth = v.rgt
    e.label = v.name
    e.translatedNames = hashMapOf<String, String>().apply {
      v.translatedNames.forEach { f ->
        val (c, n) = toTranslatedName(f.fragments.translatedNameFragment)
        // Both parts must be non-null or this throws; when a code repeats, the last name wins.
        put(c!!.code, n!!)
      }
    }
    e.visible = v.active
    e.expanded = v.menu_category
    e.level = v.scale
    e.insets = v.businessesMetadata.run {
      LayoutInsets(
        left = esJalveLixCount,
        width = subCategoriesCount
      )
    }
    // The media item id is the entry id as text; with no top media, e.media stays null.
    v.topMedia?.run {
      e.media = toMediaItem(fragments.mediaFragment, e.entryId.toString(), null)
    }
    return PlainEdge(e)
  }


  fun toMediaEntryFromCatalog(v: ContactCategoryFragment): PlainEdge<MediaEntry> {
    val e = MediaEntry()
    e.entryId = v.categoryId
    e.parentId = v.parent?.categoryId ?: -1
    e.key = v.type
    e.description = v.categoryKey ?: ""
    e.count = v.lft
    e.depth = v.rgt
    e.label = v.name
    e.translatedNames = hashMapOf<String, String>().apply {
      v.translatedNames.forEach { f ->
        val (c, n) = toTranslatedName(f.fragments.translatedNameFragment)
        put(c!!.code, n!!)
      }
    }
    e.visible = v.active
    e.expanded = v.menuCategory
    e.level = v.scale
    e.insets = v.businessesMetadata.run {
      LayoutInsets(
        height = personsCount,
        width = subCategoriesCount
      )
    }
    v.topMedia?.run {
      e.media = toMediaItem(fragments.mediaFragment, e.entryId.toString(), null)
    }
    return PlainEdge(e)
  }

  fun toFilterGroup(l: FilterAttributeFragment): FilterGroup {
    val group = FilterGroup()
    group.groupId = l.id_attribute
    group.name = l.name
    group.sortOrder = l.order
    // The enum ordinal is shifted by one, so the first constant gives 1, which matches
    // FilterGroup's default.
    group.selectionMode = l.type.ordinal + 1
    l.filterValues.forEach {
      group.attributes.add(
        with(it.fragments.filterAttributeValueFragment) {
          FilterAttributeValue(
            attributeValueId = id_attribute_value,
            value = value,
            dealCount = jalveLixCount ?: 0,
            color = color as? Int,
            icon = icon,
            isChecked = false
          )
        }
      )
    }
    return group
  }

}
