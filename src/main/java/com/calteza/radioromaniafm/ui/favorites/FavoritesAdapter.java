/*
 * Binds a list of favorite radios into individual_favorite_radio rows and forwards clicks to an
 * OnItemClickListener. A row click passes the whole list and the position, for playback. The
 * delete button first reports the radio to the listener, then removes it from the held list and
 * animates the row out. setRadioLists swaps in a new list and redraws every row.
 */
package com.calteza.radioromaniafm.ui.favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.databinding.IndividualFavoriteRadioBinding;
import com.calteza.radioromaniafm.ui.OnItemClickListener;

import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference, not copied, so removals here also change the caller's list.
     */
    private List<Radio> radioLists;

    public FavoritesAdapter(List<Radio> radioLists, OnItemClickListener onItemClickListener) {
        this.radioLists = radioLists;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IndividualFavoriteRadioBinding radioBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.individual_favorite_radio,
                parent,
                false);
        return new FavoriteViewHolder(radioBinding);
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        Radio radio = radioLists.get(position);
        holder.individualRadioBinding.setRadio(radio);
        holder.individualRadioBinding.getRoot().setOnClickListener(view -> {
            // The holder's current position, not the bind-time one: rows move up when one above is
            // deleted without rebinding.
            mOnItemClickListener.onHolderClick(view.getContext(), radioLists,
                    holder.getBindingAdapterPosition());
        });
        holder.individualRadioBinding.btnDelete.setOnClickListener(view -> {
            // The position is read at click time. With rows 0, 1 and 2, deleting row 1 makes the
            // row bound at 2 report 1, so the get and remove below hit the right radio.
            int current = holder.getBindingAdapterPosition();
            // The listener is called before the removal, so it still gets the radio.
            mOnItemClickListener.onButtonClick(radioLists.get(current));
            radioLists.remove(current);
            // Removing a single item lets DefaultItemAnimator animate just this row and shift the
            // rows below without rebinding them.
            notifyItemRemoved(current);
        });
    }

    @Override
    public int getItemCount() {
        return radioLists.size();
    }

    public void setRadioLists(List<Radio> radioLists) {
        this.radioLists = radioLists;
        // The new list may differ anywhere, so every row is redrawn.
        notifyDataSetChanged();
    }

    static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        private IndividualFavoriteRadioBinding individualRadioBinding;

        public FavoriteViewHolder(IndividualFavoriteRadioBinding individualRadioBinding) {
            super(individualRadioBinding.getRoot());
            this.individualRadioBinding = individualRadioBinding;
        }
    }
}
