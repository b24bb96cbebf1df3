/*
 * Maps a JSON reply onto plain objects through Gson: the outer object holds data, message and
 * status. Data holds a long run of string values, on/off flags, two integer ids and a list of app
 * entries, each a CustomAdsAppListItem. Gson fills every field from the key named in its
 * @SerializedName annotation, so Java names can change freely but the annotation strings must
 * match the server's keys exactly. Callers walk the result through getData() and then
 * getCustomAdsAppList(). None of the classes validate, default or copy anything, so absent keys
 * simply leave nulls, false or 0.
 */
package com.ac.englishtoyorubatranslator.customads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates this through its implicit no-argument constructor and then sets the private fields
 * directly, bypassing the setters.
 */
public class AdModelResponse {

	/**
	 * Null when the reply has no data key or sends it as JSON null, so the result of getData()
	 * must be checked before reading any Data field.
	 */
	@SerializedName("data")
	private Data data;

	/**
	 * Free text from the server; null when the key is absent.
	 */
	@SerializedName("message")
	private String message;

	/**
	 * Text at this level, whereas the status key nested inside data is mapped to a boolean; the
	 * two are separate fields and one never sets the other.
	 */
	@SerializedName("status")
	private String status;

	/**
	 * Returns the stored Data itself, so calling its setters changes this response as well.
	 */
	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Stores the argument as given, null included; nothing ties it to message or status.
	 */
	public void setData(Data data){
		this.data = data;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setStatus(String status){
		this.status = status;
	}

	/**
	 * Builds a one-line debug string; data is rendered by Data.toString, or as the text null when
	 * absent, because string concatenation turns a null reference into null.
	 */
	@Override
 	public String toString(){
		return 
			"init_AdModelResponce{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	/**
	 * Static nested, so it can be created with new AdModelResponse.Data() without an outer
	 * instance. Its fields mix String, boolean and int, and for the primitive ones a missing key
	 * leaves false or 0, which cannot be told apart from an explicit false or 0 sent by the
	 * server.
	 */
	public static class Data{

		/**
		 * Each String field in this class is null when its key is missing or JSON null, and empty
		 * when the server sends an empty string; nothing here turns one into the other.
		 */
		@SerializedName("app_fcm")
		private String appFcm;

		@SerializedName("app_link")
		private String appLink;

		@SerializedName("app_icon")
		private String appIcon;

		@SerializedName("GAN_banner_ads")
		private String gANBannerAds;

		@SerializedName("app_more_apps")
		private String appMoreApps;

		@SerializedName("FB_banner_ads")
		private String fBBannerAds;

		@SerializedName("app_package")
		private String appPackage;

		@SerializedName("FB_id")
		private String fBId;

		@SerializedName("GAN_native_banner")
		private String gANNativeBanner;

		/**
		 * Flag field: Gson only writes it when the key is present, so a reply without this key
		 * reads as false.
		 */
		@SerializedName("FB_ADS")
		private boolean fBADS;

		/**
		 * Read as a JSON number into an int; a missing key gives 0, and a value with a fraction or
		 * beyond int range makes Gson reject the whole parse.
		 */
		@SerializedName("mapp_id")
		private int mappId;

		/**
		 * Held as text rather than a number, so any numeric comparison needs the caller to parse
		 * it; Gson also accepts a JSON number here and stores its text.
		 */
		@SerializedName("app_version_code")
		private String appVersionCode;

		@SerializedName("FB_interstitial_ads")
		private String fBInterstitialAds;

		@SerializedName("MO_ADS")
		private boolean mOADS;

		/**
		 * The key text, spelling included, has to equal the server's key character for character;
		 * any other spelling leaves this field null without an error, and the same holds for the
		 * other rewareded keys.
		 */
		@SerializedName("FB_rewareded_ads")
		private String fBRewarededAds;

		@SerializedName("MO_rewareded_ads")
		private String mORewarededAds;

		@SerializedName("app_data")
		private String appData;

		@SerializedName("app_web_view")
		private boolean appWebView;

		@SerializedName("app_id")
		private int appId;

		@SerializedName("GAN_rewareded_ads")
		private String gANRewarededAds;

		@SerializedName("MO_native_banner")
		private String mONativeBanner;

		@SerializedName("app_is_live")
		private boolean appIsLive;

		@SerializedName("MO_native_ads")
		private String mONativeAds;

		@SerializedName("FB_native_ads")
		private String fBNativeAds;

		@SerializedName("GAN_native_ads")
		private String gANNativeAds;

		@SerializedName("GAN_id")
		private String gANId;

		@SerializedName("FB_native_banner")
		private String fBNativeBanner;

		/**
		 * Gson builds this as an ArrayList of CustomAdsAppListItem from a JSON array; it is null
		 * when the key is missing and an empty list when the array is [], so callers must handle
		 * both.
		 */
		@SerializedName("custom_ads_app_list")
		private List<CustomAdsAppListItem> customAdsAppList;

		@SerializedName("app_name")
		private String appName;

		@SerializedName("GAN_interstitial_ads")
		private String gANInterstitialAds;

		@SerializedName("app_privacy_policy")
		private String appPrivacyPolicy;

		@SerializedName("app_banner")
		private String appBanner;

		@SerializedName("GAN_ADS")
		private boolean gANADS;

		@SerializedName("MO_id")
		private String mOId;

		@SerializedName("MO_banner_ads")
		private String mOBannerAds;

		@SerializedName("app_exit_status")
		private boolean appExitStatus;

		@SerializedName("MO_interstitial_ads")
		private String mOInterstitialAds;

		@SerializedName("app_description")
		private String appDescription;

		/**
		 * Parsed from the status key inside data only; the outer object's status key never reaches
		 * it.
		 */
		@SerializedName("status")
		private boolean status;

		/**
		 * Getters below return the stored values as they are, with no fallbacks substituted for
		 * null, false or 0.
		 */
		public String getAppFcm(){
			return appFcm;
		}

		public String getAppLink(){
			return appLink;
		}

		public String getAppIcon(){
			return appIcon;
		}

		public String getGANBannerAds(){
			return gANBannerAds;
		}

		public String getAppMoreApps(){
			return appMoreApps;
		}

		public String getFBBannerAds(){
			return fBBannerAds;
		}

		public String getAppPackage(){
			return appPackage;
		}

		public String getFBId(){
			return fBId;
		}

		public String getGANNativeBanner(){
			return gANNativeBanner;
		}

		/**
		 * Boolean accessors use the is- prefix; Gson reads and writes the fields directly, so
		 * renaming these methods does not affect parsing.
		 */
		public boolean isFBADS(){
			return fBADS;
		}

		public int getMappId(){
			return mappId;
		}

		public String getAppVersionCode(){
			return appVersionCode;
		}

		public String getFBInterstitialAds(){
			return fBInterstitialAds;
		}

		public boolean isMOADS(){
			return mOADS;
		}

		public String getFBRewarededAds(){
			return fBRewarededAds;
		}

		public String getMORewarededAds(){
			return mORewarededAds;
		}

		public String getAppData(){
			return appData;
		}

		public boolean isAppWebView(){
			return appWebView;
		}

		public int getAppId(){
			return appId;
		}

		public String getGANRewarededAds(){
			return gANRewarededAds;
		}

		public String getMONativeBanner(){
			return mONativeBanner;
		}

		public boolean isAppIsLive(){
			return appIsLive;
		}

		public String getMONativeAds(){
			return mONativeAds;
		}

		public String getFBNativeAds(){
			return fBNativeAds;
		}

		public String getGANNativeAds(){
			return gANNativeAds;
		}

		public String getGANId(){
			return gANId;
		}

		public String getFBNativeBanner(){
			return fBNativeBanner;
		}

		/**
		 * Returns the live list, not a copy, so adding or removing items here changes this Data
		 * and anything else holding the same list.
		 */
		public List<CustomAdsAppListItem> getCustomAdsAppList(){
			return customAdsAppList;
		}

		public String getAppName(){
			return appName;
		}

		public String getGANInterstitialAds(){
			return gANInterstitialAds;
		}

		public String getAppPrivacyPolicy(){
			return appPrivacyPolicy;
		}

		public String getAppBanner(){
			return appBanner;
		}

		public boolean isGANADS(){
			return gANADS;
		}

		public String getMOId(){
			return mOId;
		}

		public String getMOBannerAds(){
			return mOBannerAds;
		}

		public boolean isAppExitStatus(){
			return appExitStatus;
		}

		public String getMOInterstitialAds(){
			return mOInterstitialAds;
		}

		public String getAppDescription(){
			return appDescription;
		}

		public boolean isStatus(){
			return status;
		}

		/**
		 * Setters assign without checks; Gson never calls them, so they only matter for code that
		 * builds or edits a Data by hand.
		 */
		public void setAppFcm(String appFcm){
			this.appFcm = appFcm;
		}

		public void setAppLink(String appLink){
			this.appLink = appLink;
		}

		public void setAppIcon(String appIcon){
			this.appIcon = appIcon;
		}

		public void setGANBannerAds(String gANBannerAds){
			this.gANBannerAds = gANBannerAds;
		}

		public void setAppMoreApps(String appMoreApps){
			this.appMoreApps = appMoreApps;
		}

		public void setFBBannerAds(String fBBannerAds){
			this.fBBannerAds = fBBannerAds;
		}

		public void setAppPackage(String appPackage){
			this.appPackage = appPackage;
		}

		public void setFBId(String fBId){
			this.fBId = fBId;
		}

		public void setGANNativeBanner(String gANNativeBanner){
			this.gANNativeBanner = gANNativeBanner;
		}

		public void setFBADS(boolean fBADS){
			this.fBADS = fBADS;
		}

		public void setMappId(int mappId){
			this.mappId = mappId;
		}

		public void setAppVersionCode(String appVersionCode){
			this.appVersionCode = appVersionCode;
		}

		public void setFBInterstitialAds(String fBInterstitialAds){
			this.fBInterstitialAds = fBInterstitialAds;
		}

		public void setMOADS(boolean mOADS){
			this.mOADS = mOADS;
		}

		public void setFBRewarededAds(String fBRewarededAds){
			this.fBRewarededAds = fBRewarededAds;
		}

		public void setMORewarededAds(String mORewarededAds){
			this.mORewarededAds = mORewarededAds;
		}

		public void setAppData(String appData){
			this.appData = appData;
		}

		public void setAppWebView(boolean appWebView){
			this.appWebView = appWebView;
		}

		public void setAppId(int appId){
			this.appId = appId;
		}

		public void setGANRewarededAds(String gANRewarededAds){
			this.gANRewarededAds = gANRewarededAds;
		}

		public void setMONativeBanner(String mONativeBanner){
			this.mONativeBanner = mONativeBanner;
		}

		public void setAppIsLive(boolean appIsLive){
			this.appIsLive = appIsLive;
		}

		public void setMONativeAds(String mONativeAds){
			this.mONativeAds = mONativeAds;
		}

		public void setFBNativeAds(String fBNativeAds){
			this.fBNativeAds = fBNativeAds;
		}

		public void setGANNativeAds(String gANNativeAds){
			this.gANNativeAds = gANNativeAds;
		}

		public void setGANId(String gANId){
			this.gANId = gANId;
		}

		public void setFBNativeBanner(String fBNativeBanner){
			this.fBNativeBanner = fBNativeBanner;
		}

		/**
		 * Keeps the caller's list reference, so later changes the caller makes to that list show
		 * through getCustomAdsAppList().
		 */
		public void setCustomAdsAppList(List<CustomAdsAppListItem> customAdsAppList){
			this.customAdsAppList = customAdsAppList;
		}

		public void setAppName(String appName){
			this.appName = appName;
		}

		public void setGANInterstitialAds(String gANInterstitialAds){
			this.gANInterstitialAds = gANInterstitialAds;
		}

		public void setAppPrivacyPolicy(String appPrivacyPolicy){
			this.appPrivacyPolicy = appPrivacyPolicy;
		}

		public void setAppBanner(String appBanner){
			this.appBanner = appBanner;
		}

		public void setGANADS(boolean gANADS){
			this.gANADS = gANADS;
		}

		public void setMOId(String mOId){
			this.mOId = mOId;
		}

		public void setMOBannerAds(String mOBannerAds){
			this.mOBannerAds = mOBannerAds;
		}

		public void setAppExitStatus(boolean appExitStatus){
			this.appExitStatus = appExitStatus;
		}

		public void setMOInterstitialAds(String mOInterstitialAds){
			this.mOInterstitialAds = mOInterstitialAds;
		}

		public void setAppDescription(String appDescription){
			this.appDescription = appDescription;
		}

		public void setStatus(boolean status){
			this.status = status;
		}

		/**
		 * Concatenates every field into one line for logging. Labels mostly mirror the JSON keys
		 * but lower-case the first letter of prefixed ones, for example gAN_banner_ads, so this
		 * text is not JSON and should not be parsed back. The list is printed through
		 * List.toString, which calls each item's toString.
		 */
		@Override
		public String toString(){
			return 
					"Data{" + 
							"app_fcm = '" + appFcm + '\'' + 
							",app_link = '" + appLink + '\'' + 
							",app_icon = '" + appIcon + '\'' + 
							",gAN_banner_ads = '" + gANBannerAds + '\'' + 
							",app_more_apps = '" + appMoreApps + '\'' + 
							",fB_banner_ads = '" + fBBannerAds + '\'' + 
							",app_package = '" + appPackage + '\'' + 
							",fB_id = '" + fBId + '\'' + 
							",gAN_native_banner = '" + gANNativeBanner + '\'' + 
							",fB_ADS = '" + fBADS + '\'' + 
							",mapp_id = '" + mappId + '\'' + 
							",app_version_code = '" + appVersionCode + '\'' + 
							",fB_interstitial_ads = '" + fBInterstitialAds + '\'' + 
							",mO_ADS = '" + mOADS + '\'' + 
							",fB_rewareded_ads = '" + fBRewarededAds + '\'' + 
							",mO_rewareded_ads = '" + mORewarededAds + '\'' + 
							",app_data = '" + appData + '\'' + 
							",app_web_view = '" + appWebView + '\'' + 
							",app_id = '" + appId + '\'' + 
							",gAN_rewareded_ads = '" + gANRewarededAds + '\'' + 
							",mO_native_banner = '" + mONativeBanner + '\'' + 
							",app_is_live = '" + appIsLive + '\'' + 
							",mO_native_ads = '" + mONativeAds + '\'' + 
							",fB_native_ads = '" + fBNativeAds + '\'' + 
							",gAN_native_ads = '" + gANNativeAds + '\'' + 
							",gAN_id = '" + gANId + '\'' + 
							",fB_native_banner = '" + fBNativeBanner + '\'' + 
							",custom_ads_app_list = '" + customAdsAppList + '\'' + 
							",app_name = '" + appName + '\'' + 
							",gAN_interstitial_ads = '" + gANInterstitialAds + '\'' + 
							",app_privacy_policy = '" + appPrivacyPolicy + '\'' + 
							",app_banner = '" + appBanner + '\'' + 
							",gAN_ADS = '" + gANADS + '\'' + 
							",mO_id = '" + mOId + '\'' + 
							",mO_banner_ads = '" + mOBannerAds + '\'' + 
							",app_exit_status = '" + appExitStatus + '\'' + 
							",mO_interstitial_ads = '" + mOInterstitialAds + '\'' + 
							",app_description = '" + appDescription + '\'' + 
							",status = '" + status + '\'' + 
							"}";
		}
	}

	/**
	 * Declared as a non-static inner class, so code that builds one by hand needs an enclosing
	 * instance, as in response.new CustomAdsAppListItem().
	 */
	public class CustomAdsAppListItem{

		@SerializedName("app_fcm")
		private String appFcm;

		@SerializedName("app_link")
		private String appLink;

		@SerializedName("app_icon")
		private String appIcon;

		@SerializedName("app_is_live")
		private boolean appIsLive;

		@SerializedName("app_package")
		private String appPackage;

		@SerializedName("app_name")
		private String appName;

		/**
		 * Flag read from app_is_features; like the other booleans here it is false when the key is
		 * missing.
		 */
		@SerializedName("app_is_features")
		private boolean appIsFeatures;

		/**
		 * The only field named in snake case, which is why its accessors are getApp_type and
		 * setApp_type rather than following the camel-case pattern of the rest.
		 */
		@SerializedName("app_type")
		private String app_type;

		@SerializedName("app_privacy_policy")
		private String appPrivacyPolicy;

		@SerializedName("app_status")
		private boolean appStatus;

		@SerializedName("app_banner")
		private String appBanner;

		@SerializedName("app_web_view")
		private boolean appWebView;

		@SerializedName("app_data")
		private String appData;

		/**
		 * Numeric app_id of this entry; 0 when missing, and separate from the app_id field of the
		 * enclosing Data.
		 */
		@SerializedName("app_id")
		private int appId;

		@SerializedName("app_description")
		private String appDescription;

		public String getAppFcm(){
			return appFcm;
		}

		public String getAppLink(){
			return appLink;
		}

		public String getAppIcon(){
			return appIcon;
		}

		public boolean isAppIsLive(){
			return appIsLive;
		}

		public String getAppPackage(){
			return appPackage;
		}

		public String getAppName(){
			return appName;
		}

		public boolean isAppIsFeatures(){
			return appIsFeatures;
		}

		public String getApp_type() {
			return app_type;
		}

		public String getAppPrivacyPolicy(){
			return appPrivacyPolicy;
		}

		public boolean isAppStatus(){
			return appStatus;
		}

		public String getAppBanner(){
			return appBanner;
		}

		public boolean isAppWebView(){
			return appWebView;
		}

		public String getAppData(){
			return appData;
		}

		public int getAppId(){
			return appId;
		}

		public String getAppDescription(){
			return appDescription;
		}

		public void setAppFcm(String appFcm){
			this.appFcm = appFcm;
		}

		public void setAppLink(String appLink){
			this.appLink = appLink;
		}

		public void setAppIcon(String appIcon){
			this.appIcon = appIcon;
		}

		public void setAppIsLive(boolean appIsLive){
			this.appIsLive = appIsLive;
		}

		public void setAppPackage(String appPackage){
			this.appPackage = appPackage;
		}

		public void setAppName(String appName){
			this.appName = appName;
		}

		public void setAppIsFeatures(boolean appIsFeatures){
			this.appIsFeatures = appIsFeatures;
		}

		public void setApp_type(String app_type) {
			this.app_type = app_type;
		}

		public void setAppPrivacyPolicy(String appPrivacyPolicy){
			this.appPrivacyPolicy = appPrivacyPolicy;
		}

		public void setAppStatus(boolean appStatus){
			this.appStatus = appStatus;
		}

		public void setAppBanner(String appBanner){
			this.appBanner = appBanner;
		}

		public void setAppWebView(boolean appWebView){
			this.appWebView = appWebView;
		}

		public void setAppData(String appData){
			this.appData = appData;
		}

		public void setAppId(int appId){
			this.appId = appId;
		}

		public void setAppDescription(String appDescription){
			this.appDescription = appDescription;
		}

		/**
		 * Lists the entry's fields in one line by concatenation; null Strings appear as the text
		 * null.
		 */
		@Override
		public String toString(){
			return 
					"CustomAdsAppListItem{" + 
							"app_fcm = '" + appFcm + '\'' + 
							",app_link = '" + appLink + '\'' + 
							",app_icon = '" + appIcon + '\'' + 
							",app_is_live = '" + appIsLive + '\'' + 
							",app_package = '" + appPackage + '\'' + 
							",app_name = '" + appName + '\'' + 
							",app_is_features = '" + appIsFeatures + '\'' + 
							",app_privacy_policy = '" + appPrivacyPolicy + '\'' + 
							",app_status = '" + appStatus + '\'' + 
							",app_banner = '" + appBanner + '\'' + 
							",app_web_view = '" + appWebView + '\'' + 
							",app_data = '" + appData + '\'' + 
							",app_id = '" + appId + '\'' + 
							",app_description = '" + appDescription + '\'' + 
							"}";
		}
	}
}
