/*
 * Handles the update screen's download button, and does nothing unless the config has an update
 * link. With a link, the Google Play flag sends the user to the store link. Otherwise AppUpdate's
 * DownloadUpdateTask downloads the update link, provided write-storage permission is held. Without
 * the permission, the click either shows a toast, when the system says a rationale is due, or
 * requests the permission with code 100, and this click ends there.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Lanlefen.Gachanoxappsxzipo.Activities.AppUpdate;
import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;

import java.util.Objects;

public final class UpdateDownloadListener implements View.OnClickListener {
    public final AppUpdate activity;

    @Override
    public final void onClick(View view) {
        boolean permissionGranted;
        AppUpdate appUpdate = this.activity;
        Objects.requireNonNull(appUpdate);
        if (MyData.mainResponse.getUpdadteApp().getUpdateLink() != null) {
            boolean showRationale = false;
            // The store check is reached only when an update link exists, so a null link with the
            // flag on still does nothing. The store path returns before any permission check.
            if (MyData.mainResponse.getUpdadteApp().getUseGooglePlay()) {
                appUpdate.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MyData.mainResponse.getUpdadteApp().getGooglePlayLink())));
                return;
            }
            if (ContextCompat.checkSelfPermission(appUpdate, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                permissionGranted = false;
            }
            if (!permissionGranted) {
                // shouldShowRequestPermissionRationale is only called from API 23 (M) onward. On
                // older versions showRationale stays false, so the permission request runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showRationale = appUpdate.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (showRationale) {
                    Toast.makeText(appUpdate, "Please Give Permission To Download Update", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // 100 is the request code the permission result will carry back to AppUpdate.
                    ActivityCompat.requestPermissions(appUpdate, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                    return;
                }
            } else {
                // DownloadUpdateTask is an inner class, so it needs the enclosing AppUpdate
                // instance through appUpdate.new. The update link is its only argument.
                appUpdate.new DownloadUpdateTask().execute(new String[]{MyData.mainResponse.getUpdadteApp().getUpdateLink()});
            }
        }
    }

    public UpdateDownloadListener(AppUpdate appUpdate) {
        this.activity = appUpdate;
    }
}
