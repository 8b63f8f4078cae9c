/*
 * Acts on the star rating chosen in the review dialog. A rating of four or more closes the dialog
 * and opens this app's store listing, whose address is built from the running package name.
 * Anything lower shows a thank-you toast and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;

import java.util.Objects;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;
    public final RatingBar ratingBar;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        RatingBar bar = this.ratingBar;
        Dialog reviewDialog = this.dialog;
        Objects.requireNonNull(mainActivity);
        // Good ratings are sent to the store page, others are only thanked
        if (bar.getRating() >= 4.0f) {
            // The threshold is inclusive: 4.0 or 4.5 reaches here, while 3.5 falls through to the
            // toast.
            reviewDialog.dismiss();
            // The dialog is dismissed before the ACTION_VIEW intent starts, so it is not left open
            // behind the store page.
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
            return;
        }
        Toast.makeText(mainActivity, "Thank You", Toast.LENGTH_SHORT).show();
        reviewDialog.dismiss();
    }

    public ReviewSubmitListener(MainActivity mainActivity, RatingBar ratingBar, Dialog dialog) {
        this.activity = mainActivity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }
}
