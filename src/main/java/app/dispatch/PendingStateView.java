package app.dispatch;

import android.content.Context;
import android.view.View;

// A view with a pending state H that is cleared before its drawable state is refreshed.
public class PendingStateView extends View {
    public Object H;

    public PendingStateView(Context context) {
        super(context);
    }

    // Public so the dispatch task can refresh it.
    @Override
    public void drawableStateChanged() {
        // This only widens visibility; the refresh itself is done by the superclass.
        super.drawableStateChanged();
    }
}
