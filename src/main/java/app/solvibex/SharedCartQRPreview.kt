package app.solvibex

/**
 * The generated equals compares owner by data-class equality, not by AccessRight.matches.
 */
data class SharedCartQRPreview(
		val id:String,
		val name:String,
		val owner:AccessRight,
		val description:String)
