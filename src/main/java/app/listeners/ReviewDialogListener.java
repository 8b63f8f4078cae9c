/*
 * Builds a non-cancelable rating dialog from the reviewdialog layout when the review button is
 * clicked. Cancel closes it through DialogDismissListener. Send hands the rating bar and the
 * dialog to ReviewSubmitListener, which decides what the rating leads to.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;
import com.Lanlefen.Gachanoxappsxzipo.R;

import java.util.Objects;

public final class ReviewDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        Dialog dialog = new Dialog(mainActivity, R.style.CustomDialogue);
        // Back presses and outside taps cannot close it, so Cancel and Send are the only ways out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.reviewdialog);
        dialog.show();
        // These lookups run on the shown dialog. The layout must define the Cancel, Send and
        // Rating ids, or the setOnClickListener calls below fail.
        Button cancelButton = dialog.findViewById(R.id.Cancel);
        Button sendButton = dialog.findViewById(R.id.Send);
        RatingBar ratingBar = dialog.findViewById(R.id.Rating);
        dialog.show();
        cancelButton.setOnClickListener(new DialogDismissListener(dialog));
        sendButton.setOnClickListener(new ReviewSubmitListener(mainActivity, ratingBar, dialog));
    }

    public ReviewDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
