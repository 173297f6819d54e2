// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

/**
 * Carries only the moving flag, while GeckoLib's state also has limb swing and partial tick.
 */
public class AnimationState<T> {
    private final boolean moving;
    private final AnimationController<T> controller;

    AnimationState(boolean moving, AnimationController<T> controller) { this.moving = moving; this.controller = controller; }
    public boolean isMoving() { return moving; }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
