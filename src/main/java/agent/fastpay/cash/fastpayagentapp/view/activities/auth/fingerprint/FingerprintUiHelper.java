/*
 * Drives one fingerprint scan through FingerprintManagerCompat and mirrors its progress on an icon
 * and a status text view. startListening and stopListening bracket a scan with a
 * CancellationSignal. The framework callbacks then restyle the views: help and failed-match
 * messages show as warnings that reset to the prompt after a delay. A hard error or a match is
 * passed to the Callback only after a short pause, so the user can read the status first.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint;

import agent.fastpay.cash.fastpayagentapp.R;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

public class FingerprintUiHelper extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Both delays are in milliseconds: 1600 ms before a warning resets or an error is reported,
     * and 1300 ms between the success text and onAuthenticated.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    private static final long SUCCESS_DELAY_MILLIS = 1300;

    private final FingerprintManagerCompat mFingerprintManager;
    private final ImageView mIcon;
    private final TextView mErrorTextView;
    private final Callback mCallback;
    private CancellationSignal mCancellationSignal;

    /**
     * Set by stopListening, so the error the framework reports for its own cancellation is neither
     * shown nor forwarded.
     */
    private boolean mSelfCancelled;

    public FingerprintUiHelper(FingerprintManagerCompat fingerprintManager,
                               ImageView icon, TextView errorTextView, Callback callback) {
        mFingerprintManager = fingerprintManager;
        mIcon = icon;
        mErrorTextView = errorTextView;
        mCallback = callback;
    }

    public boolean isFingerprintAuthAvailable() {
        return mFingerprintManager.isHardwareDetected()
                && mFingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManagerCompat.CryptoObject cryptoObject) {
        // Without sensor hardware or an enrolled fingerprint, no scan starts and
        // mCancellationSignal keeps its old value, so the screen stays on its prompt.
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        // A fresh signal is made for each scan, and clearing mSelfCancelled lets the errors of
        // this new scan through.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        mFingerprintManager
                .authenticate(cryptoObject, 0 /* flags */, mCancellationSignal, this, null);
        mIcon.setImageResource(R.drawable.touch_id_scan);
    }

    public void stopListening() {
        // A second call, or a call before any scan started, does nothing because the signal has
        // been nulled.
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        if (!mSelfCancelled) {
            showError(errString);
            // The delay lets the error text show before the callback, which in the sign-in screen
            // adds a toast.
            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError();
                }
            }, ERROR_TIMEOUT_MILLIS);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError(mIcon.getResources().getString(
                R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Cancels a pending reset, so the success text is not replaced by the prompt.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        Drawable drawable = ContextCompat.getDrawable(mErrorTextView.getContext(), R.drawable.touch_id);
        drawable.setColorFilter(ContextCompat.getColor(mErrorTextView.getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        mIcon.setImageDrawable(drawable);

        mErrorTextView.setTextColor(
                ContextCompat.getColor(mErrorTextView.getContext(), R.color.success_color));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.fingerprint_success));

        mIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCallback.onAuthenticated();
            }
        }, SUCCESS_DELAY_MILLIS);
    }

    private void showError(CharSequence error) {
        Drawable drawable = ContextCompat.getDrawable(mErrorTextView.getContext(), R.drawable.touch_id);
        drawable.setColorFilter(ContextCompat.getColor(mErrorTextView.getContext(), R.color.grey), PorterDuff.Mode.SRC_IN);
        mIcon.setImageDrawable(drawable);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(
                ContextCompat.getColor(mErrorTextView.getContext(), R.color.warning_color));
        // Removing before posting restarts the 1600 ms timer on each new warning instead of
        // stacking several resets.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }


    /**
     * Restores the idle prompt: white text and the untinted touch icon.
     */
    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(
                    ContextCompat.getColor(mErrorTextView.getContext(), R.color.colorWhite));
            mErrorTextView.setText(
                    mErrorTextView.getResources().getString(R.string.finger_print_login_message));
            mIcon.clearColorFilter();
            mIcon.setImageResource(R.drawable.touch_id);
        }
    };

    public interface Callback {

        void onAuthenticated();

        void onError();
    }
}
