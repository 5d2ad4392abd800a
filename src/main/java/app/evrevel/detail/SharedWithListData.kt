package app.evrevel.detail

import app.contact.ContactMedia
import app.evrevel.data.SharedCartService
import app.solvibex.AccessRight
import cart.AccessTypes

/**
 * The rows of a cart's "shared with" list: a title row before each kind of access right with its
 * users, and the rights that may be cancelled (written from SharedCartDetailViewModel.sharedWithFlow:
 * the classes were missing).
 */
class SharedWithListData(val categories: List<Any>, val cancelRights: List<AccessRight>)

class DefaultItemCategory(val name: String)

class Title(val title: String, val category: DefaultItemCategory)

class SharedCategory(val name: String, val sharedWith: List<ContactMedia>)

fun List<AccessRight>.toSharedCategories(): List<SharedCategory> =
    groupBy { AccessTypes.nameOf(it.accessType) }
        .map { (name, rights) -> SharedCategory(name, rights.map(SharedCartService::toAccessRightModel)) }
