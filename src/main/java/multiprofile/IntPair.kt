/*
 * Holds two ints as read-only fields; as a plain class, its equality is identity.
 */
package multiprofile

class IntPair(val first: Int, val second: Int)
