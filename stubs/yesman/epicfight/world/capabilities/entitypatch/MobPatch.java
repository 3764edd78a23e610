// Stand-in for Epic Fight's mob patch.
package yesman.epicfight.world.capabilities.entitypatch;

import java.util.Set;

import net.minecraft.world.entity.Entity;

public class MobPatch {
    private final Entity original;
    public Object played;

    public MobPatch(Entity original) {
        this.original = original;
        original.patch = this;
    }

    public Entity getOriginal() {
        return original;
    }

    public void selectGoalToRemove(Set<Object> removable) {
        removable.addAll(original.goals);
    }

    public void playAnimationSynchronized(Object animation, float transitionTime) {
        // Only records it, where Epic Fight plays and syncs it.
        played = animation;
    }
}
