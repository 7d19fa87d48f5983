/*
 * At process start, this Application subclass replaces the Typeface SERIF field with an asset font
 * and applies the saved language to the app's resources. attachBaseContext runs first and wraps
 * the base context through LanguageHelper. onCreate then stores the base context in a static
 * field, which getInstance returns and which both updateLanguage overloads use. They work only
 * after onCreate has set that field.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel;

import agent.fastpay.cash.fastpayagentapp.model.helper.LanguageHelper;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.font.TypefaceUtil;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import java.util.Locale;

public class AppData extends Application {

    private static Context ctx;

    @Override
    public void onCreate() {

        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/fastpayfont/font-normal.ttf");

        ctx = getBaseContext();
        // The language is applied before super.onCreate returns, right after the context is
        // stored.
        updateLanguage();
        super.onCreate();

    }

    public static Context getInstance()
    {
        return ctx;
    }

    public static void updateLanguage()
    {
        updateLanguage(ShareInfo.getLanguageType(ctx));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageHelper.onAttach(base, ShareInfo.getLanguageType(ctx)));
        MultiDex.install(this);
    }

    public static void updateLanguage(String lang_type)
    {
        Configuration cfg = new Configuration();
        // A null or empty lang_type falls back to the current default locale; "ku", for example,
        // gives new Locale("ku").
        if (!TextUtils.isEmpty(lang_type))
            cfg.locale = new Locale(lang_type );
        else
            cfg.locale = Locale.getDefault();

        // Locale.setDefault changes the default for the whole process, including String
        // formatting.
        Locale.setDefault( cfg.locale );
        // For "ku", the layout direction comes from the Arabic locale, which is right-to-left, so
        // layouts mirror while resources stay in "ku".
        if("ku".equals(lang_type)) {
            cfg.setLayoutDirection(new Locale( "ar" ));
        }
        ctx.getResources().updateConfiguration( cfg, null );
    }
}
