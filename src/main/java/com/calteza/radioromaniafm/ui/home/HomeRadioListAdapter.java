/*
 * RecyclerView adapter that shows radios through a data-bound row layout. Each row tints its
 * favourite icon red or default according to the radio's favourite flag. Tapping a row passes the
 * whole list and the position to the listener. Tapping the icon flips the flag, retints the icon
 * and reports the radio to the listener. setAdditionalData swaps the list and redraws.
 */
package com.calteza.radioromaniafm.ui.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.databinding.IndividualRadioBinding;
import com.calteza.radioromaniafm.ui.OnItemClickListener;

import java.util.List;

public class HomeRadioListAdapter extends RecyclerView.Adapter<HomeRadioListAdapter.HomeListViewHolder> {

    private List<Radio> radioLists;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Used only to resolve tint colours.
     */
    private Context context;

    public HomeRadioListAdapter(Context context, List<Radio> radioLists,
                                OnItemClickListener onItemClickListener) {
        this.radioLists = radioLists;
        this.mOnItemClickListener = onItemClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public HomeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        IndividualRadioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.individual_radio, parent, false);
        return new HomeRadioListAdapter.HomeListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeListViewHolder holder, final int position) {

        Radio radio = radioLists.get(position);
        // The tint is set on every bind because holders are recycled and would otherwise keep the
        // previous radio's colour.
        holder.individualRadioBinding.favImage.setColorFilter(ContextCompat.getColor(context, radio.isInFavorite() ? R.color.colorAlertRed : R.color.colorTabDefaultText), PorterDuff.Mode.SRC_IN);
        holder.individualRadioBinding.setRadio(radio);

        // The position captured at bind time indexes into the list passed along, so the listener
        // can play from that entry.
        holder.individualRadioBinding.getRoot().setOnClickListener(
                view -> mOnItemClickListener.onHolderClick(view.getContext(), radioLists, position));

        // The radio captured at bind is the same object as radioLists.get(position) while the list
        // is unchanged. A false flag becomes true and the icon turns red, then the listener
        // receives the radio carrying its new flag.
        holder.individualRadioBinding.favImage.setOnClickListener(view -> {
            radioLists.get(position).setInFavorite(!radio.isInFavorite());
            holder.individualRadioBinding.favImage.setColorFilter(ContextCompat.getColor(context, radioLists.get(position).isInFavorite() ? R.color.colorAlertRed : R.color.colorTabDefaultText), PorterDuff.Mode.SRC_IN);
            // Rebinds the row so the data-bound views pick up the changed radio.
            notifyItemChanged(position);
            mOnItemClickListener.onButtonClick(radioLists.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return radioLists.size();
    }

    static class HomeListViewHolder extends RecyclerView.ViewHolder {

        private IndividualRadioBinding individualRadioBinding;

        public HomeListViewHolder(IndividualRadioBinding individualRadioBinding) {
            super(individualRadioBinding.getRoot());
            this.individualRadioBinding = individualRadioBinding;
        }
    }

    /**
     * Replaces the list reference rather than appending, so callers pass the complete list to
     * show.
     */
    public void setAdditionalData(List<Radio> radiosList) {
        this.radioLists = radiosList;
        notifyDataSetChanged();
    }
}
