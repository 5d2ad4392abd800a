/*
 * Holds one mutable integer count, which starts at zero.
 */
package app.evrevel.model

class ItemCount {

    var count: Int = 0
}
