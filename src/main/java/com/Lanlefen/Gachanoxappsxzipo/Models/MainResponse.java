/*
 * Each nested class maps one JSON object of the config, and Gson fills the private fields
 * directly, so there are no setters and the getters return what was read; a key missing from the
 * JSON leaves its field null. Subclasses share keys through inheritance: the AdmobAds and
 * ApplovinAds objects also carry banner and nativeAd, and the ActivityBannes and
 * ActivityInterstitials objects also carry mainActivity, because Gson includes superclass fields.
 */
package com.Lanlefen.Gachanoxappsxzipo.Models;

import java.util.List;

//The remote config; Gson reads each field under its own name
public class MainResponse {
    /**
     * Renaming any field changes the JSON key it is read from, so the config files must change
     * with it.
     */
    private AdmobAds admobAds;
    private ApplovinAds applovinAds;
    private IronAds ironAds;
    private UnityAds unityAds;
    private UpdadteApp updadteApp;
    private ActivityInterstitials activityInterstitials;
    private ActivityBannes activityBannes;
    private ActivityNatives activityNatives;
    private List<MoreApp> moreApps;

    public AdmobAds getAdmobAds() { return admobAds; }
    public ApplovinAds getApplovinAds() { return applovinAds; }
    public IronAds getIronAds() { return ironAds; }
    public UnityAds getUnityAds() { return unityAds; }
    public UpdadteApp getUpdadteApp() { return updadteApp; }
    public ActivityInterstitials getActivityInterstitials() { return activityInterstitials; }
    public ActivityBannes getActivityBannes() { return activityBannes; }
    public ActivityNatives getActivityNatives() { return activityNatives; }
    public List<MoreApp> getMoreApps() { return moreApps; }

    //Banner and native ad unit ids
    public static class AdUnits {
        /**
         * Both ids sit in the subclass's own JSON object, not in a separate AdUnits object.
         */
        private String banner, nativeAd;
        public String getBanner() { return banner; }
        public String getNativeAd() { return nativeAd; }
    }

    public static class AdmobAds extends AdUnits {
        private String interstitial;
        public String getInterstitial() { return interstitial; }
    }

    public static class ApplovinAds extends AdUnits {
        private String interstitilal;
        public String getInterstitilal() { return interstitilal; }
    }

    public static class IronAds {
        private String appKey;
        public String getAppKey() { return appKey; }
    }

    public static class UnityAds {
        private String gameID, interstitial, banner;
        public String getGameID() { return gameID; }
        public String getInterstitial() { return interstitial; }
        public String getBanner() { return banner; }
    }

    public static class UpdadteApp {
        /**
         * These are boxed types, so an absent key reads as null rather than false.
         */
        private Boolean showUpdate, useGooglePlay;
        private String updateLink, googlePlayLink, packageName;
        public Boolean getShowUpdate() { return showUpdate; }
        public String getUpdateLink() { return updateLink; }
        public Boolean getUseGooglePlay() { return useGooglePlay; }
        public String getGooglePlayLink() { return googlePlayLink; }
        public String getPackageName() { return packageName; }
    }

    //Each screen's choice of ad provider
    public static class ActivityNatives {
        private String mainActivity;
        public String getMainActivity() { return mainActivity; }
    }

    public static class ActivityBannes extends ActivityNatives {
        private String privacy;
        public String getPrivacy() { return privacy; }
    }

    public static class ActivityInterstitials extends ActivityNatives {
        private String splashActivity, genderSelect;
        public String getSplashActivity() { return splashActivity; }
        public String getGenderSelect() { return genderSelect; }
    }

    /**
     * MoreAppsAdapter shows name as the row text and opens link with a view intent.
     */
    public static class MoreApp {
        private String name, link;
        public String getName() { return name; }
        public String getLink() { return link; }
    }
}
