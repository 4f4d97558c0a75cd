/*
 * An IOException whose message is always the fixed text "No connectivity exception".
 */
package com.calteza.radioromaniafm.data.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
