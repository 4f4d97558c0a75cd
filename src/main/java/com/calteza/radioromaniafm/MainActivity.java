/*
 * Hosts a bottom navigation that swaps Home and Favorites fragments in R.id.holder, above a
 * sliding player panel. onCreate sets up the binding, PlayerViewModel and the shared Retrofit,
 * then binds RadioService. When the connection arrives, the service is handed to the player
 * binding and the view model, and the service's state LiveData drives the spinners and the
 * play/stop icons. play() loads a radio list into the view model, brings back a hidden panel and
 * sends a view-count request whose result is ignored.
 */
package com.calteza.radioromaniafm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calteza.radioromaniafm.data.network.MyApi;
import com.calteza.radioromaniafm.data.network.SetupRetrofit;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.data.network.responses.RadioList;
import com.calteza.radioromaniafm.databinding.ActivityMainNewBinding;
import com.calteza.radioromaniafm.radio.RadioService;
import com.calteza.radioromaniafm.ui.favorites.FavoritesFragment;
import com.calteza.radioromaniafm.ui.home.HomeFragment;
import com.calteza.radioromaniafm.ui.player.PlayerViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private ActivityMainNewBinding binding;
    private PlayerViewModel playerViewModel;
    private MyApi myApi;
    /**
     * Null until onServiceConnected runs, so code that runs earlier, like the close button, must
     * check it.
     */
    private RadioService service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((RadioService.RadioBinder) binder).getService();
            binding.playerLayout.setService(service);
            playerViewModel.setService(service);
            // Observed with the activity as owner, so updates stop when the activity is destroyed.
            service.getState().observe(MainActivity.this, state -> {
                // Only buffering shows both spinners; every other state hides them and cancels
                // their animations.
                int loading = state == RadioService.STATE_BUFFERING ? View.VISIBLE : View.GONE;
                binding.playerLayout.progressCircular.setVisibility(loading);
                binding.playerLayout.miniProgressCircular.setVisibility(loading);
                if (loading == View.VISIBLE) {
                    binding.playerLayout.progressCircular.playAnimation();
                    binding.playerLayout.miniProgressCircular.playAnimation();
                } else {
                    binding.playerLayout.progressCircular.cancelAnimation();
                    binding.playerLayout.miniProgressCircular.cancelAnimation();
                }
                // Shows the stop icon only while playing; buffering and every other state show
                // play.
                int icon = state == RadioService.STATE_PLAYING ? R.drawable.ic_stop : R.drawable.ic_play;
                binding.playerLayout.playStopImageView.setImageResource(icon);
                binding.playerLayout.minBtnPlay.setImageResource(icon);
            });
        }

        // Leaves service set to the last value it had.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpPanel and the service callbacks run, since both reach
        // into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        playerViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        binding.setPlayerViewModel(playerViewModel);
        // Lets binding expressions that read LiveData update with this activity's lifecycle.
        binding.setLifecycleOwner(this);

        // The constructor fills SetupRetrofit's static Retrofit, so it must run before
        // createService.
        new SetupRetrofit(this);
        myApi = SetupRetrofit.createService(MyApi.class);

        // Each selection builds a new fragment instance. Returning true marks the item as
        // selected, and any other item is left unselected.
        binding.navView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_home) {
                showFragment(new HomeFragment());
                return true;
            } else if (item.getItemId() == R.id.navigation_favorites) {
                showFragment(new FavoritesFragment());
                return true;
            }
            return false;
        });
        // After recreation the fragment manager restores the shown fragment, so a second Home is
        // added only on first creation.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }

        setUpPanel();
        playerViewModel.getTimerText().observe(this, text -> binding.playerLayout.timerText.setText(text));

        // BIND_AUTO_CREATE starts the service if needed. onServiceConnected arrives later, so
        // service stays null at the end of onCreate.
        bindService(new Intent(this, RadioService.class), connection, BIND_AUTO_CREATE);
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.holder, fragment).commit();
    }

    /**
     * Collapsed shows the mini player, expanded the full one; closing hides the panel until the
     * next radio plays.
     */
    private void setUpPanel() {
        SlidingUpPanelLayout panel = binding.slidingLayout;
        // The panel starts in mini-player mode.
        showPanelContent(false);
        panel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View view, PanelState previousState, PanelState newState) {
                // Dragging, anchored and hidden states leave the content as it was.
                if (newState == PanelState.EXPANDED) {
                    showPanelContent(true);
                } else if (newState == PanelState.COLLAPSED) {
                    showPanelContent(false);
                }
            }
        });
        binding.playerLayout.minimizedLayout.setOnClickListener(v -> panel.setPanelState(PanelState.EXPANDED));
        binding.playerLayout.btnMinimize.setOnClickListener(v -> panel.setPanelState(PanelState.COLLAPSED));
        // Stops playback if the service is bound, then hides the panel. play() brings it back as
        // COLLAPSED.
        binding.playerLayout.btnClose.setOnClickListener(v -> {
            if (service != null) {
                service.stop();
            }
            panel.setPanelState(PanelState.HIDDEN);
        });
    }

    private void showPanelContent(boolean expanded) {
        binding.playerLayout.playerContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.playerLayout.minimizedLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /**
     * Plays radios[position], shows the player and asks the server to count the view.
     */
    public void play(List<Radio> radios, int position) {
        // An out-of-range position throws here, before the view model or the panel change.
        Radio radio = radios.get(position);
        playerViewModel.setRadios(radios, position);
        // Only a hidden panel is changed; an expanded or collapsed panel stays as it is.
        if (binding.slidingLayout.getPanelState() == PanelState.HIDDEN) {
            binding.slidingLayout.setPanelState(PanelState.COLLAPSED);
        }
        // Both the result and any failure are ignored.
        myApi.storeRadioCount("radio-count", radio.getId()).enqueue(new Callback<List<RadioList>>() {
            @Override
            public void onResponse(Call<List<RadioList>> call, Response<List<RadioList>> response) {
            }

            @Override
            public void onFailure(Call<List<RadioList>> call, Throwable t) {
            }
        });
    }

    public PlayerViewModel getViewModel() {
        return playerViewModel;
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super, pairing with the bindService call in onCreate.
        unbindService(connection);
        super.onDestroy();
    }
}
