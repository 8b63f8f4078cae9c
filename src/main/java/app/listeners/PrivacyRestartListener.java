/*
 * Reloads the privacy screen by finishing the current copy and starting a new one from the same
 * intent. Because the old copy is finished, Back does not return to it.
 */
package app.listeners;

import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.PrivacyView;

public final class PrivacyRestartListener implements View.OnClickListener {
    public final PrivacyView activity;

    @Override
    public final void onClick(View view) {
        PrivacyView privacyView = this.activity;
        privacyView.finish();
        privacyView.startActivity(privacyView.getIntent());
    }

    public PrivacyRestartListener(PrivacyView privacyView) {
        this.activity = privacyView;
    }
}
