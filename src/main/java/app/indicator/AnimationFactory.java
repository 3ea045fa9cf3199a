/*
 * Lazily creates and caches one instance of each of nine animation kinds, and every instance
 * shares the listener given to the constructor. Each getter builds its animation on the first call
 * and returns the same object on every later call. As a result, callers reconfigure a shared
 * instance rather than receiving a fresh one. The listener may be null, and it is handed to each
 * animation exactly as received.
 */
package app.indicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.indicator.animation.ColorAnimation;
import app.indicator.animation.DropAnimation;
import app.indicator.animation.FillAnimation;
import app.indicator.animation.ScaleAnimation;
import app.indicator.animation.ScaleDownAnimation;
import app.indicator.animation.SlideAnimation;
import app.indicator.animation.SwapAnimation;
import app.indicator.animation.ThinWormAnimation;
import app.indicator.animation.WormAnimation;
import app.indicator.value.AnimationValue;

public class AnimationFactory {

    private WormAnimation wormAnimation;
    private ScaleAnimation scaleAnimation;
    private ScaleDownAnimation scaleDownAnimation;
    private DropAnimation dropAnimation;
    private SwapAnimation swapAnimation;
    private FillAnimation fillAnimation;
    private ColorAnimation colorAnimation;
    private SlideAnimation slideAnimation;
    private ThinWormAnimation thinWormAnimation;

    /**
     * Set only in the constructor, so every animation created later receives this same listener.
     */
    private AnimationListener listener;

    public AnimationFactory(@Nullable AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * This getter follows the pattern used by every getter below: the null check builds the
     * instance once, and later calls return it unchanged.
     */
    @NonNull
    public ColorAnimation getColorAnimation() {
        if (colorAnimation == null) {
            colorAnimation = new ColorAnimation(listener);
        }
        return colorAnimation;
    }

    @NonNull
    public DropAnimation getDropAnimation() {
        if (dropAnimation == null) {
            dropAnimation = new DropAnimation(listener);
        }
        return dropAnimation;
    }

    @NonNull
    public FillAnimation getFillAnimation() {
        if (fillAnimation == null) {
            fillAnimation = new FillAnimation(listener);
        }
        return fillAnimation;
    }

    @NonNull
    public ScaleAnimation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(listener);
        }
        return scaleAnimation;
    }

    @NonNull
    public ScaleDownAnimation getScaleDownAnimation() {
        if (scaleDownAnimation == null) {
            scaleDownAnimation = new ScaleDownAnimation(listener);
        }
        return scaleDownAnimation;
    }

    @NonNull
    public SlideAnimation getSlideAnimation() {
        if (slideAnimation == null) {
            slideAnimation = new SlideAnimation(listener);
        }
        return slideAnimation;
    }

    @NonNull
    public SwapAnimation getSwapAnimation() {
        if (swapAnimation == null) {
            swapAnimation = new SwapAnimation(listener);
        }
        return swapAnimation;
    }

    @NonNull
    public ThinWormAnimation getThinWormAnimation() {
        if (thinWormAnimation == null) {
            thinWormAnimation = new ThinWormAnimation(listener);
        }
        return thinWormAnimation;
    }

    @NonNull
    public WormAnimation getWormAnimation() {
        if (wormAnimation == null) {
            wormAnimation = new WormAnimation(listener);
        }
        return wormAnimation;
    }

    /**
     * The animations report their values through this callback. AnimationController also calls it
     * with null when the type is NONE.
     */
    public interface AnimationListener {
        void onUpdate(@Nullable AnimationValue value);
    }
}
