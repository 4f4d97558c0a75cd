/*
 * Holds the shared Retrofit built from a string-resource base URL, with Gson for JSON and
 * callbacks on the main thread. Its OkHttp interceptor checks connectivity before each request and
 * throws NoConnectivityException when the device is offline. createService hands out API proxies
 * from whichever Retrofit was built last.
 */
package com.calteza.radioromaniafm.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.calteza.radioromaniafm.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SetupRetrofit {

    /**
     * Replaced on each construction. Services created earlier keep the Retrofit they were made
     * from.
     */
    private static Retrofit retrofit;

    /**
     * Rebuilds the shared Retrofit each time, so it always uses the latest context given.
     */
    public SetupRetrofit(Context context) {
        // The interceptor captures only the application context, so the client holds no Activity.
        Context appContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Fails fast before any socket is opened when the device is offline.
                    if (!isConnected(appContext)) {
                        throw new NoConnectivityException();
                    }
                    return chain.proceed(chain.request());
                })
                .build();
        // Retrofit requires the base URL string to end in "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null NetworkInfo means there is no active network, which counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Needs a SetupRetrofit to have been constructed first.
     */
    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
