/*
 * Injects at the end of Epic Fight's MobPatch.selectGoalToRemove and hands the patch and its
 * removable goal set to RuntimeBridge.preserveRangedGoals, which removes ranged attack goals from
 * that set for two archer entity types.
 */
package pelmevio.compat.mixin;

import pelmevio.compat.RuntimeBridge;

import java.util.Set;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "yesman.epicfight.world.capabilities.entitypatch.MobPatch", remap = false)
public abstract class RangedGoalsMixin {
    @Inject(method = "selectGoalToRemove", at = @At("TAIL"), require = 1, remap = false)
    private void pelmevio$preserveRangedGoals(Set<?> removable, CallbackInfo ci) {
        RuntimeBridge.preserveRangedGoals(this, removable);
    }
}
