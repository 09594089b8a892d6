// Stand-in for the Glide image slider: shows the slides added to it one at a time and moves on to the
// next every setDuration milliseconds while it is attached to a window.
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.slidertypes.BaseSliderView;

public class SliderLayout extends FrameLayout {
    public enum Transformer { Default }

    public enum PresetIndicators { Center_Bottom }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::showNext;
    private long duration = 4000;
    private int current;
    private Transformer transformer;
    private PresetIndicators indicator;
    private DescriptionAnimation animation;
    private boolean stopCyclingWhenTouch;

    public SliderLayout(Context context) {
        super(context);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        View view = slider.getView();
        view.setVisibility(getChildCount() == current ? VISIBLE : GONE);
        addView(view);
    }

    /**
     * Stored but never applied in this stub, as are the indicator and the animation; the library
     * uses them to animate slide changes and to draw the page indicator.
     */
    public void setPresetTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setPresetIndicator(PresetIndicators indicator) {
        this.indicator = indicator;
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        this.animation = animation;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The flag is only stored here, so touching never stops the cycling, unlike the library.
     */
    public void stopCyclingWhenTouch(boolean stop) {
        stopCyclingWhenTouch = stop;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(cycle, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void showNext() {
        if (getChildCount() > 0) {
            getChildAt(current).setVisibility(GONE);
            current = (current + 1) % getChildCount();
            getChildAt(current).setVisibility(VISIBLE);
        }
        handler.postDelayed(cycle, duration);
    }
}
