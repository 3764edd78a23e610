/*
 * Hooks three renderer classes. After each constructor it strips the renderer's nested-class
 * layers, and at the start of getTextureLocation it asks RuntimeBridge for a variant texture.
 */
package pelmevio.compat.mixin;

import pelmevio.compat.RuntimeBridge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = {
        "net.mcreator.humanencounters.client.renderer.HumanRenderer",
        "net.mcreator.humanencounters.client.renderer.HumanRangerRenderer",
        "net.mcreator.humanencounters.client.renderer.VandalRenderer"
}, remap = false)
public abstract class VariantTextureMixin {
    @Inject(method = "<init>", at = @At("TAIL"), require = 1, remap = false)
    private void pelmevio$removeDuplicateSkins(CallbackInfo ci) {
        RuntimeBridge.removeVariantOverlayLayers(this);
    }

    // cancellable = true is what lets setReturnValue end the original method with the variant
    // texture; @Coerce lets the handler take the entity as Object, so no compile-time entity type
    // is needed, and a null result lets the original method run.
    @Inject(method = "getTextureLocation", at = @At("HEAD"), cancellable = true,
            require = 1, remap = false)
    private void pelmevio$variantTexture(@Coerce Object entity,
                                         CallbackInfoReturnable<Object> result) {
        Object texture = RuntimeBridge.variantTexture(entity);
        if (texture != null) {
            result.setReturnValue(texture);
        }
    }
}
