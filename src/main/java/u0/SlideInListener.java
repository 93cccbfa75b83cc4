package u0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

// Once view a is placed above its spot, slides and fades it in over the system's long animation time.
public final class SlideInListener extends AnimatorListenerAdapter {
    public final View a;
    public final Application b;

    public SlideInListener(View a, Application b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a.animate().setListener(null).translationX(0.0F).translationY(0.0F).alpha(1.0F)
                .setDuration(b.getResources().getInteger(android.R.integer.config_longAnimTime));
    }
}
