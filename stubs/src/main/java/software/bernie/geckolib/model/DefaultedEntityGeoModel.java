// Stand-in for GeckoLib.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

public class DefaultedEntityGeoModel<T> {
    private final ResourceLocation assetSubpath;
    private final boolean turnsHead;

    public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
        this.assetSubpath = assetSubpath;
        this.turnsHead = turnsHead;
    }

    /**
     * Only reports the flag, while GeckoLib's model itself rotates the head bone when it is set.
     */
    public boolean turnsHead() { return turnsHead; }

    private ResourceLocation path(String folder, String extension) {
        return ResourceLocation.fromNamespaceAndPath(assetSubpath.getNamespace(), folder + "/entity/" + assetSubpath.getPath() + extension);
    }

    public ResourceLocation getModelResource(T animatable) { return path("geo", ".geo.json"); }
    public ResourceLocation getTextureResource(T animatable) { return path("textures", ".png"); }
    public ResourceLocation getAnimationResource(T animatable) { return path("animations", ".animation.json"); }
}
