/*
 * Handles a back press: on the first page it sends a back event or skips, and on any other page it
 * moves one page back.
 */
package app.tutorial.ui

class OnBackLambda(private val viewModel: TutorialViewModel) {
    suspend operator fun invoke() {
        if(viewModel.pageIndex==0){
            if(viewModel.state?.hasBackAction==true)
                viewModel.backEvents.send(kotlin.Unit)
            else if(viewModel.state?.canSkip==true)
                viewModel.skipTutorial()
        }else viewModel.pageIndexState.value = viewModel.pageIndex - 1
    }
}
