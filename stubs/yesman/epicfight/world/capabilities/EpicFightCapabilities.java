// Stand-in for Epic Fight's capability lookup.
package yesman.epicfight.world.capabilities;

import net.minecraft.world.entity.Entity;

public class EpicFightCapabilities {
    public static Object getEntityPatch(Entity entity, Class<?> type) {
        return type.isInstance(entity.patch) ? entity.patch : null;
    }
}
