package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the tutorials list (tutorials_fragment): its title and the rows of the tutorials, each
 * with its title and its "show" text (written from its callers: the class was missing; the text
 * setters name it TutorialsBinding).
 */
public final class TutorialsFragmentBinding implements ViewBinding {
    public final ScrollView rootView;

    public final TextView cText;

    public final TextView dText;

    public final TextView fText;

    public final TextView gText;

    public final LinearLayout goldTutorial;

    public final TextView iText;

    public final TextView jText;

    public final TextView lText;

    public final TextView mText;

    public final LinearLayout myCalvoVio;

    public final LinearLayout myOffersTutorial;

    public final TextView nText;

    public final TextView pText;

    public final TextView qText;

    public final LinearLayout shoppingListTutorial;

    public final LinearLayout watchdogTutorial;

    private TutorialsFragmentBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.cText = find(rootView, R.id.c_text);
        this.dText = find(rootView, R.id.d_text);
        this.fText = find(rootView, R.id.f_text);
        this.gText = find(rootView, R.id.g_text);
        this.goldTutorial = find(rootView, R.id.gold_tutorial);
        this.iText = find(rootView, R.id.i_text);
        this.jText = find(rootView, R.id.j_text);
        this.lText = find(rootView, R.id.l_text);
        this.mText = find(rootView, R.id.m_text);
        this.myCalvoVio = find(rootView, R.id.my_calvo_vio);
        this.myOffersTutorial = find(rootView, R.id.my_offers_tutorial);
        this.nText = find(rootView, R.id.n_text);
        this.pText = find(rootView, R.id.p_text);
        this.qText = find(rootView, R.id.q_text);
        this.shoppingListTutorial = find(rootView, R.id.shopping_list_tutorial);
        this.watchdogTutorial = find(rootView, R.id.watchdog_tutorial);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TutorialsFragmentBinding bind(View root) {
        return new TutorialsFragmentBinding((ScrollView) root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
