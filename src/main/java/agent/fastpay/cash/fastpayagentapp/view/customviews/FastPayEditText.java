package agent.fastpay.cash.fastpayagentapp.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Edit text in the app font that can show a fixed prefix (e.g. "+964 " or "IQD ") before the
 * typed text. The prefix is only drawn, never part of the text, so getText() returns what was
 * typed.
 */
public class FastPayEditText extends AppCompatEditText {

    private String prefix;
    private int originalPaddingLeft = -1;

    public FastPayEditText(Context context) {
        super(context);
        FastPayTextView.applyAppFont(this);
    }

    public FastPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FastPayTextView.applyAppFont(this);
    }

    public FastPayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FastPayTextView.applyAppFont(this);
    }

    /**
     * Shows the prefix before the text when show is true (false removes it). The left padding
     * grows by the prefix width so the text starts after it.
     */
    public void setPrefix(String prefix, boolean show) {
        if (originalPaddingLeft == -1) {
            originalPaddingLeft = getPaddingLeft();
        }
        this.prefix = show ? prefix : null;
        int prefixWidth = TextUtils.isEmpty(this.prefix) ? 0 : (int) Math.ceil(getPaint().measureText(this.prefix));
        setPadding(originalPaddingLeft + prefixWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(prefix)) {
            Paint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            // The canvas scrolls with the text, so the scroll offset keeps the prefix in place.
            canvas.drawText(prefix, originalPaddingLeft + getScrollX(), getLineBounds(0, null), paint);
        }
    }
}
