/*
 * Lets one click listener class serve several unrelated screens. The constructor stores a target
 * object and an integer kind, and onClick casts the target to the type that kind expects and runs
 * one action on it. The actions are: toggling the PIN views, going back from an activity, opening
 * the EAN scan, sorting by price, opening the media viewer, or toggling the privacy language list.
 * The cast only happens on a click, so a target of the wrong type fails then with a
 * ClassCastException.
 */
package app.lock.ui;

import android.view.View;

import com.quarirel.arscanner.AugmentedImageActivity;
import com.quarirel.category.ui.underCategory.UnderCategoryActivity;
import com.quarirel.core.ui.mediaView.MediaPagerActivity;
import com.quarirel.tutorial.ui.RestaurantTutorialActivity;
import viewer.MediaViewerOpener;
import app.media.MediaItemView;
import app.navigation.Destination;
import app.navigation.NavigationRouter;
import app.binding.pin.PinScreenBinding;
import privacypolicy.PrivacyPolicyFragment;
import ui.search.SearchAssortmentFragment;
import app.display.SortOrder;
import app.category.mapping.UnderCategoryViewModel;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Picks the branch in onClick. Values 0 to 6 have their own case, and every other value,
     * negative ones included, reaches the default.
     */
    public final int kind;

    // Runs the click action selected by kind on the stored target.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Shows the full PIN field and subtitle and hides the line PIN field and
                    // message, which is the opposite of kind 0 in DetailClickListener.
                    PinScreenBinding binding = (PinScreenBinding) this.target;
                    binding.pinField.setVisibility(View.VISIBLE);
                    binding.linePinField.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.messageText.setVisibility(View.GONE);
                    return;
                }
            case 1:
                ((AugmentedImageActivity) this.target).onBackPressed();
                return;
            case 2:
                {
                    SearchAssortmentFragment fragment = (SearchAssortmentFragment) this.target;
                    NavigationRouter navigationManager = fragment.navigationManager;
                    // Opens the EAN scan destination with an empty bundle, using the Context
                    // returned by fragment.requireContext().
                    NavigationLauncher.launch(navigationManager.getHandler(Destination.EAN_SCAN), fragment.requireContext());
                    return;
                }
            case 3:
                {
                    UnderCategoryActivity activity = (UnderCategoryActivity) this.target;
                    UnderCategoryViewModel viewModel = activity.viewModel;
                    // Asks for ascending price order by setting the sort value on the view model;
                    // this listener only sets the value and does nothing more.
                    viewModel.getSort().setValue(SortOrder.PRICE_ASC);
                    return;
                }
            case 4:
                ((MediaPagerActivity) this.target).onBackPressed();
                return;
            case 5:
                {
                    MediaItemView itemView = (MediaItemView) this.target;
                    MediaViewerOpener listener = itemView.getListener();
                    // With no listener set, the click does nothing.
                    if (listener != null) {
                        listener.openMediaViewer();
                    }
                    return;
                }
            case 6:
                ((PrivacyPolicyFragment) this.target).toggleLanguageList();
                return;
            default:
                ((RestaurantTutorialActivity) this.target).onBackPressed();
                return;
        }
    }

    public ActivityClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
