package app.search

//P06 import app.category.CategoryFragment
//P06 import app.category.ContactCategoryFragment
import app.category.FilterAttributeFragment
//P13 import app.paging2.PagingEdge.PlainEdge
//P13 import media.toMediaItem
//P13 import media.toTranslatedName

object EntityMapper {
//P13   fun toMediaEntry(v: CategoryFragment): PlainEdge<MediaEntry> {
//P13     val e = MediaEntry()
//P13     e.entryId = v.idCategory
//P13     // A category with no parent gets -1.
//P13     e.parentId = v.parent?.idCategory ?: -1
//P13     e.key = v.type
//P13     e.description = v.categoryKey ?: ""
//P13     // count holds lft and depth holds rgt, copied as they are.
//P13     e.count = v.lft
//P13     e.depth = v.rgt
//P13     e.label = v.name
//P13     // Keyed by language code; if a code repeats, the later name wins.
//P13     e.translatedNames = hashMapOf<String, String>().apply {
//P13       v.translatedNames.forEach { f ->
//P13         val (c, n) = f.fragments.translatedNameFragment.toTranslatedName()
//P13         put(c.code, n)
//P13       }
//P13     }
//P13     e.visible = v.active
//P13     e.expanded = v.menuCategory
//P13     e.level = v.scale
//P13     // Here the deal count goes into left. The catalog mapping puts it into height.
//P13     e.insets = v.businessesMetadata.run {
//P13       LayoutInsets(
//P13         left = esJalveLixCount,
//P13         width = subCategoriesCount
//P13       )
//P13     }
//P13     v.topMedia?.run {
//P13       // The media item's parent id is this entry's id as a string.
//P13       e.media = toMediaItem(fragments.mediaItemFragment, e.entryId.toString(), null)
//P13     }
//P13     return PlainEdge(e)
//P13   }


//P13   fun toMediaEntryFromCatalog(v: ContactCategoryFragment): PlainEdge<MediaEntry> {
//P13     val e = MediaEntry()
//P13     e.entryId = v.categoryId
//P13     e.parentId = v.parent?.categoryId ?: -1
//P13     e.key = v.type
//P13     e.description = v.categoryKey ?: ""
//P13     e.count = v.lft
//P13     e.depth = v.rgt
//P13     e.label = v.name
//P13     e.translatedNames = hashMapOf<String, String>().apply {
//P13       v.translatedNames.forEach { f ->
//P13         val (c, n) = f.fragments.translatedNameFragment.toTranslatedName()
//P13         put(c.code, n)
//P13       }
//P13     }
//P13     e.visible = v.active
//P13     e.expanded = v.menuCategory
//P13     e.level = v.scale
//P13     // The deal count goes into height, not left as in toMediaEntry.
//P13     e.insets = v.businessesMetadata.run {
//P13       LayoutInsets(
//P13         height = esJalveLixCount,
//P13         width = subCategoriesCount
//P13       )
//P13     }
//P13     v.topMedia?.run {
//P13       e.media = toMediaItem(fragments.mediaItemFragment, e.entryId.toString(), null)
//P13     }
//P13     return PlainEdge(e)
//P13   }

  fun toFilterGroup(l: FilterAttributeFragment): FilterGroup {
    val group = FilterGroup()
    group.groupId = l.id_attribute
    group.name = l.name
    group.sortOrder = l.order
    group.selectionMode = l.type.ordinal + 1
    l.filterValues.forEach {
      group.attributes.add(
        with(it.fragments.filterAttributeValueFragment) {
          // A null deal count becomes 0 and a color that is not an Int becomes null. Each value
          // starts unchecked.
          FilterAttributeValue(
            idAttributeValue = id_attribute_value,
            value = value,
            jalveLixCount = jalveLixCount ?: 0,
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
