/*
 * Declares the previous and next callbacks that an implementer must provide.
 */
package app.tutorial.ui

interface TutorialNavigator {
    fun onPrevious()
    fun onNext()
}
