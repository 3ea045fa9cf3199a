/*
 * Selects, configures and runs one of several animations according to the current AnimationParams.
 * Each call to reset or setProgress rereads the params, dispatches on the animation type, gets
 * that type's animation from an AnimationFactory, and feeds it positions, colors, sizes and a
 * duration. It then either starts the animation or moves it to a stored progress. The factory
 * returns one cached instance per kind, so repeated calls reconfigure the same object. The last
 * configured animation is kept in animator so that endAnimation can finish it, and all output
 * flows to the listener given to the constructor.
 */
package app.indicator;

import androidx.annotation.NonNull;

import app.indicator.animation.Animation;
import app.indicator.animation.AnimationType;
import app.indicator.params.AnimationParams;
import app.indicator.params.Orientation;
import app.indicator.utils.PositionUtils;

public class AnimationController {

    @NonNull private AnimationFactory.AnimationListener listener;
    @NonNull private AnimationFactory factory;
    @NonNull private AnimationParams params;

    /**
     * Set to true by setProgress and to false by reset. Every start method checks it to choose
     * between seeking to progress and calling start.
     */
    private boolean interactive;
    /**
     * The value passed to Animation.progress in interactive mode. reset returns it to 0.
     */
    private float progress;

    /**
     * The animation configured most recently. It stays null until a type other than NONE runs, and
     * the NONE case leaves it unchanged.
     */
    private Animation animator;

    public AnimationController(
            @NonNull AnimationParams params,
            @NonNull AnimationFactory.AnimationListener listener) {

        this.factory = new AnimationFactory(listener);
        this.listener = listener;
        this.params = params;
    }

    /**
     * Reads the type on every call, so changing params between calls switches animations. NONE
     * creates no animation and sends a null value to the listener. A null type would make this
     * enum switch throw NullPointerException.
     */
    private void applyAnimationType() {
        AnimationType animationType = this.params.getAnimationType();

        switch (animationType) {
            case NONE:              listener.onUpdate(null); break;
            case COLOR:             startColorAnimation(); break;
            case SCALE:             startScaleAnimation(); break;
            case WORM:              startWormAnimation(); break;
            case FILL:              startFillAnimation(); break;
            case THIN_WORM:         startThinWormAnimation(); break;
            case DROP:              startDropAnimation(); break;
            case SWAP:              startSwapAnimation(); break;
            case SCALE_DOWN:        startScaleDownAnimation(); break;
            case SLIDE:             startSlideAnimation(); break;
        }
    }

    /**
     * Colors run from unselected to selected over the duration in params. No positions are
     * involved.
     */
    private void startColorAnimation() {
        int selectedColor = params.getSelectedColor();
        int unselectedColor = params.getUnselectedColor();
        long duration = params.getAnimationDuration();

        Animation colorAnimation = factory.getColorAnimation()
                .withColors(unselectedColor, selectedColor)
                .duration(duration);

        // In interactive mode the animation is moved to the stored progress instead of playing on
        // its own. Every start method below repeats this choice.
        if (interactive) {
            colorAnimation.progress(progress);
        } else {
            colorAnimation.start();
        }

        this.animator = colorAnimation;
    }

    /**
     * When params.isInteractiveAnimation() is true, the animation runs from the selected position
     * to the selecting position. Otherwise it runs from the last selected position to the selected
     * one. PositionUtils converts both into coordinates, which are stored in the locals named
     * width and height.
     */
    private void startDropAnimation() {
        int unselectedPosition = params.isInteractiveAnimation() ? params.getSelectedPosition() : params.getLastSelectedPosition();
        int selectedPosition = params.isInteractiveAnimation() ? params.getSelectingPosition() : params.getSelectedPosition();

        int width = PositionUtils.getCoordinate(params, unselectedPosition);
        int height = PositionUtils.getCoordinate(params, selectedPosition);

        int normalWidth = params.getPaddingTop();
        int normalHeight = params.getPaddingLeft();
        // Uses paddingTop when the orientation is HORIZONTAL and paddingLeft otherwise.
        int dotWidth = params.getOrientation() == Orientation.HORIZONTAL ? normalWidth : normalHeight;

        int radius = params.getRadius();
        long duration = params.getAnimationDuration();

        // For example, with radius 6 and dotWidth 4, withDrop receives 22 (6 * 3 + 4) and 10 (6 +
        // 4) after the two coordinates, followed by the radius itself.
        Animation dropAnimation = factory.getDropAnimation()
                .setDropDuration(duration)
                .withDrop(width, height, radius * 3 + dotWidth, radius + dotWidth, radius);

        if (interactive) {
            dropAnimation.progress(progress);
        } else {
            dropAnimation.start();
        }

        this.animator = dropAnimation;
    }

    /**
     * Passes both colors together with the radius and stroke width to the fill animation. Unlike
     * the position-based methods, it takes no coordinates.
     */
    private void startFillAnimation() {
        int selectedColor = params.getSelectedColor();
        int unselectedColor = params.getUnselectedColor();
        int radius = params.getRadius();
        int strokeWidth = params.getStroke();
        long duration = params.getAnimationDuration();

        Animation fillAnimation = factory.getFillAnimation()
                .withFill(unselectedColor, selectedColor, radius, strokeWidth)
                .duration(duration);

        if (interactive) {
            fillAnimation.progress(progress);
        } else {
            fillAnimation.start();
        }

        this.animator = fillAnimation;
    }

    /**
     * Both scale methods read the same colors, radius and scale factor, but they configure
     * separate cached instances through withScale and withScaleDown.
     */
    private void startScaleAnimation() {
        int selectedColor = params.getSelectedColor();
        int unselectedColor = params.getUnselectedColor();
        int radius = params.getRadius();
        float scaleFactor = params.getScaleFactor();
        long duration = params.getAnimationDuration();

        Animation scaleDownAnimation = factory.getScaleAnimation()
                .withScale(unselectedColor, selectedColor, radius, scaleFactor)
                .duration(duration);

        if (interactive) {
            scaleDownAnimation.progress(progress);
        } else {
            scaleDownAnimation.start();
        }

        this.animator = scaleDownAnimation;
    }

    private void startScaleDownAnimation() {
        int selectedColor = params.getSelectedColor();
        int unselectedColor = params.getUnselectedColor();
        int radius = params.getRadius();
        float scaleFactor = params.getScaleFactor();
        long duration = params.getAnimationDuration();

        Animation scaleDownAnimation = factory.getScaleDownAnimation()
                .withScaleDown(unselectedColor, selectedColor, radius, scaleFactor)
                .duration(duration);

        if (interactive) {
            scaleDownAnimation.progress(progress);
        } else {
            scaleDownAnimation.start();
        }

        this.animator = scaleDownAnimation;
    }

    /**
     * Chooses positions in the same way as the drop method. For example, with interactive
     * animation off, a last selected position of 1 and a selected position of 3, the animation
     * gets the coordinates for 1 and for 3, in that order.
     */
    private void startSlideAnimation() {
        int selectedPosition = params.isInteractiveAnimation() ? params.getSelectedPosition() : params.getLastSelectedPosition();
        int selectingPosition = params.isInteractiveAnimation() ? params.getSelectingPosition() : params.getSelectedPosition();

        int width = PositionUtils.getCoordinate(params, selectedPosition);
        int height = PositionUtils.getCoordinate(params, selectingPosition);
        long duration = params.getAnimationDuration();

        Animation slideAnimation = factory.getSlideAnimation()
                .withSlideCoordinates(width, height)
                .duration(duration);

        if (interactive) {
            slideAnimation.progress(progress);
        } else {
            slideAnimation.start();
        }

        this.animator = slideAnimation;
    }

    /**
     * Chooses its two coordinates exactly as the slide method does, but hands them to the swap
     * animation.
     */
    private void startSwapAnimation() {
        int selectedPosition = params.isInteractiveAnimation() ? params.getSelectedPosition() : params.getLastSelectedPosition();
        int selectingPosition = params.isInteractiveAnimation() ? params.getSelectingPosition() : params.getSelectedPosition();

        int width = PositionUtils.getCoordinate(params, selectedPosition);
        int height = PositionUtils.getCoordinate(params, selectingPosition);
        long duration = params.getAnimationDuration();

        Animation swapAnimation = factory.getSwapAnimation()
                .withSwapCoordinates(width, height)
                .duration(duration);

        if (interactive) {
            swapAnimation.progress(progress);
        } else {
            swapAnimation.start();
        }

        this.animator = swapAnimation;
    }

    /**
     * isRightSide compares indices, not coordinates. Going from 1 to 3 gives true, while going
     * from 3 to 1, or from 2 to 2, gives false.
     */
    private void startThinWormAnimation() {
        int selectedPosition = params.isInteractiveAnimation() ? params.getSelectedPosition() : params.getLastSelectedPosition();
        int selectingPosition = params.isInteractiveAnimation() ? params.getSelectingPosition() : params.getSelectedPosition();

        int startPosition = PositionUtils.getCoordinate(params, selectedPosition);
        int endPosition = PositionUtils.getCoordinate(params, selectingPosition);

        boolean isRightSide = selectingPosition > selectedPosition;
        int radius = params.getRadius();
        long duration = params.getAnimationDuration();

        Animation thinWormAnimation = factory.getThinWormAnimation()
                .withThinWormPositions(startPosition, endPosition, radius, isRightSide)
                .setThinWormDuration(duration);

        if (interactive) {
            thinWormAnimation.progress(progress);
        } else {
            thinWormAnimation.start();
        }

        this.animator = thinWormAnimation;
    }

    /**
     * Computes the same inputs as the thin worm method but configures the separate worm instance
     * through withWormPositions and setWormDuration.
     */
    private void startWormAnimation() {
        int selectedPosition = params.isInteractiveAnimation() ? params.getSelectedPosition() : params.getLastSelectedPosition();
        int selectingPosition = params.isInteractiveAnimation() ? params.getSelectingPosition() : params.getSelectedPosition();

        int startPosition = PositionUtils.getCoordinate(params, selectedPosition);
        int endPosition = PositionUtils.getCoordinate(params, selectingPosition);

        boolean isRightSide = selectingPosition > selectedPosition;
        int radius = params.getRadius();
        long duration = params.getAnimationDuration();

        Animation wormAnimation = factory.getWormAnimation()
                .withWormPositions(startPosition, endPosition, radius, isRightSide)
                .setWormDuration(duration);

        if (interactive) {
            wormAnimation.progress(progress);
        } else {
            wormAnimation.start();
        }

        this.animator = wormAnimation;
    }

    /**
     * Leaves interactive mode and zeroes progress before reapplying the type, so the newly
     * configured animation is started rather than moved to a position.
     */
    public void reset() {
        this.interactive = false;
        this.progress = 0f;
        applyAnimationType();
    }

    /**
     * Ends only the animation held in animator. Before any animation has been configured, it does
     * nothing.
     */
    public void endAnimation() {
        if (animator != null) {
            animator.end();
        }
    }

    /**
     * Each call reconfigures the animation from the current params and moves it to the given
     * progress. For example, calling it with 0.5 on a SLIDE type sets up the slide and calls
     * progress(0.5) instead of start().
     */
    public void setProgress(float progress) {
        this.interactive = true;
        this.progress = progress;
        applyAnimationType();
    }
}
