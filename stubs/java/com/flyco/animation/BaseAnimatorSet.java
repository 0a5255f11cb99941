// Stand-in for the FlycoAnimation library's BaseAnimatorSet: an animation played on a view.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 300;

    protected abstract Animator[] getAnimators(View view);

    public void playOn(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(getAnimators(view));
        set.setDuration(duration);
        set.start();
    }
}
