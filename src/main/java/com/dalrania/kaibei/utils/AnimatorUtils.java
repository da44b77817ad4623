/*
 * Chains ValueAnimators so each one plays forward and back, the next starts when the previous one
 * turns around, and the end of the last one restarts the first, which gives an endless loop.
 * sequentialAnimators configures the animators and attaches an AnimatorListenerWrapper to each
 * one. Each wrapper holds the first and next animators and reacts to repeat and end events. One
 * static listener, shared by every chain, is told each time the loop wraps around. The caller must
 * start the first animator itself.
 */
package com.dalrania.kaibei.utils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Animator 序列动画工具类
 */
public class AnimatorUtils {

    /**
     * Shared by every chain set up through this class, so a later setSequentialListener call
     * replaces it for all of them.
     */
    private static OnSequentialRepeatListener mListener;

    /**
     * 设置ValueAnimator 循环执行 达到了设置 repeatCount 的效果
     *
     * @param animators
     */
    public static void sequentialAnimators(ValueAnimator... animators){

        // The array must hold at least one animator, or this index throws. With three animators A,
        // B and C, each taking 800 ms per pass: A turns at 800 ms and starts B, B turns at 1600 ms
        // and starts C, and C finishes at 3200 ms and restarts A.
        ValueAnimator fistAnimator = animators[0];

        for(int i = 0; i < animators.length; i++){

            ValueAnimator animator = animators[i];

            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setDuration(800);
            // One repeat in REVERSE mode means one forward pass then one backward pass, so
            // onAnimationRepeat fires once per run, at the turning point.
            animator.setRepeatCount(1);

            ValueAnimator nextAnimator = null;
            if (i + 1 < animators.length){
                nextAnimator = animators[i + 1];
            }

            // 0 marks a link that hands over to nextAnimator. Only the last index gets
            // SEQUENTIAL_END, so a single animator restarts itself.
            int flag = 0;
            if (i == animators.length - 1)
                flag = AnimatorListenerWrapper.SEQUENTIAL_END;

            // Listeners accumulate, so calling this again on the same animators adds a second
            // wrapper, and each hand-over then calls start twice.
            animator.addListener(new AnimatorListenerWrapper(fistAnimator, nextAnimator, flag));
        }
    }

    public static void setSequentialListener(OnSequentialRepeatListener listener){
        mListener = listener;
    }

    public interface OnSequentialRepeatListener{
        void onSequentialRepeat();
    }

    static class AnimatorListenerWrapper implements Animator.AnimatorListener{

        private static final int SEQUENTIAL_END = 1;
        private final ValueAnimator mValueAnimator;
        private final ValueAnimator mFistAnimator;
        private final int mFlag;

        public AnimatorListenerWrapper(ValueAnimator fistAnimator, ValueAnimator valueAnimator, int flag){
            mValueAnimator = valueAnimator;
            mFistAnimator = fistAnimator;
            mFlag = flag;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only the end of the last animator closes the loop by restarting the first, then it
            // notifies the shared listener if one is set.
            if (mFlag == SEQUENTIAL_END){
                mFistAnimator.start();

                if (mListener != null)
                    mListener.onSequentialRepeat();
            }

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // The last animator's nextAnimator is null, so this flag check is what keeps it from
            // being started here.
            if (mFlag != SEQUENTIAL_END)
                mValueAnimator.start();
        }
    }
}
