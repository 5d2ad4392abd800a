/*
 * Carries the coordinates that GetNearestBusinessUseCase passes to the repository's searchNearby.
 */
package app.domain.temporarybusiness

data class GetNearestBusinessUseCaseParams(
    val latitude: Double,
    val longitude: Double
)
