/*
 * Holds a LinearLayout root and the EditText inside it. With no inflate or bind method, callers
 * build it from views they found themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText editText;

  public SearchBarBinding(LinearLayout rootView, EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
