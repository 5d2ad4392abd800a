package tags;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quarirel.mojemetrosk.R;

/**
 * One tag slot of TagCollectionView (layout tag_view): a card holding the tag's icon, or its
 * "+N" text (written from TagCollectionView, which binds and fills six of them: the class was missing).
 */
public final class ClaimDraft implements ViewBinding {
  public final FrameLayout root;

  public final MaterialCardView card;

  public final ImageView tagImg;

  public final TextView tagTitle;

  public ClaimDraft(FrameLayout root, MaterialCardView card, ImageView tagImg, TextView tagTitle) {
    this.root = root;
    this.card = card;
    this.tagImg = tagImg;
    this.tagTitle = tagTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ClaimDraft bind(View view) {
    return new ClaimDraft((FrameLayout) view, ViewCompat.requireViewById(view, R.id.card),
        ViewCompat.requireViewById(view, R.id.tag_img), ViewCompat.requireViewById(view, R.id.tag_title));
  }
}
