/*
 * Five named swipe states; the enum carries no data or behaviour.
 */
package app.model

enum class SwipeState {
    NOT_SWIPED,
    SWIPED_QUESTION,
    OPEN_ACTIVE,
    UNLIMITED,
    EMPTY
}
