/*
 * Pairs a target object with an integer kind and, on each click, casts the target to the type that
 * kind expects and runs one action. The actions are: toggling the PIN views, going back from a
 * business detail screen, opening the autosuggest search, calling a function, collapsing the
 * privacy language list, or sending Unit into a channel. The cast happens only when clicked, so a
 * wrong target type fails then.
 */
package app.lock.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quarirel.business.ui.detail.BusinessDetailActivityV3;
import com.quarirel.business.ui.detail.BusinessDetailActivityV4;
import com.quarirel.mojemetrosk.R;
import app.navigation.Destination;
import app.navigation.NavigationRouter;
import app.binding.pin.PinScreenBinding;
import privacypolicy.PrivacyPolicyFragment;
import databinding.PrivacyPolicyFragmentBinding;
import ui.search.SearchAssortmentFragment;
import androidx.core.content.ContextCompat;

public final class DetailClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    // Runs the click action selected by kind on the stored target.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PinScreenBinding binding = (PinScreenBinding) this.target;
                    // Hides the full PIN field and subtitle and shows the line PIN field and
                    // message, reversing kind 0 of ActivityClickListener.
                    binding.pinField.setVisibility(View.GONE);
                    binding.linePinField.setVisibility(View.VISIBLE);
                    binding.subtitleText.setVisibility(View.GONE);
                    binding.messageText.setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                ((BusinessDetailActivityV3) this.target).onBackPressed();
                return;
            case 2:
                ((BusinessDetailActivityV4) this.target).onBackPressed();
                return;
            case 3:
                {
                    SearchAssortmentFragment fragment = (SearchAssortmentFragment) this.target;
                    NavigationRouter navigationManager = fragment.navigationManager;
                    // Opens the autosuggest destination with an empty bundle, using the Context
                    // returned by fragment.requireContext().
                    NavigationLauncher.launch(navigationManager.getHandler(Destination.OPEN_AUTOSUGGEST), fragment.requireContext());
                    return;
                }
            case 4:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            case 5:
                {
                    PrivacyPolicyFragment fragment = (PrivacyPolicyFragment) this.target;
                    fragment.collapseLanguageList();
                    androidx.viewbinding.ViewBinding binding = fragment.getBinding();
                    // The binding field has the general type ViewBinding. This case relies on it being
                    // a PrivacyPolicyBinding.
                    ImageView arrowIcon = ((PrivacyPolicyFragmentBinding) binding).currentLanguageIcon;
                    Context context = fragment.requireContext();
                    // Points the language arrow down right after the list is collapsed, so the
                    // icon matches the collapsed state.
                    arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
                    return;
                }
            // Any kind outside 0 to 5 is cast as kotlinx.coroutines.channels.SendChannel.
            default:
                ((kotlinx.coroutines.channels.SendChannel) this.target).offer(kotlin.Unit.INSTANCE);
                return;
        }
    }

    public DetailClickListener(Object obj, int i) {
        // Nothing ties kind to the target type here; the pair must match the casts in onClick.
        this.kind = i;
        this.target = obj;
    }
}
