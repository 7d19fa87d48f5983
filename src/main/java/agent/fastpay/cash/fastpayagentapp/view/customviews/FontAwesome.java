/*
 * Plain AppCompat text view with no behaviour of its own: each constructor only passes its
 * arguments on, so unlike FastPayTextView it keeps the default typeface.
 */
package agent.fastpay.cash.fastpayagentapp.view.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Plain text view used for the drawer's social-media links.
 */
public class FontAwesome extends AppCompatTextView {

    public FontAwesome(Context context) {
        super(context);
    }

    public FontAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontAwesome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
