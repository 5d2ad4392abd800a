/*
 * Lists three request kinds, CIP, ACTION and STANDARD, with no data or behaviour of their own.
 */
package app.model4

enum class RequestKind {
    CIP,
    ACTION,
    STANDARD,
}
