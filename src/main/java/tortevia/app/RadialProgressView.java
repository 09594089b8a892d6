/*
 * Draws a rotating circular progress arc that either spins and pulses endlessly or eases toward a
 * set fraction. onDraw centers a square of side size and draws the arc starting at radOffset with
 * sweep angle. It then calls advanceAnimation, which updates the rotation, scale, phase and
 * progress state and invalidates the view, so each frame schedules the next. The setters only
 * change fields that this loop reads, and setNoProgress picks between indeterminate and
 * determinate mode.
 */
package tortevia.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

public class RadialProgressView extends View {

    private float currentProgress;
    private long lastUpdateTime;
    private float radOffset;
    private float sideProgress;
    private float scaleMultiplier;
    private boolean isVisible;
    private float phaseTime;
    private boolean hasSelfAlpha;
    private float previousAngle;
    private boolean isIncreasing;
    private float angle;
    private boolean noProgress = true;
    private int size;
    private int progressColor = 0xff29a8ff;
    private float targetProgress;
    private RectF circleRect = new RectF();

    private AccelerateInterpolator accelerator = new AccelerateInterpolator();
    private DecelerateInterpolator decelerator = new DecelerateInterpolator();
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int duration;

    public RadialProgressView(Context context ){
        super(context);
        // Defaults to a 40dp diameter, but setSize later takes raw pixels, not dp.
        size = dp(40);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(dp(3));
        arcPaint.setColor(progressColor);
    }

    public void setUseSelfAlpha( boolean selfAlpha ) {
        hasSelfAlpha = selfAlpha;
    }

    @Keep
    @Override
    public void setAlpha( float alpha ) {
        super.setAlpha( alpha );
        if( hasSelfAlpha ){
            Drawable bg = getBackground();
            int bgAlpha = (int)(alpha * 255);
            if( bg != null ){
                bg.setAlpha( bgAlpha );
            }
            arcPaint.setAlpha( bgAlpha );
        }
    }

    public void setNoProgress( boolean value ){
        noProgress = value;
    }

    /**
     * Increases animate but decreases apply at once. With 0.3 shown, a value of 0.8 eases up over
     * 200 ms, while 0.1 lowers sideProgress straight to 0.1. Resetting duration restarts the ease
     * from the value now shown.
     */
    public void setProgress( float value ){
        targetProgress = value;
        if( sideProgress > value ){
            sideProgress = value;
        }
        currentProgress = sideProgress;
        duration = 0;
    }

    private void advanceAnimation(){
        long now = System.currentTimeMillis();
        long delta = now - lastUpdateTime;
        // Caps each step at 17 ms so the first frame (lastUpdateTime starts at 0) or a long pause
        // cannot jump the animation.
        if( delta > 17 ){
            delta = 17;
        }
        lastUpdateTime = now;
        // Rotates one full turn per 2000 ms, about 3.06 degrees per 17 ms step. Subtracting whole
        // circles keeps radOffset below 360.
        radOffset += 360 * delta / 2000.0f;
        int circles = (int) (radOffset/360);
        radOffset -= circles * 360;
        if( isVisible ){
            if( scaleMultiplier != 1.0f ){
                // Scale climbs to 1 in about 14 steps and falls to 0 in 25 steps of 0.04, clamped
                // at both ends.
                scaleMultiplier += 0.07272727f;
                if( scaleMultiplier > 1.0f ){
                    scaleMultiplier = 1.0f;
                }
            }
        } else {
            if( scaleMultiplier != 0.0f ){
                scaleMultiplier -= (17 / 425.0f);
                if( scaleMultiplier < 0.0f ){
                    scaleMultiplier = 0.0f;
                }
            }
        }

        if( noProgress ){
            // indeterminate mode: the arc alternately grows and shrinks while rotating
            if( scaleMultiplier == 0.0f ){
                // phaseTime counts the milliseconds of the current grow or shrink phase, capped
                // at 500.
                phaseTime += (delta);
                if( phaseTime >= 500.0f ){
                    phaseTime = 500.0f;
                }


                if( isIncreasing ){
                    // Growth runs the sweep from 4 to 270 degrees, and shrinking runs it from -266
                    // at phase start back to 4.
                    angle = 4 + 266 * ( accelerator.getInterpolation(phaseTime / 500.0f));
                } else {
                    angle = 4 - 270 * ( 1 - decelerator.getInterpolation(phaseTime / 500.0f));

                }
                // When growth ends, the start moves forward 270 and the sweep becomes -266. The
                // drawn arc covers nearly the same span but is now anchored at its leading end for
                // the shrink.
                if( phaseTime == 500.0f ){
                    if( isIncreasing ){
                        radOffset += 270;
                        angle = -266;
                    }
                    isIncreasing = !isIncreasing;
                    phaseTime = 0;
                }
            } else {
                // While scaling, phaseTime is frozen and the sweep is offset by the scale. Any
                // drop in sweep is added to radOffset, so start plus sweep, the arc's far end,
                // stays where it was.
                if( isIncreasing ){
                    float oldAngle = angle;
                    angle = 4 + 266 * ( accelerator.getInterpolation(phaseTime / 500.0f));
                    angle += 360 * scaleMultiplier;
                    if( oldAngle - angle > 0 ){
                        radOffset += (oldAngle - angle);
                    }
                } else {
                    float oldAngle = angle;
                    angle = 4 - 270 * ( 1 - decelerator.getInterpolation(phaseTime / 500.0f));
                    angle -= 364 * scaleMultiplier;
                    if( oldAngle - angle > 0 ){
                        radOffset += (oldAngle - angle);
                    }
                }
            }
        } else {
            // determinate mode: animate towards the target progress over 200 ms
            float diff = targetProgress - currentProgress;
            // Only upward gaps animate, because setProgress already clamps downward ones. Going
            // from 0.2 to 0.6, after 100 ms decelerate(0.5) is 0.75, giving 0.2 + 0.4 * 0.75 =
            // 0.5; at 200 ms it snaps to the target.
            if( diff > 0 ){
                duration += delta;
                if( duration >= 200 ){
                    sideProgress = currentProgress = targetProgress;
                    duration = 0;
                } else {
                    sideProgress = currentProgress + diff * decelerator.getInterpolation(duration / 200.0f);
                }
            }
            // Keeps a 4 degree dot at zero progress; a progress of 0.5 gives 180 degrees.
            angle = Math.max(4, 360 * sideProgress);
        }

        // Since onDraw calls this method, invalidating here keeps frames coming, and
        // setStrokeWidth and setProgressColor rely on that to show their change.
        invalidate();
    }

    public void setSize(int size){
        this.size = size;
        invalidate();
    }

    public void setStrokeWidth(float value){
        arcPaint.setStrokeWidth(dp(value));
    }

    public void setProgressColor(int color){
        progressColor = color;
        arcPaint.setColor(progressColor);
    }

    @Override
    protected void onDraw( Canvas canvas ){
        // Centers the circle horizontally from the width and vertically from the height.
        int left = (getMeasuredWidth() - size) / 2;
        int startLeft = (getMeasuredHeight() - size) / 2;
        circleRect.set(left, startLeft, left + size, startLeft + size);
        canvas.drawArc(circleRect, radOffset, previousAngle = angle, false, arcPaint);
        advanceAnimation();
    }

    /**
     * Truncates toward zero, so density 2.75 times 3 gives 8 px.
     */
    private int dp(float value) {
        return (int) (getContext().getResources().getDisplayMetrics().density * value);
    }

}
