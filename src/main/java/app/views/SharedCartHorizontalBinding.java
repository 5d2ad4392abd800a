package app.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quarirel.mojemetrosk.R;

/**
 * Binding of shared_cart_horizontal_view_holder, a shopping list's card in the overview's strip: its
 * name, item count and price, the badges of the users it is shared with (or a not-shared note) and
 * who shops now (written from SharedCartHorizontalViewHolder: the class was missing).
 */
public final class SharedCartHorizontalBinding implements androidx.viewbinding.ViewBinding {
   public final CardView root;
   public final TextView sharedCartName;
   public final TextView itemCount;
   public final TextView priceWithoutTax;
   public final View firstRow;
   public final View secondRow;
   public final ViewGroup userBadgeCollection;
   public final View notSharedLayout;
   public final TextView notSharedText;
   public final View nowShoppingLayout;
   public final TextView nowShoppingName;
   public final ImageView nowShoppingIcon;

   private SharedCartHorizontalBinding(CardView root) {
      this.root = root;
      sharedCartName = root.findViewById(R.id.evre_vel_name);
      itemCount = root.findViewById(R.id.item_count);
      priceWithoutTax = root.findViewById(R.id.price_without_tax);
      firstRow = root.findViewById(R.id.first_row);
      secondRow = root.findViewById(R.id.second_row);
      userBadgeCollection = root.findViewById(R.id.user_badge_collection);
      notSharedLayout = root.findViewById(R.id.not_shared_layout);
      notSharedText = root.findViewById(R.id.not_shared_text);
      nowShoppingLayout = root.findViewById(R.id.now_shopping_layout);
      nowShoppingName = root.findViewById(R.id.now_shopping_name);
      nowShoppingIcon = root.findViewById(R.id.now_shopping_icon);
   }

   public static SharedCartHorizontalBinding bind(View view) {
      return new SharedCartHorizontalBinding((CardView) view);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
