/*
 * Singleton access to the private "UserModel" preferences file holding user data: the user model
 * as JSON, the token, login flags and keyed strings and booleans. Every method opens the file
 * through the Context it is given, so calls from any screen share one store, and StoreInfo writes
 * to the same file. logOut and clear empty the whole file. It also exposes two native methods
 * backed by a library loaded when the class initializes.
 */
package agent.fastpay.cash.fastpayagentapp.model.staticmodel;

import agent.fastpay.cash.fastpayagentapp.model.basic.UserBasicModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class UserPref {

    //Final
    public final static String USER_INFO = "user_info";
    public static final String IS_LOGIN = "UserLogin";
    public static final String LOGIN_TYPE = "login_type";
    public static final String FINGER_PRINT = "FingerPrint";
    public static final String PIN_CODE = "PinCode";
    public static final String USER_TOKEN = "UserToken";
    public static final String USER_PREF = "UserModel";
    public static final String USER_TYPE_DEALER="Dealer";
    public static final String USER_TYPE_SALESREP="SalesRep";
    public static final String USER_TYPE_MERCHANT="Merchant";
    public static final String USER_TYPE_AGENT="Agent";
    public static final String USER_TYPE="USER_TYPE";
    public static final String USER_LAT="latitude";
    public static final String USER_LNG="longitude";
    public static final String DEFAULT_LOC="";

    // Single Ton
    private static UserPref ourInstance = new UserPref();

    /**
     * The instance is created eagerly when the class loads and holds no state; all data lives in
     * preferences.
     */
    public static UserPref getInstance() {
        return ourInstance;
    }

    private UserPref() {
    }

    private SharedPreferences getUserSharePref(Context _context) {
        return _context.getSharedPreferences(USER_PREF, Context.MODE_PRIVATE);
    }

    /**
     * The whole model is stored as one JSON string, so a later call replaces it entirely.
     */
    public void setUserInformation(Context mContext, UserBasicModel _userModel) {
        SharedPreferences mUserSharePref = getUserSharePref(mContext);
        SharedPreferences.Editor mEditor = mUserSharePref.edit();
        mEditor.putString(USER_INFO, new Gson().toJson(_userModel));
        mEditor.apply();
    }

    public UserBasicModel getUserInformation(Context mContext) {
        SharedPreferences mUserSharePref = getUserSharePref(mContext);
        // With nothing stored, the default "" makes Gson return null, so callers must handle a
        // null model until user info has been saved.
        return new Gson().fromJson(mUserSharePref.getString(USER_INFO, ""), UserBasicModel.class);
    }

    public String getString(Context _context, String _key, String _value) {
        SharedPreferences sharePref = getUserSharePref(_context);
        return sharePref.getString(_key, _value);
    }

    public boolean getBoolean(Context _context, String _key, boolean _value) {
        SharedPreferences sharePref = getUserSharePref(_context);
        return sharePref.getBoolean(_key, _value);
    }

    public void putString(Context _context, String _key, String _value) {
        SharedPreferences mUserSharePref = getUserSharePref(_context);
        SharedPreferences.Editor mEditor = mUserSharePref.edit();
        mEditor.putString(_key, _value);
        mEditor.apply();
    }

    public void putBoolean(Context _context, String _key, boolean _value) {
        SharedPreferences mUserSharePref = getUserSharePref(_context);
        SharedPreferences.Editor mEditor = mUserSharePref.edit();
        mEditor.putBoolean(_key, _value);
        mEditor.apply();
    }

    /**
     * Returns "" both when no token is stored and when reading fails, so an empty string means no
     * usable token.
     */
    public String getToken(Context _context){
        try {
            SharedPreferences mUserSharePref = getUserSharePref(_context);
            return mUserSharePref.getString(USER_TOKEN,"");
        }catch (Exception _e){
            return "";
        }
    }


    /**
     * True while LOGIN_TYPE is absent or empty, that is, until some login type has been saved.
     */
    public boolean isFirstLogin(Context _context) {
        SharedPreferences mUserSharePref = getUserSharePref(_context);
        return TextUtils.isEmpty(mUserSharePref.getString(UserPref.LOGIN_TYPE, ""));
    }

    public boolean isLogin(Context _context) {
        SharedPreferences mUserSharePref = getUserSharePref(_context);
        return mUserSharePref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Removing IS_LOGIN first is covered again by clear, which erases every key in the file,
     * including the token, user info and StoreInfo values; the language setting, kept in its own
     * file, survives.
     */
    public void logOut(Context _context) {
        SharedPreferences mUserSharePref = getUserSharePref(_context);
        try {
            SharedPreferences.Editor mEditor = mUserSharePref.edit();
            mEditor.remove(IS_LOGIN);
            mEditor.apply();
            clear(_context);
        }catch (Exception _e){

        }

    }

    public void clear(Context _context) {
        SharedPreferences mUserSharePref = getUserSharePref(_context);
        try {
            SharedPreferences.Editor mEditor = mUserSharePref.edit();
            mEditor.clear();
            mEditor.apply();
        }catch (Exception _e){

        }

    }

    //Global Native
    static { System.loadLibrary("fastpaykeys"); }
    /**
     * Implemented in native code from the fastpaykeys library loaded in the static block; that
     * block runs during class initialization, so if the library cannot load, the first use of
     * UserPref fails, not only this call.
     */
    public native String getEncryptionKey();

    /**
     * Like getEncryptionKey, this is implemented natively, in the library loaded above.
     */
    public native String getIVValue();
}
