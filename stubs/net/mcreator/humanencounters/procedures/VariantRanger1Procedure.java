// Stand-in for a Human Encounters procedure.
package net.mcreator.humanencounters.procedures;

import net.minecraft.world.entity.Entity;

public class VariantRanger1Procedure {
    public static boolean execute(Entity entity) {
        return entity.variant == 1;
    }
}
