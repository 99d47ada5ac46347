package com.mibetor.artvision.Model;

import java.util.Date;

/**
 * One feedback sent from the feedback screen: the text, the sender's email (may be empty) and the
 * date the screen was opened. It is stored through its getters as the fields text, email and date.
 */
public class ModelFeedback {
    String text;
    String email;
    Date date;

    public ModelFeedback(String text, String email, Date date) {
        this.text = text;
        this.email = email;
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public String getEmail() {
        return email;
    }

    public Date getDate() {
        return date;
    }
}
