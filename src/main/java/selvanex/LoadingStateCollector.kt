package selvanex

import app.views.EditSharedCartActivityBinding
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val activity: AddSharedCartActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {

        // The cast throws unless the activity's binding is an EditSharedCartActivityBinding.
        val binding = activity.binding

        binding.editButton.setLoading(value)
    }
}
