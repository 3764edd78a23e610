// Stand-in for Human Encounters' Human.
package net.mcreator.humanencounters.entity;

import net.minecraft.world.entity.Entity;

public class HumanEntity extends Entity {
}
