/*
 * Shows a full-screen dialog fragment in one of two modes and reports its close and action buttons
 * through an IDialogCallBack. setMessage and setCallback must be called before the view is
 * created: onCreateView reads title, message, buttonText and isNext, and the click handlers call
 * listener without a null check. With isNext set, the dialog shows the info image, the terms row
 * and a "register as" title, and the action button works only once the check box is ticked.
 * Otherwise the title is built from the become_an, with and fastpay strings. The terms item opens
 * a web page chosen by the app's language setting.
 */
package agent.fastpay.cash.fastpayagentapp.view.customviews;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.databinding.DialogInformativeAlertBinding;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.view.adapters.recycle.InfoDialogAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

public class CustomInformativeDialog extends DialogFragment {
    DialogInformativeAlertBinding alertBinding;
    String title;
    String message, buttonText;
    /**
     * termAndConditionCheck starts false on each new instance and is changed only by the check box
     * listener.
     */
    boolean showInfoIcon, isNext, termAndConditionCheck;

    /**
     * Optional list rows; when null, the recycler view is left without an adapter.
     */
    ArrayList<String> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        alertBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_informative_alert, null, false);

        // For "ku", only the terms row and the item list are mirrored; other languages keep the
        // layout's direction.
        if (ShareInfo.getLanguageType(getContext()).equals("ku")) {
            alertBinding.layoutTermNdCondition.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            alertBinding.recyclerDialogItem.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // Coloured with colorAccent and used for the title part only, never for the label text
        // before it.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
        if (isNext) {
            alertBinding.infoImage.setVisibility(View.VISIBLE);
            String successMessage = getString(R.string.register_as) + "\n " + title;
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(successMessage);
            // The span starts one character past the label. With a 10-character label, index 10 is
            // the newline, 11 the space and 12 the first character of the title, so the span
            // covers 11 to the end.
            ssBuilder.setSpan(foregroundColorSpan, getString(R.string.register_as).length() + 1, successMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // An empty title keeps the layout's default title; title must not be null.
            if (!title.isEmpty()) alertBinding.alertTitle.setText(ssBuilder);

        } else {
            alertBinding.infoImage.setVisibility(View.GONE);
            // With a 9-character become_an label, index 9 is the space, so the span starting at 10
            // covers exactly the title.
            String successMessage = getString(R.string.become_an) + " " + title;
            String appNameMessage = "\n" + getString(R.string.with) + " " + getString(R.string.fastpay);

            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(successMessage);
            SpannableStringBuilder ssBuilderAppName = new SpannableStringBuilder(appNameMessage);

            ssBuilder.setSpan(foregroundColorSpan, getString(R.string.become_an).length() + 1, successMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The +2 skips the leading newline and the space after "with", so only the fastpay
            // text is coloured. A span of its own keeps the title's span in place on append.
            ssBuilderAppName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), getString(R.string.with).length() + 2, appNameMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The app-name line is added only when the title is non-empty; otherwise the layout's
            // default title stays.
            if (!title.isEmpty())
                alertBinding.alertTitle.setText(ssBuilder.append(ssBuilderAppName));

        }

        if (items != null) {
            alertBinding.recyclerDialogItem.setLayoutManager(new LinearLayoutManager(getContext()));
            alertBinding.recyclerDialogItem.setAdapter(new InfoDialogAdapter(items));
        }

        // message and buttonText must not be null; empty values keep the layout's own text.
        if (!message.isEmpty()) alertBinding.alertMessage.setText(message);
        if (!buttonText.isEmpty()) alertBinding.btn2.setText(buttonText);
        // The terms row is visible only in isNext mode, which matches the check that btn2's
        // listener requires.
        alertBinding.layoutTermNdCondition.setVisibility(isNext ? View.VISIBLE : View.GONE);


        alertBinding.alertClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close reports false with an empty text. The fragment does not dismiss itself, so
                // the callback must do it.
                listener.onInformativeDialogClickListener(false, "");
            }
        });

        alertBinding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In isNext mode with the box ticked, reports true with buttonText. In isNext mode
                // without the tick, it only shows a toast and reports nothing. Otherwise it
                // reports false with buttonText.
                if (isNext)
                    if (termAndConditionCheck)
                        listener.onInformativeDialogClickListener(true, buttonText);
                    else
                        Toast.makeText(getContext(), "Please check Term and Condition", Toast.LENGTH_LONG).show();
                else
                    listener.onInformativeDialogClickListener(false, buttonText);
            }
        });

        alertBinding.checkTermNdCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and swaps the icon together, so the image always matches the
                // flag.
                if (!termAndConditionCheck) {
                    alertBinding.checkTermNdCondition.setImageResource(R.drawable.ic_rounded_checked);
                    termAndConditionCheck = true;
                } else {
                    alertBinding.checkTermNdCondition.setImageResource(R.drawable.ic_radio_button_unchecked);
                    termAndConditionCheck = false;
                }
            }
        });

        alertBinding.itemTermsAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToTermsNCondition();
            }
        });

        return alertBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen. The null check covers a fragment
            // that has no dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * isOkBtnClick is true only for an accepted isNext action; buttonText is empty for the close
     * button.
     */
    public interface IDialogCallBack {
        public void onInformativeDialogClickListener(boolean isOkBtnClick, String buttonText);
    }

    IDialogCallBack listener;

    /**
     * This overload leaves items unchanged, which is null on a new instance, so no list is shown.
     */
    public void setMessage(String title, String message, String buttonText, boolean showInfoIcon, boolean isNext) {
        this.title = title;
        this.message = message;
        this.showInfoIcon = showInfoIcon;
        this.buttonText = buttonText;
        this.isNext = isNext;
    }

    public void setMessage(String title, String message, ArrayList<String> items, String buttonText, boolean showInfoIcon, boolean isNext) {
        this.title = title;
        this.message = message;
        this.items = items;
        this.showInfoIcon = showInfoIcon;
        this.buttonText = buttonText;
        this.isNext = isNext;
    }

    public void setCallback(IDialogCallBack listener) {
        this.listener = listener;
    }

    /**
     * "en" and "ar" each get their own page; every other value, including "ku", gets the third
     * one.
     */
    private void goToTermsNCondition() {
        if (ShareInfo.getLanguageType(getContext()).equals("en")) {
            goToThisLink("https://www.walletco.example/terms-of-use/");
        } else if (ShareInfo.getLanguageType(getContext()).equals("ar")) {
            goToThisLink("https://www.walletco.example/ar/terms-of-use/");
        } else
            goToThisLink("https://www.walletco.example/ku/terms-of-use/");
    }

    public void goToThisLink(String link) {
        // startActivity throws if no app can handle the intent, and it needs the fragment to be
        // attached.
        Intent goToLink = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(goToLink);
    }

}
