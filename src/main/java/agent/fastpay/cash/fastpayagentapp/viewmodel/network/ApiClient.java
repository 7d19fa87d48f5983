/*
 * Creates a new Retrofit ApiInterface on each call to callRetrofit, with 30-second connect and
 * read timeouts and Gson converting request and response bodies.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel.network;

import agent.fastpay.cash.fastpayagentapp.R;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiInterface against the base URL of the string resource api_base_url. A given
 * token is sent as "Authorization: Bearer <token>" on every call.
 */
public class ApiClient {

    public ApiInterface callRetrofit(Context context, final String token) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // A null or empty token adds no interceptor, so calls go out without an Authorization
        // header; AccountTest passes "" this way to log in as another phone.
        if (!TextUtils.isEmpty(token)) {
            client.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // header() replaces any Authorization header the request already has rather
                    // than adding a second one, and the interceptor runs for every call made
                    // through this client.
                    Request request = chain.request().newBuilder()
                            .header("Authorization", "Bearer " + token)
                            .build();
                    return chain.proceed(request);
                }
            });
        }
        // The base URL is read from resources at build time, so changing api_base_url only affects
        // clients built afterwards.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
