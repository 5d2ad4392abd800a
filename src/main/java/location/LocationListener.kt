/*
 * Single-method callback that receives a latitude and longitude; as a fun interface it can be
 * given as a lambda.
 */
package location

fun interface LocationListener {
    fun onLocation(lat: Double, lon: Double)
}
