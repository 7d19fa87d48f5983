/*
 * Resolves the data binding class for each of this app's layouts. getDataBinder takes a layout
 * resource id and its inflated root view. It turns the id into a small private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout, and constructs the
 * matching binding. getLayoutId runs the reverse path, from a root tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names binding variable ids through
 * InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterwards, and collectDependencies returns the base adapters library's mapper as one further
 * mapper.
 */
package agent.fastpay.cash.fastpayagentapp;

import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAboutUsBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAccountTypeBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAuthRecyclerviewBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityAuthStarterBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityBuyBalanceBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityChangePasswordBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityFingerPrintBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityForgotPasswordBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityLoginBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityLoginOptionBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityMerchantCashOutBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityNotificationBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityPickLocationFromMapBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityPinLoginBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityReceivePaymentBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRefundPaymentBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi1BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi2BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi31BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi32BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegi4BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegistrationViaQr1BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegistrationViaQr2BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRegistrationViaQr3BindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityRequestMoneyBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivitySellBalanceBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivitySettingsBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityShopPhotoBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivitySplashScreenBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivitySupportBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTagLocationBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTaskBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTransactionsBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityTransferBalanceBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityUpdateMobileNumberBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ActivityWithdrawQrscanBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.BaseBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.BuyBalanceAdapterBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.BuyDataBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.CustomVerificationLayoutBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.DialogAlertBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.DialogInformativeAlertBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.DialogInputAlertBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.FragmentFaqBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.FragmentFaqQuesBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.FragmentSupportBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.GetPinBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.HomePageBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.InternetBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemDataBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemDialogItemBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemFaqBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemFaqQuestionsBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemPendingTaskBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemReqMoneyHistoryBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ItemSrBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactDetailsBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.LayoutContactUsBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.LayoutHelpBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.MobileRechargeBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.MobileRechargeFinalStepBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.NearestLocationSelectionLayoutBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.NotificationAdapterBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.OperatorBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.PlayVersionUpdateLayoutBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ReceiveMoneyGenerateQrCodeBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.ToolbarBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.TxHistoryBindingImpl;
import agent.fastpay.cash.fastpayagentapp.databinding.WithdrawBindingImpl;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls these overrides through its DataBinderMapper type. No member
 * holds per-instance state, because every table is static. Any number of instances read the same
 * tables and give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids begin at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder reads 0 as "not one of these layouts". A constant set to 0 would make its
     * layout unreachable: the positive test in getDataBinder would skip it before the switch is
     * ever entered.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTTYPE = 2;

    private static final int LAYOUT_ACTIVITYAUTHRECYCLERVIEW = 3;

    private static final int LAYOUT_ACTIVITYAUTHSTARTER = 4;

    private static final int LAYOUT_ACTIVITYBUYBALANCE = 5;

    /**
     * Constants are numbered in the alphabetical order of the layout file names, so the numbers
     * say nothing about the binding classes they select. The values only have to be distinct and
     * positive. They are private and compared nowhere but the switch in getDataBinder, so
     * renumbering changes nothing as long as each constant keeps exactly one put and one case.
     */
    private static final int LAYOUT_ACTIVITYBUYBUNDLE = 6;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

    private static final int LAYOUT_ACTIVITYFINGERPRINT = 8;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

    private static final int LAYOUT_ACTIVITYGETPIN = 10;

    private static final int LAYOUT_ACTIVITYINTERNET = 11;

    private static final int LAYOUT_ACTIVITYINTERNETOPERATOR = 12;

    private static final int LAYOUT_ACTIVITYLOGIN = 13;

    private static final int LAYOUT_ACTIVITYLOGINOPTION = 14;

    private static final int LAYOUT_ACTIVITYMAIN = 15;

    private static final int LAYOUT_ACTIVITYMERCHANTCASHOUT = 16;

    private static final int LAYOUT_ACTIVITYMOBILERECHARGE = 17;

    private static final int LAYOUT_ACTIVITYMOBILERECHARGEFINALSTEP = 18;

    private static final int LAYOUT_ACTIVITYNOTIFICATION = 19;

    private static final int LAYOUT_ACTIVITYPICKLOCATIONFROMMAP = 20;

    private static final int LAYOUT_ACTIVITYPINLOGIN = 21;

    private static final int LAYOUT_ACTIVITYRECEIVEPAYMENT = 22;

    private static final int LAYOUT_ACTIVITYREFUNDPAYMENT = 23;

    private static final int LAYOUT_ACTIVITYREGI1 = 24;

    private static final int LAYOUT_ACTIVITYREGI2 = 25;

    /**
     * Constant names drop the underscores of the layout name, so activity_regi3_1 becomes
     * LAYOUT_ACTIVITYREGI31. The tag strings and R.layout names keep the underscores, so the
     * constant name alone cannot be turned back into the layout name or the tag.
     */
    private static final int LAYOUT_ACTIVITYREGI31 = 26;

    private static final int LAYOUT_ACTIVITYREGI32 = 27;

    private static final int LAYOUT_ACTIVITYREGI4 = 28;

    private static final int LAYOUT_ACTIVITYREGISTRATIONVIAQR1 = 29;

    private static final int LAYOUT_ACTIVITYREGISTRATIONVIAQR2 = 30;

    private static final int LAYOUT_ACTIVITYREGISTRATIONVIAQR3 = 31;

    private static final int LAYOUT_ACTIVITYREQUESTMONEY = 32;

    private static final int LAYOUT_ACTIVITYSELLBALANCE = 33;

    private static final int LAYOUT_ACTIVITYSETTINGS = 34;

    private static final int LAYOUT_ACTIVITYSHOPPHOTO = 35;

    private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 36;

    private static final int LAYOUT_ACTIVITYSUPPORT = 37;

    private static final int LAYOUT_ACTIVITYTAGLOCATION = 38;

    private static final int LAYOUT_ACTIVITYTASK = 39;

    private static final int LAYOUT_ACTIVITYTRANSACTIONS = 40;

    private static final int LAYOUT_ACTIVITYTRANSFERBALANCE = 41;

    private static final int LAYOUT_ACTIVITYUPDATEMOBILENUMBER = 42;

    /**
     * LAYOUT_ACTIVITYWITHDRAWINITIALSCREEN (43) and LAYOUT_ACTIVITYWITHDRAWQRSCAN (44) are
     * separate layouts with separate tags and separate bindings. Sharing a word in their names
     * gives them no shared handling anywhere in this class.
     */
    private static final int LAYOUT_ACTIVITYWITHDRAWINITIALSCREEN = 43;

    private static final int LAYOUT_ACTIVITYWITHDRAWQRSCAN = 44;

    /**
     * From here on the names cover layouts that are not activity screens, such as dialogs,
     * fragments and list items. The mapper treats them exactly like the activity layouts, keyed
     * only by layout id and root tag.
     */
    private static final int LAYOUT_BASELAYOUT = 45;

    private static final int LAYOUT_CUSTOMVERIFICATIONLAYOUT = 46;

    private static final int LAYOUT_DIALOGALERT = 47;

    private static final int LAYOUT_DIALOGINFORMATIVEALERT = 48;

    private static final int LAYOUT_DIALOGINPUTALERT = 49;

    private static final int LAYOUT_FRAGMENTFAQ = 50;

    private static final int LAYOUT_FRAGMENTFAQQUES = 51;

    private static final int LAYOUT_FRAGMENTSUPPORT = 52;

    /**
     * Item layouts such as this one are numbered and looked up the same way as whole screens;
     * there is no separate path for list rows.
     */
    private static final int LAYOUT_ITEMBUYBALANCE = 53;

    private static final int LAYOUT_ITEMDATA = 54;

    private static final int LAYOUT_ITEMDIALOGITEM = 55;

    private static final int LAYOUT_ITEMFAQ = 56;

    private static final int LAYOUT_ITEMFAQQUESTIONS = 57;

    private static final int LAYOUT_ITEMPENDINGTASK = 58;

    private static final int LAYOUT_ITEMREQMONEYHISTORY = 59;

    private static final int LAYOUT_ITEMSR = 60;

    private static final int LAYOUT_LAYOUTCONTACTDETAILS = 61;

    private static final int LAYOUT_LAYOUTCONTACTUS = 62;

    private static final int LAYOUT_LAYOUTHELP = 63;

    private static final int LAYOUT_NEARESTLOCATIONSELECTIONLAYOUT = 64;

    private static final int LAYOUT_NOTIFICATIONADAPTER = 65;

    private static final int LAYOUT_PLAYVERSIONUPDATELAYOUT = 66;

    private static final int LAYOUT_RECEIVEMONEYGENERATEQRCODE = 67;

    private static final int LAYOUT_TOOLBAR = 68;

    /**
     * The highest constant is 69, equal to the number of layouts mapped and to the capacity passed
     * to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means four
     * edits: a new constant, a put in the static block below, a case in getDataBinder with its tag
     * string, and a put in InnerLayoutIdLookup. Skipping any one leaves the layout-id and tag
     * lookups out of step.
     */
    private static final int LAYOUT_TRANSACTIONHISTORYADAPTER = 69;

    /**
     * Maps each R.layout resource id to one of the constants above. SparseIntArray keeps its keys
     * sorted and finds them by binary search, so a lookup among 69 keys takes about seven
     * comparisons. The capacity of 69 holds every entry without the backing arrays growing. The
     * table is filled when the outer class is initialized, which happens before any getDataBinder
     * call can run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

    static {
        // Each put pairs a resource id with its local constant. The numeric value of the resource
        // id comes from the R class, so the order of the puts does not affect any lookup result. A
        // layout put twice would keep only the later constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_type, LAYOUT_ACTIVITYACCOUNTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_recyclerview, LAYOUT_ACTIVITYAUTHRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_starter, LAYOUT_ACTIVITYAUTHSTARTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_balance, LAYOUT_ACTIVITYBUYBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_bundle, LAYOUT_ACTIVITYBUYBUNDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_print, LAYOUT_ACTIVITYFINGERPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_pin, LAYOUT_ACTIVITYGETPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet, LAYOUT_ACTIVITYINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet_operator, LAYOUT_ACTIVITYINTERNETOPERATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_option, LAYOUT_ACTIVITYLOGINOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_cash_out, LAYOUT_ACTIVITYMERCHANTCASHOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_recharge, LAYOUT_ACTIVITYMOBILERECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_recharge_final_step, LAYOUT_ACTIVITYMOBILERECHARGEFINALSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_location_from_map, LAYOUT_ACTIVITYPICKLOCATIONFROMMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_login, LAYOUT_ACTIVITYPINLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_payment, LAYOUT_ACTIVITYRECEIVEPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_payment, LAYOUT_ACTIVITYREFUNDPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regi1, LAYOUT_ACTIVITYREGI1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regi2, LAYOUT_ACTIVITYREGI2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regi3_1, LAYOUT_ACTIVITYREGI31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regi3_2, LAYOUT_ACTIVITYREGI32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regi4, LAYOUT_ACTIVITYREGI4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_via_qr1, LAYOUT_ACTIVITYREGISTRATIONVIAQR1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_via_qr2, LAYOUT_ACTIVITYREGISTRATIONVIAQR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_via_qr3, LAYOUT_ACTIVITYREGISTRATIONVIAQR3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_money, LAYOUT_ACTIVITYREQUESTMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_balance, LAYOUT_ACTIVITYSELLBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_photo, LAYOUT_ACTIVITYSHOPPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_location, LAYOUT_ACTIVITYTAGLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_balance, LAYOUT_ACTIVITYTRANSFERBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile_number, LAYOUT_ACTIVITYUPDATEMOBILENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_initial_screen, LAYOUT_ACTIVITYWITHDRAWINITIALSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_qrscan, LAYOUT_ACTIVITYWITHDRAWQRSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout, LAYOUT_BASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_verification_layout, LAYOUT_CUSTOMVERIFICATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_informative_alert, LAYOUT_DIALOGINFORMATIVEALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_alert, LAYOUT_DIALOGINPUTALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_ques, LAYOUT_FRAGMENTFAQQUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_balance, LAYOUT_ITEMBUYBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data, LAYOUT_ITEMDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_item, LAYOUT_ITEMDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_questions, LAYOUT_ITEMFAQQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_task, LAYOUT_ITEMPENDINGTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_req_money_history, LAYOUT_ITEMREQMONEYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sr, LAYOUT_ITEMSR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_details, LAYOUT_LAYOUTCONTACTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_us, LAYOUT_LAYOUTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help, LAYOUT_LAYOUTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearest_location_selection_layout, LAYOUT_NEARESTLOCATIONSELECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_adapter, LAYOUT_NOTIFICATIONADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_version_update_layout, LAYOUT_PLAYVERSIONUPDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_money_generate_qr_code, LAYOUT_RECEIVEMONEYGENERATEQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        // This is the 69th and last entry. A layout id never put here reads back as 0 from get,
        // which getDataBinder turns into a null result.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_adapter, LAYOUT_TRANSACTIONHISTORYADAPTER);
    }

    /**
     * Builds the binding for one inflated root view. Example: for layoutId R.layout.toolbar the
     * lookup yields 68, the tag must equal "layout/toolbar_0", and a ToolbarBindingImpl is
     * returned. An id missing from the lookup gives null without touching the view. A known id
     * with an untagged root throws RuntimeException. A known id whose root carries any other tag
     * throws IllegalArgumentException naming the expected layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translating to the local constant first lets the switch run on small fixed values
        // instead of resource ids. An id that was never put here yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values have cases below. This test is where every layout id outside the
        // table drops through to the null at the end.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of layouts outside the
            // table are never inspected and may carry any tag or none.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than as "no
            // binding". The tag is the only evidence that the view really came from the layout
            // that was asked for.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows one pattern: compare the tag with "layout/", the layout name and
            // "_0", then construct the binding from the component and view, or else throw. Because
            // every case ends in a return or a throw, no break statements are needed and no case
            // can fall through into the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // Calling equals on the constant string rather than on the tag works for a tag
                    // of any type. A non-String tag, such as an Integer, simply fails the
                    // comparison and reaches the throw below instead of causing a
                    // ClassCastException.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // The message appends the received tag through string concatenation, which
                    // uses its toString. Since the tag was already checked to be non-null, the
                    // message always shows a real value here.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                // The layout id and the tag are checked against each other. For example,
                // R.layout.activity_account_type passed with a root tagged
                // "layout/activity_about_us_0" throws here rather than building either binding. A
                // layout id that does not match the inflated view is therefore reported, not
                // silently bound.
                case  LAYOUT_ACTIVITYACCOUNTTYPE: {
                    if ("layout/activity_account_type_0".equals(tag)) {
                        return new ActivityAccountTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAUTHRECYCLERVIEW: {
                    if ("layout/activity_auth_recyclerview_0".equals(tag)) {
                        return new ActivityAuthRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auth_recyclerview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAUTHSTARTER: {
                    if ("layout/activity_auth_starter_0".equals(tag)) {
                        return new ActivityAuthStarterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auth_starter is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBUYBALANCE: {
                    if ("layout/activity_buy_balance_0".equals(tag)) {
                        return new ActivityBuyBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buy_balance is invalid. Received: " + tag);
                }
                // Here the binding class name does not follow the layout file name:
                // activity_buy_bundle builds BuyDataBindingImpl. The same holds for
                // activity_get_pin, activity_internet, activity_internet_operator, activity_main,
                // activity_mobile_recharge, activity_mobile_recharge_final_step,
                // activity_withdraw_initial_screen, base_layout, item_buy_balance and
                // transaction_history_adapter. When renaming either side, search by class name,
                // not by layout name.
                case  LAYOUT_ACTIVITYBUYBUNDLE: {
                    if ("layout/activity_buy_bundle_0".equals(tag)) {
                        return new BuyDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buy_bundle is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFINGERPRINT: {
                    if ("layout/activity_finger_print_0".equals(tag)) {
                        return new ActivityFingerPrintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_finger_print is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ActivityForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGETPIN: {
                    if ("layout/activity_get_pin_0".equals(tag)) {
                        return new GetPinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_get_pin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTERNET: {
                    if ("layout/activity_internet_0".equals(tag)) {
                        return new InternetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_internet is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTERNETOPERATOR: {
                    if ("layout/activity_internet_operator_0".equals(tag)) {
                        return new OperatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_internet_operator is invalid. Received: " + tag);
                }
                // The component argument is passed to the binding constructor unchanged. This
                // mapper never reads it, so a null component reaches the binding as null.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINOPTION: {
                    if ("layout/activity_login_option_0".equals(tag)) {
                        return new ActivityLoginOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_option is invalid. Received: " + tag);
                }
                // For this layout the check is the same single tag comparison as everywhere else.
                // Nothing more about the view is examined before HomePageBindingImpl is
                // constructed with it.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new HomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMERCHANTCASHOUT: {
                    if ("layout/activity_merchant_cash_out_0".equals(tag)) {
                        return new ActivityMerchantCashOutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant_cash_out is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOBILERECHARGE: {
                    if ("layout/activity_mobile_recharge_0".equals(tag)) {
                        return new MobileRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mobile_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOBILERECHARGEFINALSTEP: {
                    if ("layout/activity_mobile_recharge_final_step_0".equals(tag)) {
                        return new MobileRechargeFinalStepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mobile_recharge_final_step is invalid. Received: " + tag);
                }
                // activity_notification (19) and notification_adapter (65) are separate layouts
                // with separate tags and bindings. A view from one passed under the other's id
                // fails the tag test and throws.
                case  LAYOUT_ACTIVITYNOTIFICATION: {
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new ActivityNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICKLOCATIONFROMMAP: {
                    if ("layout/activity_pick_location_from_map_0".equals(tag)) {
                        return new ActivityPickLocationFromMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick_location_from_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPINLOGIN: {
                    if ("layout/activity_pin_login_0".equals(tag)) {
                        return new ActivityPinLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECEIVEPAYMENT: {
                    if ("layout/activity_receive_payment_0".equals(tag)) {
                        return new ActivityReceivePaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_receive_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREFUNDPAYMENT: {
                    if ("layout/activity_refund_payment_0".equals(tag)) {
                        return new ActivityRefundPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refund_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGI1: {
                    if ("layout/activity_regi1_0".equals(tag)) {
                        return new ActivityRegi1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_regi1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGI2: {
                    if ("layout/activity_regi2_0".equals(tag)) {
                        return new ActivityRegi2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_regi2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGI31: {
                    // The tag keeps the layout's own underscore before the suffix, so
                    // activity_regi3_1 is checked as "layout/activity_regi3_1_0". In every case
                    // the "_0" is appended after the full layout name.
                    if ("layout/activity_regi3_1_0".equals(tag)) {
                        return new ActivityRegi31BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_regi3_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGI32: {
                    if ("layout/activity_regi3_2_0".equals(tag)) {
                        return new ActivityRegi32BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_regi3_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGI4: {
                    if ("layout/activity_regi4_0".equals(tag)) {
                        return new ActivityRegi4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_regi4 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTRATIONVIAQR1: {
                    if ("layout/activity_registration_via_qr1_0".equals(tag)) {
                        return new ActivityRegistrationViaQr1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration_via_qr1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTRATIONVIAQR2: {
                    if ("layout/activity_registration_via_qr2_0".equals(tag)) {
                        return new ActivityRegistrationViaQr2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration_via_qr2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTRATIONVIAQR3: {
                    if ("layout/activity_registration_via_qr3_0".equals(tag)) {
                        return new ActivityRegistrationViaQr3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration_via_qr3 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREQUESTMONEY: {
                    if ("layout/activity_request_money_0".equals(tag)) {
                        return new ActivityRequestMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_request_money is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELLBALANCE: {
                    if ("layout/activity_sell_balance_0".equals(tag)) {
                        return new ActivitySellBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sell_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOPPHOTO: {
                    if ("layout/activity_shop_photo_0".equals(tag)) {
                        return new ActivityShopPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHSCREEN: {
                    if ("layout/activity_splash_screen_0".equals(tag)) {
                        return new ActivitySplashScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUPPORT: {
                    if ("layout/activity_support_0".equals(tag)) {
                        return new ActivitySupportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTAGLOCATION: {
                    if ("layout/activity_tag_location_0".equals(tag)) {
                        return new ActivityTagLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tag_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTASK: {
                    if ("layout/activity_task_0".equals(tag)) {
                        return new ActivityTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSACTIONS: {
                    if ("layout/activity_transactions_0".equals(tag)) {
                        return new ActivityTransactionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFERBALANCE: {
                    if ("layout/activity_transfer_balance_0".equals(tag)) {
                        return new ActivityTransferBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATEMOBILENUMBER: {
                    if ("layout/activity_update_mobile_number_0".equals(tag)) {
                        return new ActivityUpdateMobileNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_mobile_number is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWINITIALSCREEN: {
                    if ("layout/activity_withdraw_initial_screen_0".equals(tag)) {
                        return new WithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_initial_screen is invalid. Received: " + tag);
                }
                // Only the exact root tag of activity_withdraw_qrscan builds this binding. A view
                // from activity_withdraw_initial_screen, whose tag is
                // "layout/activity_withdraw_initial_screen_0", is rejected here.
                case  LAYOUT_ACTIVITYWITHDRAWQRSCAN: {
                    if ("layout/activity_withdraw_qrscan_0".equals(tag)) {
                        return new ActivityWithdrawQrscanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_qrscan is invalid. Received: " + tag);
                }
                // base_layout builds BaseBindingImpl.
                case  LAYOUT_BASELAYOUT: {
                    if ("layout/base_layout_0".equals(tag)) {
                        return new BaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMVERIFICATIONLAYOUT: {
                    if ("layout/custom_verification_layout_0".equals(tag)) {
                        return new CustomVerificationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_verification_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALERT: {
                    if ("layout/dialog_alert_0".equals(tag)) {
                        return new DialogAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINFORMATIVEALERT: {
                    if ("layout/dialog_informative_alert_0".equals(tag)) {
                        return new DialogInformativeAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_informative_alert is invalid. Received: " + tag);
                }
                // The three dialog layouts each get their own binding. R.layout.dialog_alert
                // passed with a view tagged "layout/dialog_input_alert_0" fails in the
                // dialog_alert case, and the message names dialog_alert as the expected layout.
                case  LAYOUT_DIALOGINPUTALERT: {
                    if ("layout/dialog_input_alert_0".equals(tag)) {
                        return new DialogInputAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input_alert is invalid. Received: " + tag);
                }
                // equals compares whole strings, so "layout/fragment_faq_ques_0" never matches
                // here even though it begins with the fragment_faq name. Layouts whose names share
                // a prefix, such as item_faq and item_faq_questions, stay apart the same way.
                case  LAYOUT_FRAGMENTFAQ: {
                    if ("layout/fragment_faq_0".equals(tag)) {
                        return new FragmentFaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAQQUES: {
                    if ("layout/fragment_faq_ques_0".equals(tag)) {
                        return new FragmentFaqQuesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq_ques is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUPPORT: {
                    if ("layout/fragment_support_0".equals(tag)) {
                        return new FragmentSupportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
                }
                // Each call for an item layout costs one binary search in
                // INTERNAL_LAYOUT_ID_LOOKUP, one switch jump and one string comparison. Nothing is
                // cached between calls, so every call builds a fresh binding.
                case  LAYOUT_ITEMBUYBALANCE: {
                    if ("layout/item_buy_balance_0".equals(tag)) {
                        return new BuyBalanceAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_buy_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDATA: {
                    if ("layout/item_data_0".equals(tag)) {
                        return new ItemDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGITEM: {
                    if ("layout/item_dialog_item_0".equals(tag)) {
                        return new ItemDialogItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAQ: {
                    if ("layout/item_faq_0".equals(tag)) {
                        return new ItemFaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAQQUESTIONS: {
                    if ("layout/item_faq_questions_0".equals(tag)) {
                        return new ItemFaqQuestionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_faq_questions is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPENDINGTASK: {
                    if ("layout/item_pending_task_0".equals(tag)) {
                        return new ItemPendingTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pending_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREQMONEYHISTORY: {
                    if ("layout/item_req_money_history_0".equals(tag)) {
                        return new ItemReqMoneyHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_req_money_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSR: {
                    if ("layout/item_sr_0".equals(tag)) {
                        return new ItemSrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sr is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTACTDETAILS: {
                    if ("layout/layout_contact_details_0".equals(tag)) {
                        return new LayoutContactDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_contact_details is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTACTUS: {
                    if ("layout/layout_contact_us_0".equals(tag)) {
                        return new LayoutContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHELP: {
                    if ("layout/layout_help_0".equals(tag)) {
                        return new LayoutHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_help is invalid. Received: " + tag);
                }
                case  LAYOUT_NEARESTLOCATIONSELECTIONLAYOUT: {
                    if ("layout/nearest_location_selection_layout_0".equals(tag)) {
                        return new NearestLocationSelectionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nearest_location_selection_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFICATIONADAPTER: {
                    if ("layout/notification_adapter_0".equals(tag)) {
                        return new NotificationAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_PLAYVERSIONUPDATELAYOUT: {
                    if ("layout/play_version_update_layout_0".equals(tag)) {
                        return new PlayVersionUpdateLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for play_version_update_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RECEIVEMONEYGENERATEQRCODE: {
                    if ("layout/receive_money_generate_qr_code_0".equals(tag)) {
                        return new ReceiveMoneyGenerateQrCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for receive_money_generate_qr_code is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
                // This is the last case. With cases for all 69 constants, every positive value the
                // lookup can return ends in a return or a throw inside the switch.
                case  LAYOUT_TRANSACTIONHISTORYADAPTER: {
                    if ("layout/transaction_history_adapter_0".equals(tag)) {
                        return new TxHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transaction_history_adapter is invalid. Received: " + tag);
                }
            }
        }
        // A null here means only that the layout id was never put in INTERNAL_LAYOUT_ID_LOOKUP.
        // Callers have to check for null rather than assume a binding exists.
        return null;
    }

    /**
     * Handles inflation that yields several root views, using only the tag of the first. A null or
     * empty array returns null at once. For a layout in the table, the first view must still be
     * tagged, or a RuntimeException is thrown. The switch below has no cases, so every layout in
     * this table ends at the final null and none of them is bound through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested before views[0] is read, so an empty array returns null instead of raising
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is consulted; the other views in the array are never
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        // Reached for every call that gets past the empty-array test, whether or not the layout id
        // is known, provided no exception was thrown above.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a root tag string into its layout resource
     * id. Example: "layout/toolbar_0" yields R.layout.toolbar. "layout/toolbar_1", null, or any
     * string never put in InnerLayoutIdLookup yields 0. Only exact keys match, so a difference in
     * case or suffix also gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check returns 0 without reading InnerLayoutIdLookup. As a result, a null tag
        // never triggers that holder's class initialization.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block. The
        // JVM runs that block once and makes any concurrent first callers wait until it has
        // finished.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is non-null. Returning a missing result directly as
        // an int would throw NullPointerException during unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding variable id: 0 gives "_all", 1 gives "buyBalance" and 2 gives
     * "transHistory". Any other id, negative ones included, gives null, as SparseArray.get does
     * for a missing key. Unlike getLayoutId, no default value replaces a miss.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // This read is what first initializes InnerBrLookup and fills its table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Tells the caller which other mappers to use alongside this one: here, a single base adapters
     * library mapper. A new list and a new mapper are created on every call, so a caller that
     * changes the returned list affects no later call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class for the variable-name table. As a nested static class it is initialized on
     * first use, so the table is built only when convertBrIdToString first reads it, not when the
     * outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 3 fits the three entries exactly. SparseArray keeps its keys sorted, so
         * get finds an id by binary search.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is taken by "_all"; the app's own variable names start at 1. A name added here
            // needs an id no other entry uses, or the later put replaces the earlier name.
            sKeys.put(0, "_all");
            sKeys.put(1, "buyBalance");
            sKeys.put(2, "transHistory");
        }
    }

    /**
     * Holder for the tag-to-layout map read only by getLayoutId, and lazily initialized like
     * InnerBrLookup. Its keys must be exactly the strings compared in getDataBinder; otherwise a
     * tag accepted there would map to 0 here.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Given an initial capacity of 69, HashMap sizes its table to 128 buckets, which gives a
         * resize threshold of 96 at the default load factor of 0.75. All 69 entries therefore fit
         * without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

        static {
            // Each key is "layout/", the layout name and "_0", and each value is the matching
            // R.layout id, the inverse of the pairing checked in getDataBinder. A duplicated key
            // would silently overwrite the earlier entry and leave one layout unreachable by tag.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_account_type_0", R.layout.activity_account_type);
            sKeys.put("layout/activity_auth_recyclerview_0", R.layout.activity_auth_recyclerview);
            sKeys.put("layout/activity_auth_starter_0", R.layout.activity_auth_starter);
            sKeys.put("layout/activity_buy_balance_0", R.layout.activity_buy_balance);
            sKeys.put("layout/activity_buy_bundle_0", R.layout.activity_buy_bundle);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_finger_print_0", R.layout.activity_finger_print);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_get_pin_0", R.layout.activity_get_pin);
            sKeys.put("layout/activity_internet_0", R.layout.activity_internet);
            sKeys.put("layout/activity_internet_operator_0", R.layout.activity_internet_operator);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_option_0", R.layout.activity_login_option);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_merchant_cash_out_0", R.layout.activity_merchant_cash_out);
            sKeys.put("layout/activity_mobile_recharge_0", R.layout.activity_mobile_recharge);
            sKeys.put("layout/activity_mobile_recharge_final_step_0", R.layout.activity_mobile_recharge_final_step);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_pick_location_from_map_0", R.layout.activity_pick_location_from_map);
            sKeys.put("layout/activity_pin_login_0", R.layout.activity_pin_login);
            sKeys.put("layout/activity_receive_payment_0", R.layout.activity_receive_payment);
            sKeys.put("layout/activity_refund_payment_0", R.layout.activity_refund_payment);
            sKeys.put("layout/activity_regi1_0", R.layout.activity_regi1);
            sKeys.put("layout/activity_regi2_0", R.layout.activity_regi2);
            // The key keeps every underscore of activity_regi3_1, matching the string compared in
            // getDataBinder character for character.
            sKeys.put("layout/activity_regi3_1_0", R.layout.activity_regi3_1);
            sKeys.put("layout/activity_regi3_2_0", R.layout.activity_regi3_2);
            sKeys.put("layout/activity_regi4_0", R.layout.activity_regi4);
            sKeys.put("layout/activity_registration_via_qr1_0", R.layout.activity_registration_via_qr1);
            sKeys.put("layout/activity_registration_via_qr2_0", R.layout.activity_registration_via_qr2);
            sKeys.put("layout/activity_registration_via_qr3_0", R.layout.activity_registration_via_qr3);
            sKeys.put("layout/activity_request_money_0", R.layout.activity_request_money);
            sKeys.put("layout/activity_sell_balance_0", R.layout.activity_sell_balance);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_shop_photo_0", R.layout.activity_shop_photo);
            sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
            sKeys.put("layout/activity_support_0", R.layout.activity_support);
            sKeys.put("layout/activity_tag_location_0", R.layout.activity_tag_location);
            sKeys.put("layout/activity_task_0", R.layout.activity_task);
            sKeys.put("layout/activity_transactions_0", R.layout.activity_transactions);
            sKeys.put("layout/activity_transfer_balance_0", R.layout.activity_transfer_balance);
            sKeys.put("layout/activity_update_mobile_number_0", R.layout.activity_update_mobile_number);
            sKeys.put("layout/activity_withdraw_initial_screen_0", R.layout.activity_withdraw_initial_screen);
            sKeys.put("layout/activity_withdraw_qrscan_0", R.layout.activity_withdraw_qrscan);
            // This map stores only layout ids, never binding classes. base_layout's tag maps back
            // to R.layout.base_layout no matter which class getDataBinder builds for it.
            sKeys.put("layout/base_layout_0", R.layout.base_layout);
            sKeys.put("layout/custom_verification_layout_0", R.layout.custom_verification_layout);
            sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
            sKeys.put("layout/dialog_informative_alert_0", R.layout.dialog_informative_alert);
            sKeys.put("layout/dialog_input_alert_0", R.layout.dialog_input_alert);
            sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
            sKeys.put("layout/fragment_faq_ques_0", R.layout.fragment_faq_ques);
            sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
            sKeys.put("layout/item_buy_balance_0", R.layout.item_buy_balance);
            sKeys.put("layout/item_data_0", R.layout.item_data);
            sKeys.put("layout/item_dialog_item_0", R.layout.item_dialog_item);
            sKeys.put("layout/item_faq_0", R.layout.item_faq);
            sKeys.put("layout/item_faq_questions_0", R.layout.item_faq_questions);
            sKeys.put("layout/item_pending_task_0", R.layout.item_pending_task);
            sKeys.put("layout/item_req_money_history_0", R.layout.item_req_money_history);
            sKeys.put("layout/item_sr_0", R.layout.item_sr);
            sKeys.put("layout/layout_contact_details_0", R.layout.layout_contact_details);
            sKeys.put("layout/layout_contact_us_0", R.layout.layout_contact_us);
            sKeys.put("layout/layout_help_0", R.layout.layout_help);
            sKeys.put("layout/nearest_location_selection_layout_0", R.layout.nearest_location_selection_layout);
            sKeys.put("layout/notification_adapter_0", R.layout.notification_adapter);
            sKeys.put("layout/play_version_update_layout_0", R.layout.play_version_update_layout);
            sKeys.put("layout/receive_money_generate_qr_code_0", R.layout.receive_money_generate_qr_code);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            // This is the last of 69 entries, one for each constant in the outer class. A layout
            // present in INTERNAL_LAYOUT_ID_LOOKUP but missing here would still bind in
            // getDataBinder, while getLayoutId would return 0 for its tag.
            sKeys.put("layout/transaction_history_adapter_0", R.layout.transaction_history_adapter);
        }
    }
}
