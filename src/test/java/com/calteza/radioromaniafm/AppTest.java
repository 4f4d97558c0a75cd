/*
 * Runs the app's user journeys end to end in Robolectric. Each test starts a stub HTTP server on
 * port 8080 serving stubs/radios.json, empties the Room database, launches MainActivity through
 * AppHost and then taps views as a user would. Assertions read the rendered views, toasts, started
 * intents and stored favourites. waitFor runs the main looper until work done on network and
 * database threads has reached the screen. Helpers find the home screen's genre tabs, the
 * Favorites screen's tabs and the player sheet's binding, and tearDown destroys the activity
 * before it stops the server.
 */
package com.calteza.radioromaniafm;

import static com.calteza.radioromaniafm.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.radioromaniafm.data.database.RadioDatabase;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.databinding.BottomSheetPlayerBinding;
import com.calteza.radioromaniafm.ui.favorites.FavoriteTab;
import com.calteza.radioromaniafm.ui.favorites.FavoritesViewModel;
import com.calteza.radioromaniafm.ui.home.CommonSearchViewModel;
import com.calteza.radioromaniafm.ui.home.HomeFragment;
import com.calteza.radioromaniafm.ui.home.HomeTab;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/** The app's jobs, run as a user runs them: MainActivity in Robolectric against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Each test starts its own server in setUp, and tearDown stops it.
     */
    private HttpServer server;
    /**
     * Null when a test fails before launch, which is why tearDown checks it before destroying the
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 8080 is also the port that get uses to read the stub's data back.
        server = StubServer.start("stubs/radios.json", 8080);
        // Room refuses clearAllTables on the main thread, so it runs on a separate thread, and
        // join makes the test wait until the tables are empty.
        Thread clear = new Thread(() -> RadioDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        clear.join();
    }

    @After
    public void tearDown() {
        // The database outlives the test: the activity goes, so that its observers do too.
        if (controller != null) controller.pause().stop().destroy();
        // stop(0) closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private void launch() {
        controller = AppHost.launch();
        activity = controller.get();
    }

    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    /** The first genre tab (Pop) once its first page is listed. */
    private RecyclerView firstTabList() {
        // The tab fragments and their rows appear only after the genres and the first page have
        // loaded, so both are polled.
        waitFor(() -> tabFragments().size() > 0 && list(tabFragments().get(0)).getChildCount() > 0);
        return list(tabFragments().get(0));
    }

    private List<Fragment> tabFragments() {
        List<Fragment> tabs = new ArrayList<>();
        // Only HomeTab and FavoriteTab children count as tabs; other fragments in the child
        // manager are skipped.
        for (Fragment f : homeFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof HomeTab || f instanceof FavoriteTab) tabs.add(f);
        }
        return tabs;
    }

    private HomeFragment homeFragment() {
        // R.id.holder hosts the current screen, so this cast only succeeds while Home is shown.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.holder);
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recycler_view_radio_list);
    }

    private static String rowName(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // position must be on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    /** Waits until the stored favourites satisfy the check. */
    private void favoritesAre(java.util.function.Predicate<List<Radio>> check) {
        androidx.lifecycle.LiveData<List<Radio>> favorites =
                RadioDatabase.getInstance(RuntimeEnvironment.getApplication()).favoriteDao().getFavoriteList();
        // Room's LiveData only loads while it has an observer, so this no-op observer makes
        // getValue fill in.
        favorites.observeForever(list -> { });
        waitFor(() -> favorites.getValue() != null && check.test(favorites.getValue()));
    }

    /**
     * Counts HomeTab's relistings of a tab's list: each emission of a page's favourites observer hands
     * the adapter the list anew. A test that taps a heart twice waits for these between its taps, as a
     * person does, so that a late emission can't mark the radio favourite again after the second tap.
     */
    private static int[] relistings(RecyclerView list) {
        // A one-element array lets the anonymous observer increment a count that the test reads
        // later.
        int[] count = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is counted, which fires when the adapter is told its whole data
                // set changed.
                count[0]++;
            }
        });
        return count;
    }

    private static String get(String path) throws Exception {
        // Reads straight from the stub server without going through the app, for example to see a
        // view count that the server stored.
        try (InputStream in = new URL("http://localhost:8080/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private BottomSheetPlayerBinding player() {
        // The player sheet is included in the main layout and is reached through the root
        // binding's playerLayout field.
        return ((com.calteza.radioromaniafm.databinding.ActivityMainNewBinding)
                androidx.databinding.DataBindingUtil.findBinding(find(R.id.container_main))).playerLayout;
    }

    private static int colorOf(View view, int color) {
        // Resolves the colour so it can be compared with the tint filter on a heart image.
        return ContextCompat.getColor(view.getContext(), color);
    }

    @Test
    public void startsOnHomeWithCollapsedPlayer() {
        launch();
        // Launch must show the home screen in the holder, with Home and Favorites as the first two
        // menu items.
        assertTrue(homeFragment() != null);
        BottomNavigationView nav = find(R.id.nav_view);
        assertEquals("Home", nav.getMenu().getItem(0).getTitle().toString());
        assertEquals("Favorites", nav.getMenu().getItem(1).getTitle().toString());
        // The player starts collapsed: the mini bar is visible and the full content is gone.
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, ((SlidingUpPanelLayout) find(R.id.sliding_layout)).getPanelState());
        assertEquals(View.VISIBLE, find(R.id.minimized_layout).getVisibility());
        assertEquals(View.GONE, find(R.id.player_content).getVisibility());
    }

    @Test
    public void headerShowsGreetingDateAndToolbarTitleOnlyWhenCollapsed() {
        launch();
        // A fresh CommonSearchViewModel computes the expected greeting and date text for
        // comparison with the header.
        CommonSearchViewModel header = new CommonSearchViewModel();
        assertEquals(header.setGreetingText(), ((TextView) find(R.id.greeting)).getText().toString());
        assertEquals(header.setDateText(), ((TextView) find(R.id.date)).getText().toString());
        AppBarLayout appBar = find(R.id.app_bar);
        // At a full collapse the offset equals minus the total scroll range and the toolbar title
        // shows; one pixel short of that, it hides.
        homeFragment().onOffsetChanged(appBar, -appBar.getTotalScrollRange());
        assertEquals(View.VISIBLE, find(R.id.toolbar_text).getVisibility());
        homeFragment().onOffsetChanged(appBar, -appBar.getTotalScrollRange() + 1);
        assertEquals(View.GONE, find(R.id.toolbar_text).getVisibility());
    }

    @Test
    public void genreTabsComeFromTheServerInOrder() {
        launch();
        TabLayout tabs = find(R.id.tab_layout);
        // The tab count becomes 3 only after the stub's genres have arrived.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("Pop", tabs.getTabAt(0).getText().toString());
        assertEquals("News", tabs.getTabAt(1).getText().toString());
        assertEquals("Rock", tabs.getTabAt(2).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void radiosArePagedAndStoredFavouritesShowRed() throws Exception {
        // Radio 2 is stored as a favourite before launch, so its heart must be red on the very
        // first page.
        Radio stored = new Radio();
        stored.setId(2);
        stored.setName("Hit Carpați FM");
        Thread insert = new Thread(() -> RadioDatabase.getInstance(RuntimeEnvironment.getApplication()).favoriteDao().insert(stored));
        insert.start();
        insert.join();
        launch();
        RecyclerView list = firstTabList();
        // The first page holds 10 radios.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Radio Soare Pop", rowName(list, 0));
        ImageView heart = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fav_image);
        assertEquals(new PorterDuffColorFilter(colorOf(heart, R.color.colorAlertRed), PorterDuff.Mode.SRC_IN), heart.getColorFilter());
        ImageView plain = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fav_image);
        assertEquals(new PorterDuffColorFilter(colorOf(plain, R.color.colorTabDefaultText), PorterDuff.Mode.SRC_IN), plain.getColorFilter());

        // Observer count taken before the second page, so the check below sees whether the page
        // request left an observer behind.
        int observers = ((androidx.lifecycle.LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        scrollToBottom(list);
        // The second page adds 3 radios, for 13 in all.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // The page's answered request keeps no observer on the activity.
        assertTrue(((androidx.lifecycle.LifecycleRegistry) activity.getLifecycle()).getObserverCount() <= observers);
        // The progress bar is hidden again once the page has arrived.
        assertEquals(View.GONE, tabFragments().get(0).getView().findViewById(R.id.progress_bar).getVisibility());
        // Scrolling to the bottom again after the last page must not load anything more, so the
        // count stays at 13.
        scrollToBottom(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(13, list.getAdapter().getItemCount());
    }

    private void scrollToBottom(RecyclerView list) {
        androidx.core.widget.NestedScrollView scroll = (androidx.core.widget.NestedScrollView) list.getParent().getParent();
        // Scrolls the NestedScrollView two levels above the list so that its child's bottom edge
        // meets the viewport's bottom edge, which triggers the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    @Test
    public void searchKeepsOnlyNamesContainingTheTextInAnyCase() {
        launch();
        RecyclerView list = firstTabList();
        ((TextView) find(R.id.search)).setText("rADIO");
        // Matching ignores case: "rADIO" keeps the 5 names that contain "radio" in any case.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list.getAdapter().getItemCount());
        ((TextView) find(R.id.search)).setText("");
        // An empty search text shows the full page of 10 again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, list.getAdapter().getItemCount());
        openFavorites();
        // After leaving Home, nothing still observes the shared search text.
        assertFalse(new androidx.lifecycle.ViewModelProvider(activity).get(CommonSearchViewModel.class).getSearchText().hasObservers());
    }

    @Test
    public void heartOnARowTogglesTheFavouriteAndListsEachRadioOnce() {
        launch();
        RecyclerView list = firstTabList();
        scrollToBottom(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Counting starts after both pages are loaded, so only the relistings caused by the taps
        // are seen.
        int[] relisted = relistings(list);
        // The first row is radio 1, which the favourites check below expects.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fav_image).performClick();
        assertEquals("Added to favorites.", ShadowToast.getTextOfLatestToast());
        favoritesAre(f -> f.size() == 1 && f.get(0).getId() == 1);
        waitFor(() -> relisted[0] == 2); // one favourites observer for each loaded page
        // The relistings must not duplicate rows: the list still holds 13.
        assertEquals(13, list.getAdapter().getItemCount());
        ImageView heart = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fav_image);
        assertEquals(new PorterDuffColorFilter(colorOf(heart, R.color.colorAlertRed), PorterDuff.Mode.SRC_IN), heart.getColorFilter());

        heart.performClick();
        assertEquals("Removed from favorites.", ShadowToast.getTextOfLatestToast());
        favoritesAre(List::isEmpty);
        // After removal, the list is redrawn and still shows each of the 13 radios once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /** Taps the first row of the Pop tab and waits until the stream plays. */
    private RecyclerView playFirstRow() {
        launch();
        RecyclerView list = firstTabList();
        // A tap on a row plays it, and the sheet's play button shows the stop icon once the player
        // is active.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> player().playStopImageView.getDrawable() != null
                && shadowOf(player().playStopImageView.getDrawable()).getCreatedFromResId() == R.drawable.ic_stop);
        return list;
    }

    @Test
    public void tappingARowPlaysItShowsItAndCountsTheView() throws Exception {
        playFirstRow();
        BottomSheetPlayerBinding player = player();
        assertEquals("Radio Soare Pop", player.radioNameTextView.getText().toString());
        assertEquals("Pop", player.countryTextView.getText().toString());
        // The stub reports 152 views; playing the radio raises it on the server to 153, which is
        // polled below.
        assertEquals("152 Views", player.radioViews.getText().toString());
        assertTrue(player.textView4.getText().length() > 0);
        assertEquals(R.drawable.ic_stop, shadowOf(player.minBtnPlay.getDrawable()).getCreatedFromResId());
        waitFor(() -> {
            try {
                return get("radio-list/genres?genres_id=1&page=1").contains("\"count\":153");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        androidx.lifecycle.LiveData<com.calteza.radioromaniafm.data.database.Recent> recent =
                new com.calteza.radioromaniafm.data.repositories.LocalRepository(activity).getRecent(1);
        recent.observeForever(r -> { });
        waitFor(() -> recent.getValue() != null);
    }

    @Test
    public void playerControlsStopResumeAndMoveThroughTheList() {
        playFirstRow();
        BottomSheetPlayerBinding player = player();
        // The large play card stops the stream; the mini bar's button then resumes it.
        player.playCard.performClick();
        waitFor(() -> shadowOf(player.playStopImageView.getDrawable()).getCreatedFromResId() == R.drawable.ic_play);
        player.minBtnPlay.performClick();
        waitFor(() -> shadowOf(player.playStopImageView.getDrawable()).getCreatedFromResId() == R.drawable.ic_stop);
        // Next moves from the first radio to the second; two previous taps go back to the first
        // and then wrap to the last radio of the list.
        player.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hit Carpați FM", player.radioNameTextView.getText().toString());
        player.previousButton.performClick();
        player.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Radio Litoral Pop", player.radioNameTextView.getText().toString());
    }

    @Test
    public void playerHeartTogglesTheFavourite() {
        int[] relisted = relistings(playFirstRow());
        BottomSheetPlayerBinding player = player();
        player.favoritesButton.performClick();
        favoritesAre(f -> f.size() == 1 && f.get(0).getId() == 1);
        // Only the first page is loaded here, so one relisting is expected.
        waitFor(() -> relisted[0] == 1);
        // The view model's radio carries the flipped favourite flag, and the sheet's heart follows
        // it.
        assertTrue(activity.getViewModel().getRadio().getValue().isInFavorite());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_favorite, shadowOf(player.favoritesButton.getDrawable()).getCreatedFromResId());
        player.favoritesButton.performClick();
        favoritesAre(List::isEmpty);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_favorite_border, shadowOf(player.favoritesButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reportPostsTheRadioAndToastsTheAnswer() {
        playFirstRow();
        player().reportButton.performClick();
        // The stub answers the report with a message that names the radio.
        waitFor(() -> "Report received for Radio Soare Pop.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareOpensAChooserNamingTheRadio() {
        playFirstRow();
        player().shareButton.performClick();
        // The share button starts a chooser, and the send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Radio Soare Pop"));
    }

    @Test
    public void sleepTimerCountsDownAndStopsThePlayback() {
        playFirstRow();
        BottomSheetPlayerBinding player = player();
        player.timerButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the first timed option, a one-minute timer; 2 seconds later 58000 ms remain,
        // which shows as "00:58".
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:58", player.timerText.getText().toString());
        // Another 60 seconds passes the end, so the text is cleared and playback has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("", player.timerText.getText().toString());
        assertEquals(R.drawable.ic_play, shadowOf(player.playStopImageView.getDrawable()).getCreatedFromResId());
    }

    private void openFavorites() {
        ((BottomNavigationView) find(R.id.nav_view)).setSelectedItemId(R.id.navigation_favorites);
        // Idling lets the fragment switch commit before the test looks at the new screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favoritesScreenHasTwoTabsAndSaysWhenEmpty() {
        launch();
        openFavorites();
        TabLayout tabs = find(R.id.tab_layout);
        assertEquals("Recently Played", tabs.getTabAt(0).getText().toString());
        assertEquals("Favorites", tabs.getTabAt(1).getText().toString());
        // With nothing played yet, the recents tab reports that it has no data.
        waitFor(() -> "No data found.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list of Favorites screen tab 0 (recents) or 1 (favourites), once it shows a row. */
    private RecyclerView favoritesTab(int position) {
        androidx.viewpager.widget.ViewPager pager = find(R.id.pager);
        // Selecting the page makes the ViewPager create that tab; the poll then waits for the
        // fragment whose tab_position argument matches and which has a row.
        pager.setCurrentItem(position);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.holder);
        waitFor(() -> {
            for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
                // Every child fragment of the screen must have arguments here, or getInt throws.
                if (tab.getArguments().getInt("tab_position") == position && list(tab).getChildCount() > 0) return true;
            }
            return false;
        });
        for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
            if (tab.getArguments().getInt("tab_position") == position) return list(tab);
        }
        throw new AssertionError();
    }

    @Test
    public void recentsTabListsPlayedRadiosWithHeartsAndPlaysThem() {
        playFirstRow();
        openFavorites();
        RecyclerView recents = favoritesTab(0);
        // Only the one radio played by playFirstRow appears in recents.
        assertEquals(1, recents.getAdapter().getItemCount());
        assertEquals("Radio Soare Pop", rowName(recents, 0));
        recents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fav_image).performClick();
        assertEquals("Added to favorites.", ShadowToast.getTextOfLatestToast());
        favoritesAre(f -> f.size() == 1 && f.get(0).getId() == 1);
        recents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fav_image).performClick();
        favoritesAre(List::isEmpty);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.holder);
        for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
            // Waits until each tab's FavoritesViewModel has seen the now empty favourites list
            // before the screen is rebuilt.
            waitFor(() -> new androidx.lifecycle.ViewModelProvider(tab).get(FavoritesViewModel.class)
                    .getFavoritesLiveData().getValue().isEmpty());
        }
        // The screen's view is made anew, as on a return from the back stack: its tabs list again.
        activity.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        // After the attach, the tabs list again from stored data, and the heart must be grey
        // because the radio is no longer a favourite.
        activity.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        recents = favoritesTab(0);
        ImageView heart = recents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fav_image);
        assertEquals(new PorterDuffColorFilter(colorOf(heart, R.color.colorTabDefaultText), PorterDuff.Mode.SRC_IN), heart.getColorFilter());
        // Next moves the player to another radio, so tapping the recents row must bring it back to
        // Radio Soare Pop.
        player().nextButton.performClick();
        recents.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Radio Soare Pop", player().radioNameTextView.getText().toString());
    }

    @Test
    public void favoritesTabListsFavouritesAndDeletesThem() {
        RecyclerView home = playFirstRow();
        // Three favourites: the played radio through the player, and rows 1 and 2 through their
        // hearts.
        player().favoritesButton.performClick();
        home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fav_image).performClick();
        home.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.fav_image).performClick();
        favoritesAre(f -> f.size() == 3);
        openFavorites();
        RecyclerView favorites = favoritesTab(1);
        waitFor(() -> favorites.getAdapter().getItemCount() == 3);
        assertEquals("Radio Soare Pop", rowName(favorites, 0));
        // The third row, deleted before the list is redrawn, deletes its own radio.
        View third = favorites.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_delete);
        favorites.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        third.performClick();
        // Both deletes leave only radio 1 in the list.
        assertEquals(1, favorites.getAdapter().getItemCount());
        favoritesAre(f -> f.size() == 1 && f.get(0).getId() == 1);
        // Radio 1 is still a favourite, so the player's radio keeps its flag.
        assertTrue(activity.getViewModel().getRadio().getValue().isInFavorite());
        // The last favourite, removed on the player, leaves the list too.
        player().favoritesButton.performClick();
        // Removing the last favourite on the player empties the list, and adding it again brings
        // it back.
        waitFor(() -> favorites.getAdapter().getItemCount() == 0);
        player().favoritesButton.performClick();
        waitFor(() -> favorites.getAdapter().getItemCount() == 1);
        favorites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        assertEquals(0, favorites.getAdapter().getItemCount());
        favoritesAre(List::isEmpty);
        // Deleting the row also clears the player's favourite flag.
        assertFalse(activity.getViewModel().getRadio().getValue().isInFavorite());
    }

    @Test
    public void withoutConnectivityTheCallFailsWithItsMessage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the failure's message is toasted and no genre tabs are created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        waitFor(() -> "No connectivity exception".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((TabLayout) find(R.id.tab_layout)).getTabCount());
    }
}
