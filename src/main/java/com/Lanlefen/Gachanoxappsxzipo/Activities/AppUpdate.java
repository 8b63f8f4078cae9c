/*
 * Wires the Download and Open buttons to listeners that receive this activity. DownloadUpdateTask
 * fetches one file off the main thread: doInBackground streams the first link into the shared
 * download directory and returns the file, or null on any I/O error, and onPostExecute reports
 * either outcome in a long toast back on the main thread.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Lanlefen.Gachanoxappsxzipo.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.listeners.DownloadDirectory;
import app.listeners.OpenUpdatedAppListener;
import app.listeners.UpdateDownloadListener;

//Offers the update that the config flags
public class AppUpdate extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        findViewById(R.id.Download).setOnClickListener(new UpdateDownloadListener(AppUpdate.this));
        findViewById(R.id.Open).setOnClickListener(new OpenUpdatedAppListener(AppUpdate.this));
    }

    //Downloads the update link into the download directory
    public class DownloadUpdateTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... links) {
            // The file is named after the link's last path segment, so a link ending in
            // /update.apk is saved as update.apk in that directory.
            File file = new File(DownloadDirectory.downloadDirectory, Uri.parse(links[0]).getLastPathSegment());
            try (InputStream in = new URL(links[0]).openStream()) {
                // Files.copy does not create missing parent folders, so the directory is made
                // first; its result is ignored when the directory already exists.
                DownloadDirectory.downloadDirectory.mkdirs();
                // REPLACE_EXISTING lets a repeat download overwrite the earlier file instead of
                // failing.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return file;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            String message = file == null ? "Download Failed" : "Update Downloaded To " + file.getPath();
            Toast.makeText(AppUpdate.this, message, Toast.LENGTH_LONG).show();
        }
    }
}
