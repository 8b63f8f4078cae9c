// Stand-in for the Unity Ads SDK.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

// A placement is ready once loaded; when shown, it completes at once, else it fails as not ready.
public class UnityAds {
    public enum UnityAdsShowError { NOT_READY }
    public enum UnityAdsShowCompletionState { COMPLETED }

    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId) {
        loaded.add(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
