/*
 * Lists the screens a category request can resolve to; all but Empty carry an id string.
 */
package app.categories

sealed class OfferTypeResult {


    class Category(val id: String) : OfferTypeResult()
    class Store(val id: String) : OfferTypeResult()
    class Offer(val id: String) : OfferTypeResult()
    object Empty : OfferTypeResult()
    class Promotion(val id: String) : OfferTypeResult()


}
