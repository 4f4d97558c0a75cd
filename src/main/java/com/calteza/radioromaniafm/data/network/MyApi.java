/*
 * Declares the Retrofit endpoints the app calls. Every method takes its relative URL as a path
 * argument and returns a Call that the caller must enqueue or execute before any request is sent.
 */
package com.calteza.radioromaniafm.data.network;

import com.calteza.radioromaniafm.data.network.responses.Feedback;
import com.calteza.radioromaniafm.data.network.responses.FeedbackBody;
import com.calteza.radioromaniafm.data.network.responses.Genres;
import com.calteza.radioromaniafm.data.network.responses.RadioList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyApi {

    /**
     * With encoded = true, a path containing slashes such as "radio-list/genres" is sent as
     * written instead of having its slashes escaped.
     */
    @GET("{path}")
    Call<RadioList> getRadioList(@Path(value = "path", encoded = true) String path, @Query("genres_id") Integer genres_id, @Query("page") Integer page);

    /**
     * This path is not marked encoded, so any reserved characters in it are percent-encoded.
     */
    @GET("{path}")
    Call<List<Genres>> getGenreList(@Path("path") String path);

    /**
     * FormUrlEncoded makes the id travel as the form field radio_list_id in the POST body.
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<Feedback> reportRadio(@Path(value = "path", encoded = true) String path, @Field("radio_list_id") int id);

    @GET("{path}")
    Call<List<RadioList>> storeRadioCount(@Path(value = "path", encoded = true) String path, @Query("id") Integer id);

    @POST("{path}")
    Call<Feedback> sendFeedback(@Path(value = "path", encoded = true) String path, @Body FeedbackBody body);

}
