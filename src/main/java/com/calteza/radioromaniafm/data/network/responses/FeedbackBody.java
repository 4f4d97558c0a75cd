/*
 * Immutable request body; by default Gson writes its three fields as JSON keys name, email and
 * message.
 */
package com.calteza.radioromaniafm.data.network.responses;

/**
 * The JSON body sent with a feedback message.
 */
public class FeedbackBody {

    private String name;
    private String email;
    private String message;

    public FeedbackBody(String name, String email, String message) {
        this.name = name;
        this.email = email;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }
}
