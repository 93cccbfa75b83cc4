package app.dispatch;

import android.content.Context;
import android.view.View;

// A view with a pending state H that is cleared before its drawable state is refreshed.
public class e0_2 extends View {
    public Object H;

    public e0_2(Context context) {
        super(context);
    }

    // Public so the dispatch task can refresh it.
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
