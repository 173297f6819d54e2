// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimatableManager {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoEntity animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }
    public Map<String, AnimationController<?>> getAnimationControllers() { return controllers; }
    /**
     * The tick method exists only in this stub, since GeckoLib runs controllers while rendering.
     */
    public void tick(boolean moving) { controllers.values().forEach(controller -> controller.process(moving)); }

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?> controller) { controllers.put(controller.getName(), controller); return this; }
    }
}
