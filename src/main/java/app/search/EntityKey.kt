/*
 * Identifies a search entity by string identifier, kind, name and code; title plays no part in
 * matching.
 */
package app.search

import com.quarirel.core.domain.model.IEntityIdentifiable

class EntityKey : IEntityIdentifiable<EntityKey> {
  var identifier = "-1"
  var kind = 4
  var name = ""
  var code = ""
  var title = ""

  override fun getKey(o: EntityKey): Any? = null

  override fun getId(): String = identifier

  override fun isSameEntity(o: EntityKey): Boolean =
    identifier == o.identifier && kind == o.kind && name == o.name && code == o.code
}
