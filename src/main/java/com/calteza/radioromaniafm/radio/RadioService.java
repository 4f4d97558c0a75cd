/*
 * Streams one radio at a time through a single MediaPlayer that is made in onCreate and released
 * in onDestroy, and publishes its progress as a LiveData of stopped, buffering or playing. A bound
 * client gets the service from RadioBinder, observes getState and calls play or stop. play resets
 * the player, sets the stream URL and prepares asynchronously, and the prepared listener then
 * starts the sound. A rejected source or a player error puts the state back to stopped. Every
 * change uses setValue, so these calls belong on the main thread.
 */
package com.calteza.radioromaniafm.radio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calteza.radioromaniafm.data.network.responses.Radio;

import java.io.IOException;

/**
 * Bound-only service streaming one radio at a time; it lives as long as the activity is bound.
 */
public class RadioService extends Service {

    /**
     * These three values are the only ones written to state; isPlaying treats buffering like
     * playing, so a toggle during preparation stops the stream instead of starting a second one.
     */
    public static final int STATE_STOPPED = 0;
    public static final int STATE_BUFFERING = 1;
    public static final int STATE_PLAYING = 2;

    private final IBinder binder = new RadioBinder();
    /**
     * The initial STATE_STOPPED keeps getValue non-null, so the unboxing in isPlaying cannot fail
     * before the first play.
     */
    private final MutableLiveData<Integer> state = new MutableLiveData<>(STATE_STOPPED);
    private MediaPlayer player;

    public class RadioBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Callbacks arrive on the main thread, where the player was created.
        player.setOnPreparedListener(mp -> {
            mp.start();
            state.setValue(STATE_PLAYING);
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call a
        // completion listener; the player stays in its error state until the next reset in play or
        // stop.
        player.setOnErrorListener((mp, what, extra) -> {
            state.setValue(STATE_STOPPED);
            return true;
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public LiveData<Integer> getState() {
        return state;
    }

    public void play(Radio radio) {
        // setDataSource is only allowed from the idle state, so reset first drops any stream that
        // is playing, preparing or failed.
        player.reset();
        try {
            player.setDataSource(radio.getStreamUrl());
            state.setValue(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            state.setValue(STATE_STOPPED);
        }
    }

    public void stop() {
        // reset() also cancels a pending prepareAsync, so a buffering stream does not start later.
        player.reset();
        state.setValue(STATE_STOPPED);
    }

    public boolean isPlaying() {
        // This relies on state never being set to null.
        int current = state.getValue();
        return current == STATE_PLAYING || current == STATE_BUFFERING;
    }

    @Override
    public void onDestroy() {
        // The native player is freed here; play or stop must not be called after this.
        player.release();
        super.onDestroy();
    }
}
