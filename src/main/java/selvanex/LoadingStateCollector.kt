package selvanex

import app.views.SelvaNexBinding
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val activity: AddEvreVelActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {

        // The cast throws unless the activity's binding is an SelvaNexBinding.
        val binding = activity.binding

        binding.editButton.setLoading(value)
    }
}
