/*
 * Shared application object that Android creates once per process, before any activity, holding
 * screen state, constants, base paths and small helpers that the app's screens read and write.
 * Static fields are shared across the whole process, and instance fields live on this single
 * object, so both keep their values across screens until the process ends. onCreate opens the
 * language preferences and captures the push token and device id. The helpers cover the
 * connectivity check, typeface loading, compact number text built from the suffixes map, comma
 * handling for amounts, dp and pixel conversion, locale-wrapped contexts and translation of
 * time-slot labels between English and Arabic.
 */
package com.welvimex.www.Comman_class;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welvimex.www.Model_class.MainData;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class GlobalClass extends Application {
    /**
     * Static ints start at 0 and are read or written directly through the class name with no
     * instance; the overlay views in this package read x and y only to log them.
     */
    public static int x, y;
    public static int totalHeight;
    public static int viewHeight;
    public static int completeorderHeight;
    public static int contactbotomheight;
    public static int scrolllheight;
    public static int contactheight;
    public static int size;
    public static int xfix, yfix;
    public static String str_fixcounter="";
    public static int xflexible, yflexible;
    public static String str_flexicounter="";
    public static int xnewproject, ynewproject;
    public static int xcategory, ycategory;
    public static int ysent, xsent;
    public static int xshare, yshare;
    public static int xedititem, yedititem;
    public static int ycontact, xcontact;
    public static int xprojectsummary, yprojectsummary;

    /**
     * None of these lists is created here, so each stays null until a caller assigns it.
     */
    public List<MainData> mainarra_data;
    public List<MainData> array_main;
    public List<MainData> array_insta;
    public List<MainData> array_snap;
    public List<MainData> array_youtube;
    public List<MainData> array_website;
    public List<MainData> array_eventcover;
    public List<MainData> array_eventhost;
    public List<MainData> array_packageone;
    public List<MainData> array_packagetwo;

    public List<MainData> array_main1;
    public List<MainData> array_insta1;
    public List<MainData> array_snap1;
    public List<MainData> array_youtube1;
    public List<MainData> array_website1;
    public List<MainData> array_eventcover1;
    public List<MainData> array_eventhost1;
    public List<MainData> array_packageone1;
    public List<MainData> array_packagetwo1;

    public String languagecode = "";
    /**
     * Assigned in onCreate, so it is null before that call.
     */
    public SharedPreferences shp;
    public static int baseReferenceHeight = 1776;
    public static int baseReferenceWidth = 1080;

    public boolean isFirstTime = true;

    public boolean isOffer = false;


    public String str_countryid = "";

    public int ysearch;
    public int position = 0;


    public boolean isScrolldetail = false;
    public boolean isScrollproject = false;
    public boolean isScrollprojectapprove = false;
    public String isTap = "";


    public String str_projectId = "";
    public String str_fromwhere = "";
    public String str_projectstatus = "";
    public String str_projecttype = "";
    public boolean isFavourite = false;
    public boolean isCreditAdded = false;

    public String HMAC_SHA_ALGO = "HmacSHA256";
    public String str_banktransfer = "";
    public boolean isBack = false;
    public String KNET = "KNET";
    public String CARD = "CARD";
    public String VISA = "VISA";
    public String MASTERCARD = "MASTERCARD";
    public String BANKTRANSFER = "BANKTRANSFER";

    /**
     * The response codes are kept as strings, so callers must compare them with equals; only the
     * unauthorised value is an int, matching HTTP status 401.
     */
    public String str_failcode = "101";
    public String str_successcode = "100";
    public String str_paymentlesscode = "105";
    public String str_paymentsevicechargecode = "106";
    public String str_userinactive = "400";
    public int HTTPUNAUTHORISE = 401;

    public String ADD_CREDIT = "AddCredit";

    public String TAP_TEST_PAYMENT_URL = "https://www.gotapnow.com/TapWebConnect/TAP/WebPay/PaymentRequest";

    //set social profile base urls

    public String str_twitter = "https:////twitter.com/";
    public String str_insta = "https:////www.instagram.com/";
    public String str_youtube = "https:////www.youtube.com/channel/";


    public String str_categoryicon = "http://admin.media-host.example/files/admin/category/icon/";
    public String str_categoryimage = "http://admin.media-host.example/files/admin/category/";
    public String str_attribute = "http://admin.media-host.example/files/admin/attributes/";
    public String str_influencerproimage = "http://admin.media-host.example/files/user/influencer/";
    public String str_influencerCoverimage = "http://admin.media-host.example/files/user/influencer/cover/";
    public String str_countryicon = "http://admin.media-host.example/files/admin/country/";

    /**
     * Both stay empty until onCreate overwrites them.
     */
    public String token = "";
    public String deviceid="";

    public String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+";
    /**
     * The trailing space lets a token be appended directly to form an Authorization value of the
     * form "Bearer <token>".
     */
    public String str_bearer = "Bearer ";

    public String str_medianame = "";
    public String str_instamedianame = "";
    public String str_snapmedianame = "";
    public String str_youtubemedianame = "";
    public String str_websitemedianame = "";

    public String str_eventcovermedianame = "";
    public String str_eventhostmedianame = "";
    public String str_packageonemedianame = "";
    public String str_packagetwomedianame = "";

    public String str_medianame1 = "";
    public String str_instamedianame1 = "";
    public String str_snapmedianame1 = "";
    public String str_youtubemedianame1 = "";
    public String str_websitemedianame1 = "";

    public String str_eventcovermedianame1 = "";
    public String str_eventhostmedianame1 = "";
    public String str_packageonemedianame1 = "";
    public String str_packagetwomedianame1 = "";

    public String str_medianame2 = "";
    public String str_instamedianame2 = "";
    public String str_snapmedianame2 = "";
    public String str_youtubemedianame2 = "";
    public String str_websitemedianame2 = "";

    public String str_eventcovermedianame2 = "";
    public String str_eventhostmedianame2 = "";
    public String str_packageonemedianame2 = "";
    public String str_packagetwomedianame2 = "";

    public String str_medianame3 = "";
    public String str_instamedianame3 = "";
    public String str_snapmedianame3 = "";
    public String str_youtubemedianame3 = "";
    public String str_websitemedianame3 = "";

    public String str_eventcovermedianame3 = "";
    public String str_eventhostmedianame3 = "";
    public String str_packageonemedianame3 = "";
    public String str_packagetwomedianame3 = "";


    /**
     * Evaluated while the Application object is constructed, before onCreate runs; targetPath and
     * ExternalTargetPath below hold the same folder path.
     */
    public String ExternalStorageDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public String targetPath = ExternalStorageDirectoryPath + "/Appex/";
    public String ExternalTargetPath = ExternalStorageDirectoryPath + "/Appex/";

    public boolean isBusiness = true;

    /**
     * A TreeMap keeps the thresholds sorted, so floorEntry in the formatters returns the largest
     * threshold not above the count, for example 1_000_000 for 2_500_000.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * Checks Wi-Fi first, then mobile, then whatever network the system reports as active, and
     * returns true at the first connected one; it returns false when none is connected or none
     * exists.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi != null) {
            if (mWifi.isConnected()) {
                return true;
            }
        }

        NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mMobile != null) {
            if (mMobile.isConnected()) {
                return true;
            }
        }

        // Reaches connected networks of any other type that the two checks above do not cover.
        NetworkInfo mActiveNetwork = cm.getActiveNetworkInfo();
        if (mActiveNetwork != null) {
            return mActiveNetwork.isConnected();
        }

        return false;

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // A private preferences file named "LanguagePref", available to any code that reaches this
        // object after startup.
        shp = getSharedPreferences("LanguagePref", Context.MODE_PRIVATE);
        // A notification tap can start the app past the splash, so the token and device id are
        // set here too, before a home sends its device information.
        token = FirebaseInstanceId.getInstance().getToken();
        // getToken above returns null when no token has been generated yet, so token may be null
        // here rather than empty.
        deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Decodes the asset file on every call; fontpath is relative to the assets folder, and a
     * missing file makes createFromAsset throw.
     */
    public void fontset(TextView tv, String fontpath) {
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), fontpath);
        tv.setTypeface(typeface);

    }


    /**
     * Turns a count into short text: 999 stays "999", 1234 becomes "1.2k", 123456 becomes "123k".
     */
    public String withSuffixnew(long count) {

        // Negating Long.MIN_VALUE would overflow, so it is formatted as Long.MAX_VALUE instead: 92
        // tenths of 10^18 gives "9.2E", with no minus sign.
        if (count == Long.MIN_VALUE) return spilitWithzero(String.valueOf(Long.MAX_VALUE));
        if (count < 0) return "-" + spilitWithzero(String.valueOf(-count));
        // Counts below the smallest threshold need no suffix.
        if (count < 1000) return Long.toString(count); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(count);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // For 1234, divideBy is 1000, so this divides by 100 and gives 12, the output value in
        // tenths.
        long truncated = count / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only below 10 units and when the tenth is not zero: 12 gives "1.2k",
        // 20 gives "2k" rather than "2.0k", and 123 gives "12k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }


    /**
     * The same computation as withSuffixnew, so both return identical text for the same count.
     */
    public String withSuffix(long count) {

        if (count == Long.MIN_VALUE) return spilitWithzero(String.valueOf(Long.MAX_VALUE));
        if (count < 0) return "-" + spilitWithzero(String.valueOf(-count));
        if (count < 1000) return Long.toString(count); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(count);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = count / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    public String spilitWithzero(String str) {
        // Long.parseLong throws NumberFormatException for text that is not a plain integer, such
        // as "1,000" or an empty string.
        Long count = Long.parseLong(str);
        if (count == Long.MIN_VALUE) return spilitWithzero(String.valueOf(Long.MAX_VALUE));
        // Negative values recurse on their absolute value, so "-1500" becomes "-1.5k".
        if (count < 0) return "-" + spilitWithzero(String.valueOf(-count));
        if (count < 1000) return Long.toString(count); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(count);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = count / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /**
     * Removes every comma, so "1,250.500" becomes "1250.500", the form addCommaInAmount needs.
     */
    public String removeCommaInAmount(String amount) {
        return amount.replace(",", "");

    }

    /**
     * The amount must be plain numeric text without commas, or new BigDecimal throws
     * NumberFormatException.
     */
    public String addCommaInAmount(String amount) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "KW"));
        String moneyString = formatter.format(new BigDecimal(amount));
        // Keeps everything after the first three characters of the formatted currency text, so the
        // result depends on the currency prefix in this locale's output being exactly three
        // characters long.
        return moneyString.substring(3);
    }

    /**
     * Converts dp to whole pixels, dropping the fraction: 16 at density 2.0 gives 32, and 10 at
     * density 2.625 gives 26.
     */
    public int getValue(int val) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int fpixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val, metrics);
        return fpixels;
    }


    /**
     * For example, 10 dp at density 3.0 is 30 px; the fraction is kept.
     */
    public float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The inverse of convertDpToPx: 30 px at density 3.0 is 10 dp.
     */
    public float convertPxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /*update language */

    public static ContextWrapper wrap(Context context, String language) {
        // Builds a Locale from a bare language code and applies it to the configuration in
        // whichever way the running API level supports.
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        Locale localeToSwitchTo = new Locale(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(localeToSwitchTo);
            LocaleList localeList = new LocaleList(localeToSwitchTo);
            // On API 24 and above the new locale list also becomes the process-wide default list,
            // and the caller receives a new configuration context.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(localeToSwitchTo);
            context = context.createConfigurationContext(configuration);

        } else {
            // On API levels before 17 the locale can only be set by updating the Resources object
            // in place.
            configuration.locale = localeToSwitchTo;
            res.updateConfiguration(configuration, res.getDisplayMetrics());

        }
        // Each branch returns the result wrapped, whether it is a new configuration context or the
        // original context whose resources were updated.
        return new ContextWrapper(context);
    }


    /* English to Arabic */
    public String getTimeArabicEnglish(String timeArabic) {
        Log.i("getLocale", "getTimeArabicEnglish: " + Locale.getDefault());
        // Compares the whole default locale text, so only a bare "ar" matches; a region-qualified
        // value such as "ar_KW" leaves the label unchanged.
        if (Locale.getDefault().toString().equalsIgnoreCase("ar")) {
            // Recognised English labels are matched ignoring case; any other input, including an
            // already translated label, comes back unchanged.
            if (timeArabic.equalsIgnoreCase("Morning")) {
                timeArabic = "الصباح";
            } else {
                if (timeArabic.equalsIgnoreCase("Afternoon")) {

                    timeArabic = "بعد الظهر";

                } else {

                    if (timeArabic.equalsIgnoreCase("Evening")) {

                        timeArabic = "المساء";

                    } else {

                        // Night maps to its own Arabic word, distinct from Evening.
                        if (timeArabic.equalsIgnoreCase("Night")) {

                            timeArabic = "الليل";

                        } else {
                            if (timeArabic.equalsIgnoreCase("Peak")) {

                                timeArabic = "وقت الذروة";

                            }
                        }

                    }

                }

            }

        }
        return timeArabic;
    }

    /* Arabic to English */

    public String getTimeEnglishArabic(String timeEnglish) {
        Log.i("getLocale", "getTimeArabicEnglish: " + Locale.getDefault());
        // Uses the same bare "ar" test as getTimeArabicEnglish, so outside that locale the Arabic
        // label is returned as given.
        if (Locale.getDefault().toString().equalsIgnoreCase("ar")) {
            // Each Arabic label maps back to the English word that getTimeArabicEnglish turns into
            // it, so the two methods round-trip the five slot names.
            if (timeEnglish.equalsIgnoreCase("الصباح")) {
                timeEnglish = "Morning";
            } else {
                if (timeEnglish.equalsIgnoreCase("بعد الظهر")) {

                    timeEnglish = "Afternoon";

                } else {

                    if (timeEnglish.equalsIgnoreCase("المساء")) {

                        timeEnglish = "Evening";

                    } else {

                        if (timeEnglish.equalsIgnoreCase("الليل")) {

                            timeEnglish = "Night";

                        } else {
                            if (timeEnglish.equalsIgnoreCase("وقت الذروة")) {

                                timeEnglish = "Peak";

                            }
                        }

                    }

                }

            }

        }

        return timeEnglish;
    }

}
