/*
 * Builds a rating form in code, with five whole stars, a comment box and an OK button, and reports
 * the outcome to one listener. A press with at least one star submits the rating and the comment;
 * a press with no stars reports a cancel. Setting a listener reports the view as shown right away.
 */
package com.helpshift.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Asks the user to rate the conversation: stars, an optional comment and a submit button.
 */
public class CSATView extends LinearLayout {

    public interface CSATListener {
        void onCSATSubmitted(int rating, String feedback);

        void onCSATCancelled();

        void onCSATShown();
    }

    private final RatingBar ratingBar;
    private final EditText feedback;
    private CSATListener listener;

    public CSATView(Context context) {
        this(context, null);
    }

    public CSATView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // A step of 1 keeps ratings whole, so the int cast below loses nothing: 3.0 becomes 3.
        ratingBar.setStepSize(1);
        feedback = new EditText(context);
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            // With no listener, the press is ignored and the entered values stay.
            if (listener == null) {
                return;
            }
            if (ratingBar.getRating() > 0) {
                listener.onCSATSubmitted((int) ratingBar.getRating(), feedback.getText().toString());
            } else {
                // Zero stars counts as a cancel even if a comment was typed, and the comment is
                // not passed on.
                listener.onCSATCancelled();
            }
        });
        addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(feedback, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(submit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The listener is told the view is shown when set.
     */
    public void setCSATListener(CSATListener listener) {
        this.listener = listener;
        // Every non-null set reports shown again, so setting a listener twice reports it twice.
        if (listener != null) {
            listener.onCSATShown();
        }
    }

    public void reset() {
        // Clears the stars and the comment; the listener is not told.
        ratingBar.setRating(0);
        feedback.setText("");
    }
}
