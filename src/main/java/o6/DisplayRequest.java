package o6;

import android.app.Activity;

import r6.BindingWrapper;

// A request to show a message on an activity through a display.
public final class DisplayRequest {
    public final MessageDisplay display;
    public final BindingWrapper message;
    public final Activity activity;

    /**
     * All three are fixed, so showing the message on another activity needs a new request.
     */
    public DisplayRequest(MessageDisplay display, BindingWrapper message, Activity activity) {
        this.display = display;
        this.message = message;
        this.activity = activity;
    }
}
