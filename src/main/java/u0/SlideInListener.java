package u0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

// Once the view is placed above its spot, slides and fades it in over the system's long animation time.
public final class SlideInListener extends AnimatorListenerAdapter {
    public final View view;
    public final Application application;

    public SlideInListener(View view, Application application) {
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the listener first keeps this callback from running again when the new
        // animation ends.
        view.animate().setListener(null).translationX(0.0F).translationY(0.0F).alpha(1.0F)
                .setDuration(application.getResources().getInteger(android.R.integer.config_longAnimTime));
    }
}
