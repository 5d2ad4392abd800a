package cartconfig

import app.image.ImageBinder

/**
 * The row type and image loader of a shopping list's items (written from the overview's and the
 * detail's fragments, which read them, each with its own kind of row: the class was missing).
 */
class SharedCartConfig<T>(val viewHolderType: T, val imageBinder: ImageBinder)
