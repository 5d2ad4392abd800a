package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The main screen's search card: the search field and the scan button beside it.
 */
public final class SearchAssortmentBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView scan;

  public final EditText searchInput;

  public SearchAssortmentBinding(MaterialCardView rootView, ImageView scan, EditText searchInput) {
    this.rootView = rootView;
    this.scan = scan;
    this.searchInput = searchInput;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
