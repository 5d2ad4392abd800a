package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The loading dialog's card and the title shown in it.
 */
public final class LoadingDialogFragmentBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView title;

  public LoadingDialogFragmentBinding(MaterialCardView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
