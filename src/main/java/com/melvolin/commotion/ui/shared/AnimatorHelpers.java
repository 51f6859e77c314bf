/*
 * Builds paired horizontal slide animations in which one view enters while another leaves, and the
 * two public methods differ only in the sign of the distance.
 */
package com.melvolin.commotion.ui.shared;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimatorHelpers {

    /**
     * Both animators share the set's duration and ease-in-out interpolator. With distance 100,
     * viewIn moves from translationX 100 to 0 while viewOut moves from 0 to -100, so both slide
     * left.
     */
    private static AnimatorSet getSlideAnimator(View viewIn, View viewOut, float distance,long duration, Animator.AnimatorListener listener) {
        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator inAnimator=ObjectAnimator.ofPropertyValuesHolder(
                viewIn,
                PropertyValuesHolder.ofFloat("translationX",distance,0f));
        ObjectAnimator outAnimator=ObjectAnimator.ofPropertyValuesHolder(
                viewOut,
                PropertyValuesHolder.ofFloat("translationX",0f,-distance));
        animatorSet.playTogether(inAnimator,outAnimator);
        if(listener!=null)
            animatorSet.addListener(listener);
        return animatorSet;
    }

    public static AnimatorSet getSlideLeftAnimator(View viewIn, View viewOut, float distance, long duration, Animator.AnimatorListener listener) {
        return getSlideAnimator(viewIn,viewOut,distance,duration,listener);
    }

    public static AnimatorSet getSlideRightAnimator(View viewIn, View viewOut, float distance, long duration, Animator.AnimatorListener listener) {
        // Negates the distance: with 100, viewIn goes from -100 to 0 and viewOut from 0 to 100, so
        // both slide right.
        return getSlideAnimator(viewIn,viewOut,-distance,duration,listener);
    }
}
