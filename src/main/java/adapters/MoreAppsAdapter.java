/*
 * Feeds a RecyclerView from a list of config entries: the activity inflates each row and, when a
 * row is tapped, starts a view intent on that entry's link.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Lanlefen.Gachanoxappsxzipo.Models.MainResponse;
import com.Lanlefen.Gachanoxappsxzipo.R;

import java.util.List;

//One row per app of the config's more-apps list; a tap opens that app's link
public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MainResponse.MoreApp> apps;
    private final Activity activity;

    public MoreAppsAdapter(List<MainResponse.MoreApp> apps, Activity activity) {
        this.apps = apps;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the row is inflated against
        // the parent without being attached, because RecyclerView adds it itself.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.moreapps_item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainResponse.MoreApp app = apps.get(position);
        ((TextView) holder.itemView).setText(app.getName());
        // The listener is set again on every bind because holders are reused for other positions,
        // and each lambda keeps the entry it was bound with.
        holder.itemView.setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink()))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
