/*
 * Shows a row of dots that bounce one after another in an endless loop. The constructor inflates
 * the dot layout and builds one animator per child of the dots container, all held in a single
 * set. show() starts that set and hide() cancels it.
 */
package com.quanorix.myeset.shared.presentation.progress;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import binding.DotBounceProgressBinding;

import interpolator.DotInterpolator;

public class DotBounceProgressView extends FrameLayout {
    private AnimatorSet animatorSet;

    public DotBounceProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotBounceProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimators(context);
    }

    private void initAnimators(Context context) {
        // Passing this as parent with attach set to true adds the inflated layout as a child of
        // this frame.
        DotBounceProgressBinding binder = DotBounceProgressBinding.inflate(LayoutInflater.from(context), this, true);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < binder.dots.getChildCount(); i++) {
            // With only one value given, each animator starts from the dot's current translationY
            // and moves it to 90 pixels.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(binder.dots.getChildAt(i), "translationY", new float[]{90.0f});
            animator.setDuration(900);
            // 400f / 900 is about 0.444, which is 400 ms of the 900 ms cycle given as a fraction.
            animator.setInterpolator(new DotInterpolator(400f / 900));
            // The dots keep bouncing until hide() cancels the set.
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            // Stagger each dot so they bounce one after another
            animator.setStartDelay(200 * (i + 1));
            animators.add(animator);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void hide() {
        setVisibility(INVISIBLE);
        animatorSet.cancel();
    }

    public void show() {
        setVisibility(VISIBLE);
        animatorSet.start();
    }
}
