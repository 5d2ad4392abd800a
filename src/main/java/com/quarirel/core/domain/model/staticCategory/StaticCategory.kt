/*
 * Declares an open class with no members, which other types may extend.
 */
package com.quarirel.core.domain.model.staticCategory

open class StaticCategory {

}
