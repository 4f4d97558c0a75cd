/*
 * Holds the player sheet's selected radio and the list it came from, and forwards play, stop, next
 * and previous to a RadioService that the owner hands in through setService. Selecting a radio
 * publishes it through the radio LiveData and, once a service is set, starts its stream; next and
 * previous wrap around the copied list. A sleep timer picked from a dialog writes a mm:ss
 * countdown into timerText each second and stops the service when it ends. The report, share and
 * favourite buttons call the API, start a chooser or write to the local repository, and onCleared
 * cancels any running timer.
 */
package com.calteza.radioromaniafm.ui.player;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.network.MyApi;
import com.calteza.radioromaniafm.data.network.SetupRetrofit;
import com.calteza.radioromaniafm.data.network.responses.Feedback;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;
import com.calteza.radioromaniafm.radio.RadioService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the player sheet: the current radio, the list it came from, and the sleep timer.
 */
public class PlayerViewModel extends AndroidViewModel {

    private final MutableLiveData<Radio> radio = new MutableLiveData<>();
    private final MutableLiveData<String> timerText = new MutableLiveData<>("");
    private final LocalRepository localRepository;
    private final MyApi myApi;
    /**
     * Starts empty so that next and previous return early until setRadios supplies a list.
     */
    private List<Radio> radios = new ArrayList<>();
    private int position;
    /**
     * Null until setService is called; while it is null, select only updates the shown radio and
     * onPlayClicked does nothing.
     */
    private RadioService service;
    private CountDownTimer timer;

    public PlayerViewModel(@NonNull Application application) {
        super(application);
        localRepository = new LocalRepository(application);
        // The SetupRetrofit instance is built with the application before the static createService
        // call, and the instance itself is not kept.
        new SetupRetrofit(application);
        myApi = SetupRetrofit.createService(MyApi.class);
    }

    public MutableLiveData<Radio> getRadio() {
        return radio;
    }

    public LiveData<String> getTimerText() {
        return timerText;
    }

    public void setService(RadioService service) {
        this.service = service;
    }

    /**
     * Keeps a copy of the list so next/previous still work after the caller's list changes.
     */
    public void setRadios(List<Radio> radios, int position) {
        this.radios = new ArrayList<>(radios);
        select(position);
    }

    /**
     * position must be a valid index of radios, or get throws; an empty list passed to setRadios
     * fails here.
     */
    private void select(int position) {
        this.position = position;
        Radio selected = radios.get(position);
        radio.setValue(selected);
        if (service != null) {
            service.play(selected);
        }
    }

    public void onPlayClicked(Radio r) {
        if (r == null || service == null) {
            return;
        }
        // Because buffering counts as playing, a tap while a stream is still preparing stops it
        // instead of restarting it.
        if (service.isPlaying()) {
            service.stop();
        } else {
            service.play(r);
        }
    }

    public void onNextClicked(View view) {
        if (radios.isEmpty()) {
            return;
        }
        // Wraps forward: with 3 radios at position 2, (2 + 1) % 3 gives 0, the first radio.
        select((position + 1) % radios.size());
    }

    public void onPreviousClicked(View view) {
        if (radios.isEmpty()) {
            return;
        }
        // Adding the size keeps the left operand non-negative: with 3 radios at position 0, (0 - 1
        // + 3) % 3 gives 2, the last radio.
        select((position - 1 + radios.size()) % radios.size());
    }

    /**
     * Options are "Off" then "<minutes> minute(s)"; the leading number is the timer length.
     */
    public void onTimerClicked(View v) {
        String[] options = v.getContext().getResources().getStringArray(R.array.timer_options);
        new AlertDialog.Builder(v.getContext())
                .setItems(options, (dialog, which) -> {
                    // Every choice, Off included, first cancels the running timer, so only one
                    // countdown is active at a time.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (which == 0) {
                        timerText.setValue("");
                        return;
                    }
                    // The text before the first space is read as minutes, so an option of "1
                    // minute" gives 1 and a 60000 ms timer.
                    int minutes = Integer.parseInt(options[which].split(" ")[0]);
                    timer = new CountDownTimer(minutes * 60000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Whole seconds split into minutes and seconds: 58000 ms left shows
                            // "00:58", and 125000 ms shows "02:05".
                            long seconds = millisUntilFinished / 1000;
                            timerText.setValue(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                        }

                        @Override
                        public void onFinish() {
                            // If no service was ever set, the timer only clears its text.
                            if (service != null) {
                                service.stop();
                            }
                            timerText.setValue("");
                        }
                    }.start();
                })
                .show();
    }

    public void onReportClicked(View v, int radioId) {
        myApi.reportRadio("report-radio", radioId).enqueue(new Callback<Feedback>() {
            @Override
            public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                // A non-2xx answer or an empty body shows the HTTP status message instead of the
                // server's message.
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(v.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(v.getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Feedback> call, Throwable t) {
                // Transport failures, such as a missing connection, show the throwable's message.
                Toast.makeText(v.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onShareClicked(View v, String radioName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Listen to " + radioName + " on "
                + v.getContext().getString(R.string.app_name));
        v.getContext().startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void onFavoritesClicked(Radio r) {
        if (r == null) {
            return;
        }
        // The flag is flipped on the Radio object itself, so every holder of that same instance
        // sees the change; the new value decides between insert and delete by id.
        r.setInFavorite(!r.isInFavorite());
        if (r.isInFavorite()) {
            localRepository.insert(r);
        } else {
            localRepository.delete(r.getId());
        }
    }

    @Override
    protected void onCleared() {
        // Cancelling stops later ticks and onFinish from writing timerText or stopping the service
        // after the view model is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
