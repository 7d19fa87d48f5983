/*
 * Static helpers shared across the app: constants for currency, phone number prefixes and language
 * codes, the saved UI language, activity transition animations, snackbar and toast display, a
 * pipe-separated QR payload, device and fingerprint checks, email validation and pulling a PIN out
 * of a result string. The language helpers use their own preferences file, apart from the one
 * UserPref and StoreInfo use, so clearing user data leaves the language in place.
 */
package agent.fastpay.cash.fastpayagentapp.model.staticmodel;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AppData;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ShareInfo {
    public final static String CURRENCY_UNIT = "IQD";
    private static final String LANGUAGE_PREF = "language_pref";
    private static final String LANGUAGE_TYPE = "language_type";
    public final static String TYPE_ONLINE_SHOPPING = "1";
    public final static String TYPE_OFFLINE_SHOPPING = "2";
    public final static String TYPE_SHOPPING = "3";
    public final static String VERSION_CODE = "VERSION_CODE";
    public final static String NUMBER_PREFIX="+964";
    public final static String NUMBER_SUFFIX="469+";
    public final static String NUMBER_PREFIX_WITHOUT_PLUS="964";
    public final static int MIN_LENGTH=11;
    /**
     * String.split takes a regular expression, where a bare "|" matches the empty string and would
     * split between every character, so the pipe is quoted.
     */
    public final static String SPLIT_CHAR= Pattern.quote("|");
    public final static String ENGLISH="en";
    public final static String KURDISTAN="ku";
    public final static String ARABIC="ar";
    public final static String USER_ACCOUNT_TYPE="B";

    /**
     * Returns KURDISTAN both when no language has been saved and when reading fails.
     */
    public static String getLanguageType(Context _context) {
        String value=KURDISTAN;
        try {
            SharedPreferences mSharePref = _context.getSharedPreferences(LANGUAGE_PREF, Context.MODE_PRIVATE);
            value = mSharePref.getString(LANGUAGE_TYPE, KURDISTAN);
        }catch (Exception _e){

        }
        return value;
    }

    public static void setLanguageType(Context _context, String _type){
        try {
            SharedPreferences mSharePref = _context.getSharedPreferences(LANGUAGE_PREF, Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mSharePref.edit();
            mEditor.putString(LANGUAGE_TYPE, _type);
            // apply writes to disk in the background, but getLanguageType sees the new value at
            // once through the in-memory preferences.
            mEditor.apply();
        }catch (Exception _e){
            Log.e("Check",_e.getMessage().toString());
        }
    }

    /**
     * The context must be an Activity, or the cast throws; call it right after startActivity or
     * finish for the animation to take effect.
     */
    public static void goNextPage(Context _context){
        ((Activity) _context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    public static void goPreviousPage(Context _context){
        ((Activity) _context).overridePendingTransition(R.anim.activity_in_back, R.anim.activity_out_back);
    }

    public static void showSnackBar(View _view,String _message,int _color){
        Snackbar snackbar = Snackbar.make(_view, _message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(_color);
        snackbar.show();
    }

    /**
     * Same as the String overload, but _message is a string resource id.
     */
    public static void showSnackBar(View _view,int _message,int _color){
        Snackbar snackbar = Snackbar.make(_view, _message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(_color);
        snackbar.show();
    }

    public static void showToast(Context _context,String _message,int _duration){
        Toast.makeText(_context, _message,_duration).show();
    }

    /**
     * Fields are joined in the order name, mobile, price, remark, e.g. "a|1|2|r"; a field that
     * itself contains "|" would shift the fields qrcodeParsing returns.
     */
    public static String qrcodeMaking(String _debtorName,String _debtorMobile,String _price,String _remark){
        return _debtorName+"|"+
                _debtorMobile+"|"+
                _price+"|"+
                _remark;
    }

    /**
     * String.split drops trailing empty strings, so a payload with an empty remark, such as
     * "a|1|2|", yields three elements, not four.
     */
    public static String[] qrcodeParsing(String _result){
        return _result.split(SPLIT_CHAR);
    }

    public static String getDeviceId(Context _context){
        return Settings.Secure.getString(_context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Checks only that fingerprint hardware exists, not that any fingerprint is enrolled; the
     * context comes from AppData.getInstance().
     */
    public static boolean hasFingerPrintFeature(){
        FingerprintManagerCompat manager=FingerprintManagerCompat.from(AppData.getInstance());
        if (manager.isHardwareDetected()){
            return true;
        }
        Log.d("fingerPrintManager",String.valueOf(manager));
        return false;
    }

    public static boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Takes the first result, splits it on double spaces, lowercases each piece and strips
     * brackets, keeps the last piece containing "pin:", then returns the trimmed text after its
     * first colon, so "[Name: X]  [PIN: 1234]" gives "1234". If no piece matches, indexing the
     * split of "" throws inside the try and "" is returned; an empty list throws from get(0).
     */
    public static String getReshapedPin(ArrayList<String> _results){
        String[] value=_results.get(0).split("  ");
        String pin="";
        for (String i:value){
            i=i.toLowerCase().replace("[","");
            i=i.replace("]","");

            if (i.contains("pin:")){
                pin=i;
            }
        }

        try {
            pin=pin.split(":")[1].trim();
        }catch (Exception _e){
            _e.printStackTrace();
        }
        return pin;
    }

    public final static String PLAY_STORE_LINK="https://play.google.com/store/apps/details?id=";
}
