/*
 * Holds the gender screen's views, which GenderSelect.onCreate finds and casts before handing them
 * in; the fields are final and set once, so a binding always refers to one inflated layout.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

//Views of R.layout.activity_gender_select
public final class GenderBinding {
    public final RelativeLayout rootView;
    public final RadioButton maleOption;
    public final RadioButton femaleOption;
    public final Button next;
    public final ImageView reload;

    public GenderBinding(RelativeLayout rootView, RadioButton maleOption, RadioButton femaleOption, Button next, ImageView reload) {
        this.rootView = rootView;
        this.maleOption = maleOption;
        this.femaleOption = femaleOption;
        this.next = next;
        this.reload = reload;
    }
}
