package cz

object ClaimDraft {
    const val defaultCapacity = 16
}
