/*
 * Holds the launcher's views, built in SplashActivity.onCreate; the tests take a click listener on
 * startButton as the sign that the config has arrived, and expect loadingView and loadingLabel
 * hidden once Start shows.
 */
package bindings;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

//Views of R.layout.activity_splash
public final class SplashBinding {
    public final RelativeLayout rootView;
    public final Button startButton;
    public final ProgressBar loadingView;
    public final TextView loadingLabel;

    public SplashBinding(RelativeLayout rootView, Button startButton, ProgressBar loadingView, TextView loadingLabel) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.loadingView = loadingView;
        this.loadingLabel = loadingLabel;
    }
}
