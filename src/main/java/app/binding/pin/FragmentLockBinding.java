package app.binding.pin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.poovam.pinedittextfield.PinField;
import com.quarirel.core.ui.widgets.keyboards.NumKeyboard;
import com.quarirel.mojemetrosk.R;

/**
 * The lock screen's binding (layout fragment_lock), written from LockFragment and its collectors:
 * the views under the names that they read.
 */
public final class FragmentLockBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout fingerprintGroup;

  public final TextView fingerprintText;

  public final TextView forgotCode;

  public final TextView logOut;

  public final TextView messageText;

  public final NumKeyboard numberKeyboard;

  public final PinField pinInput;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView tryAgain;

  private FragmentLockBinding(View view) {
    this.rootView = (LinearLayout) view;
    this.fingerprintGroup = view.findViewById(R.id.lock_fingerprint_group);
    this.fingerprintText = view.findViewById(R.id.lock_fingerprint_text);
    this.forgotCode = view.findViewById(R.id.lock_forgot_code);
    this.logOut = view.findViewById(R.id.lock_log_out);
    this.messageText = view.findViewById(R.id.lock_message);
    this.numberKeyboard = view.findViewById(R.id.lock_number_keyboard);
    this.pinInput = view.findViewById(R.id.lock_pin_input);
    this.statusText = view.findViewById(R.id.lock_status);
    this.subtitleText = view.findViewById(R.id.lock_subtitle);
    this.titleText = view.findViewById(R.id.lock_title);
    this.tryAgain = view.findViewById(R.id.lock_try_again);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentLockBinding(root);
  }
}
