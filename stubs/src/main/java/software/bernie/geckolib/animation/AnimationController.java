// Stand-in for GeckoLib (blending is drawing, which the stand-in does not do).
package software.bernie.geckolib.animation;

public class AnimationController<T> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    /**
     * The animatable argument is dropped here, while GeckoLib's controller keeps it.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }
    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }

    void process(boolean moving) {
        if (handler.handle(new AnimationState<>(moving, this)) == PlayState.STOP) currentAnimation = null;
    }

    public interface AnimationStateHandler<A> {
        PlayState handle(AnimationState<A> state);
    }
}
