/*
 * Wraps the favorite and recent DAOs of RadioDatabase. Every insert and delete runs on its own
 * AsyncTask, so the write leaves the calling thread, while the reads return the DAOs' LiveData
 * directly. The write methods return at once and report neither completion nor failure to the
 * caller. Each task is a static nested class that holds only the DAO it writes through.
 */
package com.calteza.radioromaniafm.data.repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calteza.radioromaniafm.data.database.FavoriteDao;
import com.calteza.radioromaniafm.data.database.RadioDatabase;
import com.calteza.radioromaniafm.data.database.Recent;
import com.calteza.radioromaniafm.data.database.RecentDao;
import com.calteza.radioromaniafm.data.network.responses.Radio;

import java.util.List;

public class LocalRepository {

    Context mContext;
    FavoriteDao mFavoriteDao;
    RecentDao mRecentDao;

    public LocalRepository(Context context) {
        this.mContext = context;
        // Both DAOs come from the single database instance returned by getInstance.
        RadioDatabase radioDatabase = RadioDatabase.getInstance(context);
        mFavoriteDao = radioDatabase.favoriteDao();
        mRecentDao = radioDatabase.recentDao();
    }

    public void insert(Radio radio) {
        new InsertAsyncTask(mFavoriteDao).execute(radio);
    }

    /**
     * Static so the task keeps no reference to the repository or its context while it runs.
     */
    private static class InsertAsyncTask extends AsyncTask<Radio, Void, Void> {
        FavoriteDao favoriteDao;

        public InsertAsyncTask(FavoriteDao favoriteDao) {
            this.favoriteDao = favoriteDao;
        }

        @Override
        protected Void doInBackground(Radio... radios) {
            // Only the first argument is used; insert always passes exactly one radio.
            favoriteDao.insert(radios[0]);
            return null;
        }
    }

    /**
     * Removes a favorite by radio id rather than by entity.
     */
    public void delete(Integer radioId) {
        new DeleteAsyncTask(mFavoriteDao).execute(radioId);
    }

    private static class DeleteAsyncTask extends AsyncTask<Integer, Void, Void> {
        FavoriteDao favoriteDao;

        public DeleteAsyncTask(FavoriteDao favoriteDao) {
            this.favoriteDao = favoriteDao;
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            // Reads only the first id; delete passes exactly one.
            favoriteDao.delete(integers[0]);
            return null;
        }
    }

    /**
     * Returns the DAO's LiveData unchanged; no query runs on this thread.
     */
    public LiveData<List<Radio>> getFavoriteList() {
        return mFavoriteDao.getFavoriteList();
    }


    public void addToRecent(Recent recent) {
        new AddToRecentAsyncTask(mRecentDao).execute(recent);
    }

    private static class AddToRecentAsyncTask extends AsyncTask<Recent, Void, Void> {
        RecentDao mRecentDao;

        public AddToRecentAsyncTask(RecentDao recentDao) {
            this.mRecentDao = recentDao;
        }

        @Override
        protected Void doInBackground(Recent... recents) {
            // Receives the single Recent passed by addToRecent.
            mRecentDao.insert(recents[0]);
            return null;
        }
    }

    /**
     * Deletes the recent entry by radio id through the recent DAO.
     */
    public void removeFromRecent(Integer radioId) {
        new RemoveFromRecentAsyncTask(mRecentDao).execute(radioId);
    }

    private static class RemoveFromRecentAsyncTask extends AsyncTask<Integer, Void, Void> {
        RecentDao mRecentDao;

        public RemoveFromRecentAsyncTask(RecentDao recentDao) {
            this.mRecentDao = recentDao;
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            mRecentDao.delete(integers[0]);
            return null;
        }
    }

    public LiveData<List<Recent>> getRecentList() {
        return mRecentDao.getRecentList();
    }

    /**
     * Looks up a single recent entry by radio id, as LiveData from the DAO.
     */
    public LiveData<Recent> getRecent(Integer radioId) {
        return mRecentDao.getRecent(radioId);
    }
}
