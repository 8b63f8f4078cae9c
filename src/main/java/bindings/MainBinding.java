/*
 * Holds the home screen's views as final fields set once in the constructor, so callers reach them
 * without repeated lookups. The tests expect banner to hold one banner view and exactly one of the
 * two native frames to hold the rendered native ad, and they click startGuide, startWallpaper,
 * share, privacy and rate to reach the other screens.
 */
package bindings;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

//Views of R.layout.activity_main
public final class MainBinding {
    public final RelativeLayout rootView;
    public final FrameLayout admobNative;
    public final FrameLayout applovinNative;
    public final LinearLayout banner;
    public final LinearLayout data;
    public final RelativeLayout guide;
    public final ImageView guidePic;
    public final CardView nativeCard;
    public final LinearLayout privacy;
    public final LinearLayout rate;
    public final LinearLayout share;
    public final ShimmerFrameLayout shimmer;
    public final Button startGuide;
    public final Button startWallpaper;
    public final ImageView wallpaperPic;
    public final RelativeLayout wallpapers;

    /**
     * Arguments must follow the field order; several share a view type, such as the LinearLayouts
     * privacy, rate and share, so swapping two of them still compiles.
     */
    public MainBinding(RelativeLayout rootView, FrameLayout admobNative, FrameLayout applovinNative, LinearLayout banner,
                       LinearLayout data, RelativeLayout guide, ImageView guidePic, CardView nativeCard, LinearLayout privacy,
                       LinearLayout rate, LinearLayout share, ShimmerFrameLayout shimmer, Button startGuide,
                       Button startWallpaper, ImageView wallpaperPic, RelativeLayout wallpapers) {
        this.rootView = rootView;
        this.admobNative = admobNative;
        this.applovinNative = applovinNative;
        this.banner = banner;
        this.data = data;
        this.guide = guide;
        this.guidePic = guidePic;
        this.nativeCard = nativeCard;
        this.privacy = privacy;
        this.rate = rate;
        this.share = share;
        this.shimmer = shimmer;
        this.startGuide = startGuide;
        this.startWallpaper = startWallpaper;
        this.wallpaperPic = wallpaperPic;
        this.wallpapers = wallpapers;
    }
}
