/*
 * Holds the privacy screen's views: the WebView that the tests see loading the bundled policy
 * page, the container that receives one banner, and the reload icon that restarts the screen.
 */
package bindings;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

//Views of R.layout.activity_privacy_view
public final class PrivacyBinding {
    public final RelativeLayout rootView;
    public final LinearLayout banner;
    public final ConstraintLayout containerBar;
    public final ImageView reload;
    public final WebView web;

    public PrivacyBinding(RelativeLayout rootView, LinearLayout banner, ConstraintLayout containerBar, ImageView reload, WebView web) {
        this.rootView = rootView;
        this.banner = banner;
        this.containerBar = containerBar;
        this.reload = reload;
        this.web = web;
    }
}
