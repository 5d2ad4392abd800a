/*
 * Models what the shopping area shows: the start and stop states carry only a title and a
 * description, while the active state adds a name and a time.
 */
package app.evrevel.detail

abstract class ShoppingButtonState (val buttonTitle: String, val description: String){
    class StartState(buttonTitle: String, description: String) : ShoppingButtonState(buttonTitle, description)
    class StopState(buttonTitle: String, description: String) : ShoppingButtonState(buttonTitle, description)
    class ShoppingActiveState(
        title: String,
        description: String,
        val name: String,
        val time: Long
    ) : ShoppingButtonState(title, description)

}
