/*
 * Static string storage in the private "UserModel" preferences file under caller-chosen keys;
 * getData returns null for a missing key. UserPref uses the same file name, so keys can collide
 * and UserPref.clear erases these values too.
 */
package agent.fastpay.cash.fastpayagentapp.model.staticmodel;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreInfo {
    public static final String PREF_NAME="UserModel";

    private static SharedPreferences getSharePref(Context _context){
        return _context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
    }

    public static void setData(Context _context,String _key,String _data){
        getSharePref(_context).edit().putString(_key,_data).apply();
    }

    public static String getData(Context _context, String _key){
        return getSharePref(_context).getString(_key,null);
    }

    public static void removeData(Context _context,String _key){
        getSharePref(_context).edit().remove(_key).apply();
    }
}
