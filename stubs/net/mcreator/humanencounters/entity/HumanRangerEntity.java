// Stand-in for Human Encounters' Human Ranger.
package net.mcreator.humanencounters.entity;

import net.minecraft.world.entity.Entity;

public class HumanRangerEntity extends Entity {
    public void m_6504_(Entity target, float power) {
    }
}
