/*
 * Shows a sign-in dialog that listens for a fingerprint or, in its PIN stage, takes a 4-digit PIN,
 * and reports every outcome to the FingerprintUtil passed to its constructor. On API 23 and above,
 * a FingerprintUiHelper listens while the dialog is resumed in the FINGERPRINT stage and calls
 * back onAuthenticated here, which dismisses the dialog and forwards the crypto object. In the PIN
 * stage, the OK button or the editor action checks the PIN length, dismisses the dialog and signs
 * in over Retrofit. A valid reply reports onAuthenticated(false, null), and failures report
 * onUserInvalidRequest with a message. setStage and setCryptoObject are meant to be called before
 * the dialog is shown, because onCreateView and onResume read those fields.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseActivity;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ResponseCodes;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FingerprintDialogFragment extends DialogFragment implements TextView.OnEditorActionListener,
        FingerprintUiHelper.Callback {
    /**
     * Receives every result of this dialog, fingerprint or PIN. It is null when the fragment was
     * built through the no-argument constructor.
     */
    private FingerprintUtil fingerprintUtil;

    public FingerprintDialogFragment(FingerprintUtil fingerprintUtil) {
        this.fingerprintUtil = fingerprintUtil;
    }

    /**
     * Used by the fragment manager when it restores the dialog after the process was killed; such
     * a dialog has no fingerprintUtil to report to and closes itself in onCreate.
     */
    public FingerprintDialogFragment() {
    }

    private Button mCancelButton;
    private Button mSecondDialogButton;
    private View mFingerprintContent;
    private View mBackupContent;
    private EditText mPin;
    /**
     * Starts as FINGERPRINT. setStage only changes this field, and the views follow it when
     * updateStage runs in onCreateView.
     */
    private Stage mStage = Stage.FINGERPRINT;

    /**
     * Given to the helper when listening starts, and handed back unchanged on a successful
     * fingerprint.
     */
    private FingerprintManagerCompat.CryptoObject mCryptoObject;
    /**
     * Created only on API 23 and above, so every use sits behind the same SDK check; on lower
     * versions it stays null.
     */
    private FingerprintUiHelper mFingerprintUiHelper;
    /**
     * Set in onAttach by casting the host, so the host must be a BaseActivity. It supplies the
     * keyboard handling, toasts, Retrofit and the progress dialog.
     */
    private BaseActivity mActivity;
    private String TAG=FingerprintDialogFragment.class.getSimpleName();
    // Do not create a new Fragment when the Activity is re-created such as orientation changes.


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (fingerprintUtil == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.log_in));
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        mCancelButton = (Button) v.findViewById(R.id.cancel_button);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // This button is hidden in the FINGERPRINT stage, so PIN verification can only start from
        // the PIN stage.
        mSecondDialogButton = (Button) v.findViewById(R.id.second_dialog_button);
        mSecondDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    mActivity.hideKeyboard();
                    verifyPin();
            }
        });
        mFingerprintContent = v.findViewById(R.id.fingerprint_container);
        mBackupContent = v.findViewById(R.id.backup_container);
        mPin = (EditText) v.findViewById(R.id.etPin);
        mPin.setOnEditorActionListener(this);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            mFingerprintUiHelper = new FingerprintUiHelper(
                    FingerprintManagerCompat.from(mActivity),
                    (ImageView) v.findViewById(R.id.fingerprint_icon),
                    (TextView) v.findViewById(R.id.fingerprint_status), this);
        }
        // Runs after every view reference above is assigned, because updateStage writes to all of
        // them.
        updateStage();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the PIN stage, resuming does not restart fingerprint listening.
        if (mStage == Stage.FINGERPRINT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            mFingerprintUiHelper.startListening(mCryptoObject);
        }
    }

    public void setStage(Stage stage) {
        mStage = stage;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listening stops on every pause on API 23 and above, whatever the stage, so the sensor is
        // not held while the dialog is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintUiHelper.stopListening();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) getActivity();
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            // Only fetched on API 23 and above, where getSystemService(Class) exists; below that
            // the field stays null.
            mInputMethodManager = mActivity.getSystemService(InputMethodManager.class);
        }
    }

    public void setCryptoObject(FingerprintManagerCompat.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
    }

    private InputMethodManager mInputMethodManager;
    private final Runnable mShowKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            mInputMethodManager.showSoftInput(mPin, 0);
        }
    };

    /**
     * Switches to backup (pin) screen.
     */
    private void goToBackup() {
        mStage = Stage.PIN;
        updateStage();
        mPin.requestFocus();
        // Show the keyboard.
        mPin.postDelayed(mShowKeyboardRunnable, 500);
        // Fingerprint is not used anymore. Stop listening for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintUiHelper.stopListening();
        }
    }

    /**
     * Checks the entered pin, dismisses the dialog and signs in with the pin.
     */
    private void verifyPin() {
        String pin = mPin.getText().toString();
        // Only the length is checked: "1234" passes, while "123" shows pin_invalid and keeps the
        // dialog open.
        if (!checkPin(pin)) {
            mActivity.showToast(getString(R.string.pin_invalid));
            return;
        }
        // The field is cleared and the dialog dismissed before the request starts. From then on,
        // results go only to fingerprintUtil and mActivity, never to this dialog's views.
        mPin.setText("");
        this.dismiss();
        signInViaPin(pin);
    }

    private void signInViaPin(String pin) {
        // The stored user's mobile number serves as the user name for PIN sign-in.
        String userName = UserPref.getInstance().getUserInformation(mActivity).getMobileNo();
        String deviceId = ShareInfo.getDeviceId(mActivity);
        String languageType = ShareInfo.getLanguageType(mActivity);
        Call<BasicModel> call = mActivity.callRetrofit(true).signInByPin
                (userName, pin, deviceId, ShareInfo.USER_ACCOUNT_TYPE, languageType);
        call.enqueue(new Callback<BasicModel>() {
            @Override
            public void onResponse(Call<BasicModel> call, Response<BasicModel> response) {
                try {
                    BasicModel model = response.body();
                    // A 2xx status is not enough: the body's code must also equal VALID_RESPONSE.
                    // This path, unlike every other one, does not dismiss the progress dialog
                    // here.
                    if (response.isSuccessful()) {
                        // A null body or an empty messages list on a 2xx reply is reported as
                        // auth_failed rather than common_error.
                        try {
                            if (model.getCode() == ResponseCodes.VALID_RESPONSE) {
                                fingerprintUtil.onAuthenticated(false, null);
                            } else {
                                mActivity.dismissProgressDialog();
                                fingerprintUtil.onUserInvalidRequest(model.getMessages().get(0));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "onResponse: "+e.getMessage());
                            mActivity.dismissProgressDialog();
                            fingerprintUtil.onUserInvalidRequest(mActivity.getString(R.string.auth_failed));
                        }
                    } else if (response.code() == ResponseCodes.INVALID_TOKEN) {
                        mActivity.dismissProgressDialog();
                        mActivity.showToast(mActivity.getString(R.string.token_invalid));
                        mActivity.goToLogin(true);
                    } else {
                        // If the error body cannot be parsed or has no message, the outer catch
                        // reports common_error.
                        BasicModel error = new Gson().fromJson(response.errorBody().charStream(), BasicModel.class);
                        mActivity.dismissProgressDialog();
                        fingerprintUtil.onUserInvalidRequest(error.getMessages().get(0));
                    }
                } catch (Exception e) {
                    mActivity.dismissProgressDialog();
                    fingerprintUtil.onUserInvalidRequest(mActivity.getString(R.string.common_error));
                }
            }

            @Override
            public void onFailure(Call<BasicModel> call, Throwable t) {
                // A network failure is reported with a null message, so fingerprintUtil must
                // accept null here.
                fingerprintUtil.onUserInvalidRequest(null);
                mActivity.dismissProgressDialog();
            }
        });

    }

    private boolean checkPin(String pin) {
        // The PIN must be exactly four characters long.
        return pin.length() == 4;
    }

    /**
     * Updates the dialog UI for the current stage.
     */
    private void updateStage() {
        // FINGERPRINT shows only the fingerprint container and hides the OK button. PIN swaps the
        // containers and labels the second button OK.
        switch (mStage) {
            case FINGERPRINT:
                mCancelButton.setText(R.string.cancel);
                mSecondDialogButton.setVisibility(View.GONE);
                mFingerprintContent.setVisibility(View.VISIBLE);
                mBackupContent.setVisibility(View.GONE);
                break;
            case PIN:
                mCancelButton.setText(R.string.cancel);
                mSecondDialogButton.setText(R.string.ok);
                mFingerprintContent.setVisibility(View.GONE);
                mBackupContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    public enum Stage {
        FINGERPRINT,
        PIN,
    }

    /**
     * Pressing Enter (key down) or the Go action on the PIN field verifies it. Returning true
     * consumes the event so the editor does nothing more with it.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Called when the user presses enter or the "go" action on the pin field.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN)
                || (actionId == EditorInfo.IME_ACTION_GO)) {
            verifyPin();
            return true;
        }
        return false;
    }

    /**
     * Called by FingerprintUiHelper after a recognized fingerprint. It reports true along with the
     * crypto object set through setCryptoObject.
     */
    @Override
    public void onAuthenticated() {
        this.dismiss();
        fingerprintUtil.onAuthenticated(true, mCryptoObject);
    }

    @Override
    public void onError() {

    }

}
