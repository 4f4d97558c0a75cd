/*
 * Fetches the genre list and one page of radios for a genre through Retrofit. Each result comes
 * back as MutableLiveData from the inherited callRetrofitObjectResponse, which also receives the
 * context.
 */
package com.calteza.radioromaniafm.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calteza.radioromaniafm.data.network.MyApi;
import com.calteza.radioromaniafm.data.network.SafeApiRequest;
import com.calteza.radioromaniafm.data.network.SetupRetrofit;
import com.calteza.radioromaniafm.data.network.responses.Genres;
import com.calteza.radioromaniafm.data.network.responses.RadioList;

import java.util.List;

public class HomeRepository extends SafeApiRequest{

    MyApi myApi;
    Context context;

    public HomeRepository(Context context) {
        this.context = context;
        // SetupRetrofit is constructed with the context before the static createService call, and
        // the instance is not kept.
        new SetupRetrofit(context);
        myApi = SetupRetrofit.createService(MyApi.class);
    }

    public MutableLiveData<List<Genres>> getGenreList() {
        return callRetrofitObjectResponse(context, myApi.getGenreList("genres-list"));
    }

    public MutableLiveData<RadioList> getRadioList(Integer genresId, Integer page) {
        // genresId and page become the genres_id and page query parameters; Retrofit leaves out a
        // query parameter whose value is null.
        return callRetrofitObjectResponse(context, myApi.getRadioList("radio-list/genres", genresId, page));
    }
}
