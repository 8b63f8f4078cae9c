/*
 * Reloads the gender screen by finishing it and starting a new copy from the same intent.
 */
package app.listeners;

import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.GenderSelect;

public final class GenderRestartListener implements View.OnClickListener {
    public final GenderSelect activity;

    @Override
    public final void onClick(View view) {
        GenderSelect genderSelect = this.activity;
        genderSelect.finish();
        // getIntent still returns the original intent after finish, so extras such as WHERE carry
        // over to the new copy.
        genderSelect.startActivity(genderSelect.getIntent());
    }

    public GenderRestartListener(GenderSelect genderSelect) {
        this.activity = genderSelect;
    }
}
