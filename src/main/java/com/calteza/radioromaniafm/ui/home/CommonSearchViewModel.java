/*
 * Activity-scoped holder for the home screen's search text and header strings: typed text is
 * pushed into LiveData that each genre tab observes, and two helpers build a time-of-day greeting
 * and today's date.
 */
package com.calteza.radioromaniafm.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CommonSearchViewModel extends ViewModel {

    private MutableLiveData<String> searchString = new MutableLiveData<>();

    public LiveData<String> getSearchText() {
        return searchString;
    }

    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        // Only the full text is kept; start, before and count are ignored, and setValue must run
        // on the main thread.
        searchString.setValue(s.toString());
    }

    public String setGreetingText() {

        int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // HOUR_OF_DAY runs 0 to 23, so 12-16 is afternoon, 17-20 evening, 21-23 night, and 0-11
        // falls to morning; for example, 20 gives evening and 3 gives morning.
        if (timeOfDay >= 12 && timeOfDay <= 16)
            return "Good Afternoon,";
        else if (timeOfDay >= 17 && timeOfDay <= 20)
            return "Good Evening,";
        else if (timeOfDay >= 21 && timeOfDay <= 23)
            return "Good Night,";
        else
            return "Good Morning,";
    }

    public String setDateText() {

        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        return dateTimeFormat.format(new Date());
    }
}
