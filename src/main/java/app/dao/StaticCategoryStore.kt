package app.dao

import com.quarirel.core.domain.model.staticCategory.StaticCategory

/**
 * Static category write contract.
 */
interface StaticCategoryStore : EntityStore<StaticCategory>
