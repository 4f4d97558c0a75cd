package com.calteza.radioromaniafm.data.network;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafeApiRequest {

    /**
     * Runs the call and returns at once; the LiveData gets the body only on success. Errors are
     * shown as a Toast and leave the LiveData without a value. Callbacks come on the main thread
     * (see SetupRetrofit), so setValue is safe.
     */
    public <T> MutableLiveData<T> callRetrofitObjectResponse(Context context, Call<T> call) {
        // A new LiveData per call; on any failure it never gets a value, rather than getting null.
        MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful()) {
                    // A successful empty body, such as a 204, also leaves it without a value.
                    if (response.body() != null) {
                        liveData.setValue(response.body());
                    }
                } else {
                    // Shows the status, for example "404 Not Found".
                    Toast.makeText(context, response.code() + " " + response.message(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // NoConnectivityException lands here, with its own message.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        return liveData;
    }
}
