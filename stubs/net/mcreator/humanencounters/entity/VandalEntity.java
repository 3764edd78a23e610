// Stand-in for Human Encounters' Vandal.
package net.mcreator.humanencounters.entity;

import net.minecraft.world.entity.Entity;

public class VandalEntity extends Entity {
}
