package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.MainActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog target = this.dialog;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        target.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
