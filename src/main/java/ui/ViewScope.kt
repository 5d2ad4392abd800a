package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The scope of the fragment's view, cancelled when the view goes (written from its callers: the member was missing). */
val Fragment.viewScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope
