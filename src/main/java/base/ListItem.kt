package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The plain activity that MediaPagerActivity builds on: it sets its own content view and window.
 * Written from its caller: the class was missing.
 */
open class ListItem : AppCompatActivity()
