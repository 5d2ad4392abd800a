/*
 * Keeps final references to the views of a PIN entry screen so code can reach them without
 * lookups. These are the title, subtitle, message and footer texts, two PIN input widgets, a
 * numeric keyboard, a switch and a card, all under a ConstraintLayout root that getRoot returns.
 */
package app.binding.pin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.keyboards.NumKeyboard;
import com.poovam.pinedittextfield.CirclePinField;
import com.poovam.pinedittextfield.LinePinField;

public final class PinScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardView;

  public final TextView footerText;

  /**
   * A line-style PIN field, held separately from the circle-style pinField.
   */
  public final LinePinField linePinField;

  public final NumKeyboard keyboard;

  public final TextView messageText;

  public final CirclePinField pinField;

  public final SwitchCompat switchControl;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Arguments arrive in a different order than the fields are declared, with keyboard second and
   * titleText last, so positional calls must match this signature.
   */
  public PinScreenBinding(ConstraintLayout rootView, NumKeyboard keyboard, TextView footerText,
      CirclePinField pinField, LinePinField linePinField, TextView messageText,
      TextView subtitleText, CardView cardView, SwitchCompat switchControl,
      TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.footerText = footerText;
    this.linePinField = linePinField;
    this.keyboard = keyboard;
    this.messageText = messageText;
    this.pinField = pinField;
    this.switchControl = switchControl;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
