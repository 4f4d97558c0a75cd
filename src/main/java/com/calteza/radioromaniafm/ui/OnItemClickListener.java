/*
 * Callbacks a radio list row sends to its host, for a click on the row or on its button.
 */
package com.calteza.radioromaniafm.ui;

import android.content.Context;

import com.calteza.radioromaniafm.data.network.responses.Radio;

import java.util.List;

public interface OnItemClickListener {

    void onHolderClick(Context context, List<Radio> radios, int position);

    void onButtonClick(Radio radio);
}
