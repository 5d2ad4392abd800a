/*
 * An abstract subclass of the AndroidX ViewModel that adds no members.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
