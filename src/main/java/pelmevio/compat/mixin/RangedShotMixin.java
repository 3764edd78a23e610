/*
 * Appends a call to RuntimeBridge.onRangedShot at the end of m_6504_ in two ranged entity classes,
 * so their Epic Fight patch plays a bow or crossbow shot animation; require = 1 makes a missing
 * target method fail at load.
 */
package pelmevio.compat.mixin;

import pelmevio.compat.RuntimeBridge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = {
        "net.mcreator.humanencounters.entity.HumanRangerEntity",
        "net.mcreator.valarian_conquest.entity.ArcherEntity"
}, remap = false)
public abstract class RangedShotMixin {
    @Inject(method = "m_6504_", at = @At("TAIL"), require = 1, remap = false)
    private void pelmevio$animateShot(CallbackInfo ci) {
        RuntimeBridge.onRangedShot(this);
    }
}
