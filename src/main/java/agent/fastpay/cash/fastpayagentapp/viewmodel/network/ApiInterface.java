/*
 * Declares the HTTP endpoints the agent app calls, as a Retrofit service interface whose
 * implementation Retrofit generates from the annotations. Each method only builds a Call; nothing
 * goes over the network until the caller executes or enqueues it, and the reply is converted into
 * the declared model type. Paths have no leading slash, so each is resolved against the base URL
 * of the Retrofit instance that creates this interface. Most endpoints carry a lang value so the
 * server can localise its reply, and several flows are split into numbered step endpoints that the
 * caller must invoke in sequence.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel.network;

import agent.fastpay.cash.fastpayagentapp.lib.imageupload.ProgressChange;
import agent.fastpay.cash.fastpayagentapp.model.basic.SliderImageDataModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BasicResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.BuyBalanceModel;
import agent.fastpay.cash.fastpayagentapp.model.response.CardDataResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.CityAreaResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.InternetPackageResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.LocationDataModel;
import agent.fastpay.cash.fastpayagentapp.model.response.LoginResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.NotificationResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.RechargePinModel;
import agent.fastpay.cash.fastpayagentapp.model.response.ShopCategoryResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.TransactionResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.UserBasicAuthModel;
import agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory.HistoryResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.srList.SrListResponse;
import agent.fastpay.cash.fastpayagentapp.model.response.taskList.TaskListResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method returns a Call that can be run only once; to retry a request the caller must clone
 * the Call or call the method again, which also rebuilds the request from the arguments.
 */
public interface ApiInterface {

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("user")
    Call<UserBasicAuthModel> getUserInformation(@Field("lang") String lang);

    /**
     * First sign-in step: the six fields go into the form body under their annotated names, in
     * declaration order. A null argument is left out of the body rather than sent as an empty
     * value.
     */
    @Headers("accept: application/json")
    @POST("signin/step1")
    @FormUrlEncoded
    Call<LoginResponseModel> makeLogin(@Field("mobile_no") String mobile_no, @Field("password") String password, @Field("device_id") String device_id, @Field("type") String type, @Field("app_id") String app_id, @Field("lang") String lang);

    /**
     * Sends no accept header, so the server picks its own reply format. That format must still be
     * one the configured converter can turn into BasicModel.
     */
    @FormUrlEncoded
    @POST("signup/step1")
    Call<BasicModel> checkMobileNumberExists(
            @Field("mobile_no") String mobile_no,
            @Field("lang") String lang
    );

    /**
     * Business registration sends latitude and longitude as strings, so the caller formats the
     * coordinates. email_validation_code is passed here alongside the other fields, the same name
     * verifyValidationCode posts.
     */
    @POST("business/signup")
    @FormUrlEncoded
    Call<BasicModel> businessSignUp(
            @Field("mobile_no") String mobile_no,
            @Field("full_name") String full_name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation,
            @Field("account_type") String account_type,
            @Field("date_of_birth") String date_of_birth,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("uid") String uid,
            @Field("email_validation_code") String email_validation_code,
            @Field("lang") String lang
    );


    /**
     * check is a String here but an int in sellBalance and the bundle and recharge calls. Retrofit
     * turns an int into its decimal text, so 1 and "1" produce the same form value check=1.
     */
    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("merchant/cash-out")
    Call<BasicAuthModel> merchantCashOut(
            @Field("sender_mobile_no") String sender_mobile_no,
            @Field("agent_mobile_no") String agent_mobile_no,
            @Field("amount") String amount,
            @Field("check") String check,
            @Field("lang") String lang
    );

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("merchant/refund")
    Call<BasicAuthModel> refundPayment(
            @Field("sender_mobile_no") String sender_mobile_no,
            @Field("receiver_mobile_no") String receiver_mobile_no,
            @Field("amount") String amount,
            @Field("check") String check,
            @Field("bill_number") String bill_number,
            @Field("lang") String lang
    );

    /**
     * Posts to deposit/cash-in under the method name sellBalance. The Java name and the path
     * differ, so search by path when matching server endpoints.
     */
    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("deposit/cash-in")
    Call<BasicAuthModel> sellBalance(
            @Field("sender_mobile_no") String sender_mobile_no,
            @Field("receiver_mobile_no") String receiver_mobile_no,
            @Field("amount") String amount,
            @Field("check") int check,
            @Field("lang") String lang
    );

    /**
     * Sent without an accept header. The email, mobile number and date of birth are posted
     * together in one form.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<BasicAuthModel> resetPassword(
            @Field("email") String email,
            @Field("mobile_no") String mobile_no,
            @Field("date_of_birth") String date_of_birth,
            @Field("lang") String lang
    );

    /**
     * Second signup step after checkMobileNumberExists on signup/step1. resend is an int field,
     * while resendOTP sends its resend value as a String.
     */
    @FormUrlEncoded
    @POST("signup/step2")
    Call<BasicModel> checkRegistrationOtp(
            @Field("mobile_no") String mobile_no,
            @Field("otp") String otp,
            @Field("resend") int resend,
            @Field("lang") String lang
    );

    @FormUrlEncoded
    @POST("{NearestLocation}")
    Call<LocationDataModel> getLocations(
            @Path(value = "NearestLocation") String locationPath,
            @Field("type") String type,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("lang") String lang,
            @Field("merchant_id") int merchant_id
    );


    @FormUrlEncoded
    @POST("business/data-bundle-operator-plans")
    Call<BasicAuthModel> getBundleList(
            @Field("operator_id") int operator_id,
            @Field("lang") String lang
    );

    /**
     * Ids are ints here, whereas the mobile-operator endpoints below send operator_id as a String.
     * Both go on the wire as the same decimal text.
     */
    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("business/data-bundle-purchase")
    Call<RechargePinModel> buyBundle(
            @Field("mobile_no") String mobile_no,
            @Field("bundle_id") int bundle_id,
            @Field("operator_id") int operator_id,
            @Field("lang") String lang,
            @Field("check") int check
    );

    /**
     * url_path picks the concrete endpoint under business/. The caller must pass a bare segment,
     * since a slash in it is percent-encoded rather than starting a new path level.
     */
    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("business/{url_path}")
    Call<RechargePinModel> rechargePin(
            @Path(value = "url_path") String url_path,
            @Field("mobile_no") String mobile_no,
            @Field("operator_id") String operator_id,
            @Field("recharge_plan_id") String recharge_plan_id,
            @Field("lang") String lang,
            @Field("check") int check
    );

    /**
     * Shares the business/{url_path} template with rechargePin and adds only subscriber_no. Which
     * server endpoint is hit still depends on url_path, not on which of the two methods is called.
     */
    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("business/{url_path}")
    Call<RechargePinModel> rechargePinDirect(
            @Path(value = "url_path") String url_path,
            @Field("mobile_no") String mobile_no,
            @Field("subscriber_no") String subscriber_no,
            @Field("operator_id") String operator_id,
            @Field("recharge_plan_id") String recharge_plan_id,
            @Field("lang") String lang,
            @Field("check") int check
    );

    /**
     * The only method shown that passes api_token explicitly, as a URL query parameter next to
     * lang on a GET. A null token is dropped from the query string.
     */
    @Headers("accept: application/json")
    @GET("transaction-history")
    Call<TransactionResponseModel> getTransactionHistory(
            @Query("api_token") String api_token,
            @Query("lang") String lang
    );

    /**
     * pending, confirm and cancel all return BuyBalanceModel, so one response handler can serve
     * the list and both actions. Confirm and cancel differ only in path and send the same id
     * field.
     */
    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("cash-out/pending")
    Call<BuyBalanceModel> getAllPendingRequests(
            @Field("lang") String lang
    );

    /**
     * id is sent as a string form field; the same field name and type are used by cancelCashOut
     * below.
     */
    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("cash-out/confirm")
    Call<BuyBalanceModel> confirmCashOut(
            @Field("id") String id,
            @Field("lang") String lang
    );

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("cash-out/cancel")
    Call<BuyBalanceModel> cancelCashOut(
            @Field("id") String id,
            @Field("lang") String lang
    );


    @Headers("accept: application/json")
    @POST("business/mobile-operators")
    @FormUrlEncoded
    Call<BasicAuthModel> getOperatorList(
            @Field("lang") String lang
    );

    @POST("business/online-card-providers")
    @FormUrlEncoded
    Call<BasicAuthModel> getOnlineCardList(@Field("lang") String lang);

    /**
     * Plans for one mobile operator. getProviderList below sends the same operator_id field to the
     * online-card plan path.
     */
    @Headers("accept: application/json")
    @POST("business/mobile-operator-plans")
    @FormUrlEncoded
    Call<BasicAuthModel> getPackages(
            @Field("operator_id") String operator_id,
            @Field("lang") String lang
    );

    @POST("business/online-card-provider-plans")
    @FormUrlEncoded
    Call<BasicAuthModel> getProviderList(
            @Field("operator_id") String operator_id,
            @Field("lang") String lang
    );

    /**
     * resend is a String here, so the caller's exact text is sent as given.
     */
    @POST("signup/resend-otp")
    @FormUrlEncoded
    Call<BasicModel> resendOTP(
            @Field("mobile_no") String mobile_no,
            @Field("lang") String lang,
            @Field("resend") String resend
    );


    /**
     * Posts only the scanned qr_code, with no lang field, and maps the reply to CardDataResponse.
     */
    @FormUrlEncoded
    @POST("card-data")
    Call<CardDataResponse> getCardData(
            @Field("qr_code") String qr_code
    );

    @FormUrlEncoded
    @POST("signup/qr-data")
    Call<BasicModel> signupViaQRData(
            @Field("mobile_no") String mobile_no,
            @Field("full_name") String full_name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation,
            @Field("account_type") String account_type,
            @Field("date_of_birth") String date_of_birth,
            @Field("city") int city
    );

    /**
     * Multipart upload where every text value must already be wrapped as a RequestBody. The photo
     * part's name string is copied into the Content-Disposition header, so its embedded quotes
     * close the name and add filename="photo.jpg". The server therefore sees a file part named
     * photo.
     */
    @Headers("accept: application/json")
    @Multipart
    @POST("sales-rep/upload-shop-location-data")
    Call<BasicResponseModel> tagLocation(
            @Part("reseller_mobile_no") RequestBody reseller_mobile_no,
            @Part("address") RequestBody address,
            @Part("latitude") RequestBody latitude,
            @Part("longitude") RequestBody longitude,
            @Part("photo\"; filename=\"photo.jpg\" ") ProgressChange image,
            @Part("lang") RequestBody lang

    );

    @Headers("accept: application/json")
    @POST("shop-categories")
    @FormUrlEncoded
    Call<ShopCategoryResponseModel> getShopCategory(@Field("lang") String lang);

    @POST("merchant-by-category-web")
    @FormUrlEncoded
    Call<ShopCategoryResponseModel> getMerchantNameList(
            @Field("shop_category_id") int shop_category_id,
            @Field("lang") String lang
    );

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("set-4digit-pin")
    Call<BasicModel> set4digitPin(
            @Field("mobile_no") String mobile_no,
            @Field("pin") String pin,
            @Field("device_id") String device_id,
            @Field("type") String type,
            @Field("lang") String lang
    );

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("validate-4digit-pin")
    Call<BasicModel> signInByPin(
            @Field("mobile_no") String mobile_no,
            @Field("pin") String pin,
            @Field("device_id") String device_id,
            @Field("type") String type,
            @Field("lang") String lang
    );

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("validate-fingerprint")
    Call<BasicModel> signinByFingerprint(
            @Field("mobile_no") String mobile_no,
            @Field("device_id") String device_id,
            @Field("type") String type,
            @Field("lang") String lang
    );

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("update-password")
    Call<BasicResponseModel> changePassword(
            @Field("current_password") String current_password,
            @Field("lang") String lang,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation
    );

    @Headers("accept: application/json")
    @FormUrlEncoded
    @POST("send-otp")
    Call<BasicResponseModel> sendCustomOtp(
            @Field("remarks") String remarks,
            @Field("lang") String lang
    );


    /**
     * GET with lang as a query parameter, so the value appears in the URL rather than a body.
     */
    @GET("slider")
    @Headers("accept: application/json")
    Call<SliderImageDataModel> getSliderData(@Query("lang") String lang);

    /**
     * Returns the raw ResponseBody with no conversion. The caller must read and close it, or the
     * underlying connection is not released.
     */
    @GET("details")
    Call<ResponseBody> getAppLoadingValues(@Query("id") String id
    );

    /**
     * Latitude and longitude are posted as strings, with no accept header.
     */
    @FormUrlEncoded
    @POST("user-location-update")
    Call<BasicResponseModel> uploadLocation(@Field("latitude") String latitude, @Field("longitude") String longitude, @Field("lang") String lang);

    /**
     * Sends only fcm_key, with no lang field, to register the device's messaging key.
     */
    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("fcm-key-update")
    Call<BasicAuthModel> updateFcm(@Field("fcm_key") String fcm_key);

    @Headers({"accept: application/json"})
    @GET("notifications")
    Call<NotificationResponse> getNotifications(@Query("lang") String lang);

    @Headers({"accept: application/json"})
    @POST("business/data-bundle-operators")
    @FormUrlEncoded
    Call<InternetPackageResponse> getBundleOperators(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("cities")
    Call<CityAreaResponseModel> getCityAndArea(@Field("lang") String lang);

    /**
     * Returns the reseller's sales reps; requestMoney below posts a mobile_no, amount and type to
     * ask one of them for money.
     */
    @GET("reseller/sales-reps")
    @Headers({"accept: application/json"})
    Call<SrListResponse> getSalesReps(@Query("lang") String lang);

    /**
     * amount is a String, so any rounding or formatting is the caller's responsibility.
     */
    @FormUrlEncoded
    @POST("reseller/request-money-from-sales-rep")
    Call<BasicResponseModel> requestMoney(@Field("mobile_no") String mobile_no, @Field("amount") String amount, @Field("type") String type, @Field("lang") String lang);

    @GET("reseller/money-requests")
    @Headers({"accept: application/json"})
    Call<HistoryResponse> getReqMoneyHistory(@Query("lang") String lang);

    /**
     * The three validation endpoints are separate calls: existence check, sending a code, then
     * verifying it. verifyValidationCode posts the same email_validation_code field name that
     * businessSignUp sends.
     */
    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("validation/email/existence")
    Call<BasicResponseModel> emailValidation(@Field("email") String email, @Field("lang") String lang);

    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("validation/email/send-validation-code")
    Call<BasicResponseModel> sendValidationCode(@Field("email") String email, @Field("lang") String lang);

    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("validation/email/verify-validation-code")
    Call<BasicResponseModel> verifyValidationCode(@Field("email") String email, @Field("email_validation_code") String email_validation_code, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("notification/mark-as-read")
    Call<BasicResponseModel> markAsRead(@Field("id") String id, @Field("lang") String lang);

    /**
     * Uses the camel-case field phoneNumber, unlike the snake-case mobile_no used elsewhere, so
     * the server receives exactly that key.
     */
    @FormUrlEncoded
    @POST("signup/firebase-auth-info")
    Call<BasicModel> sendFirebaseAuthInfo(
            @Field("phoneNumber") String phoneNumber,
            @Field("lang") String lang,
            @Field("uid") String uid
    );

    /* ----------------------------- Agent Task Panel Api Call Start --------------------------*/

    @GET("sales-rep/task-lists")
    @Headers({"accept: application/json"})
    Call<TaskListResponse> getTaskList(@Query("lang") String lang);

    /**
     * money_request_id and status are ints sent as decimal text, alongside free-text remarks.
     */
    @FormUrlEncoded
    @POST("sales-rep/task-update")
    Call<BasicResponseModel> taskUpdate(@Field("money_request_id") int money_request_id,
                                        @Field("status") int status,
                                        @Field("remarks") String remarks,
                                        @Field("lang") String lang);
    /**
     * Carries the same money_request_id as taskUpdate plus sender, receiver, amount and check,
     * tying the transfer to a task-list entry.
     */
    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("business/sales-rep/transfer-money")
    Call<BasicAuthModel> transferMoney(
            @Field("money_request_id") int money_request_id,
            @Field("sender_mobile_no") String sender_mobile_no,
            @Field("receiver_mobile_no") String receiver_mobile_no,
            @Field("amount") String amount,
            @Field("check") int check,
            @Field("lang") String lang
    );



    /* ----------------------------- Agent Task Panel Api Call End --------------------------*/


    /* ----------------------------- RMS Api Call Start ------------------------------------*/

    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("update-msisdn/step1")
    Call<BasicResponseModel> updateMSDNStep1(@Field("otp") String otp, @Field("lang") String lang);

    /**
     * The MSISDN change runs in three posts. Step 2 re-sends the code from step 1 as otp1 with the
     * new mobile_no, and step 3 sends otp1, otp2 and mobile_no together.
     */
    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("update-msisdn/step2")
    Call<BasicResponseModel> updateMSDNStep2(@Field("otp1") String otp1, @Field("mobile_no") String mobile_no,
                                             @Field("lang") String lang);

    /**
     * All earlier values are sent again in this final step, so the caller must keep otp1 and
     * mobile_no from the previous steps.
     */
    @Headers({"accept: application/json"})
    @FormUrlEncoded
    @POST("update-msisdn/step3")
    Call<BasicResponseModel> updateMSDNStep3(@Field("otp1") String otp1, @Field("otp2") String otp2,
                                             @Field("mobile_no") String mobile_no,
                                             @Field("lang") String lang);

    /**
     * Reseller counterpart of taskUpdate: it sends only money_request_id and lang, with no status
     * or remarks.
     */
    @FormUrlEncoded
    @POST("reseller/task-update")
    Call<BasicResponseModel> resellerTaskUpdate(@Field("money_request_id") int money_request_id, @Field("lang") String lang);
    /* ----------------------------- RMS Api Call End ------------------------------------*/
}
