package agent.fastpay.cash.fastpayagentapp.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view in the app font. If the font asset cannot be loaded the default typeface stays.
 */
public class FastPayTextView extends AppCompatTextView {

    static final String FONT_PATH = "fonts/fastpayfont/font-normal.ttf";

    private static Typeface appFont;
    private static boolean appFontTried;

    public FastPayTextView(Context context) {
        super(context);
        applyAppFont(this);
    }

    public FastPayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAppFont(this);
    }

    public FastPayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAppFont(this);
    }

    /**
     * Sets the app font on a text view, keeping the style (bold/italic) the layout gave it. The
     * asset is read once per process.
     */
    static void applyAppFont(TextView view) {
        if (view.isInEditMode()) {
            return;
        }
        synchronized (FastPayTextView.class) {
            if (!appFontTried) {
                appFontTried = true;
                try {
                    appFont = Typeface.createFromAsset(view.getContext().getAssets(), FONT_PATH);
                } catch (Exception e) {
                    appFont = null;
                }
            }
        }
        if (appFont != null) {
            Typeface current = view.getTypeface();
            view.setTypeface(appFont, current != null ? current.getStyle() : Typeface.NORMAL);
        }
    }
}
