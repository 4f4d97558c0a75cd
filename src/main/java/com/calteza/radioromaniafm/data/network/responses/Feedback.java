package com.calteza.radioromaniafm.data.network.responses;

/**
 * The server's answer to a report or a feedback message.
 */
public class Feedback {

    /**
     * Set by Gson from the "message" key; there is no setter.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
