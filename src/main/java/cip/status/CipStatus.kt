/*
 * Enumerates two status values, ACTIVE and INACTIVE, in that order.
 */
package cip.status

enum class CipStatus {
    ACTIVE,
    INACTIVE
}
