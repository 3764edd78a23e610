// Stand-in for Valarian Conquest's Archer.
package net.mcreator.valarian_conquest.entity;

import net.minecraft.world.entity.Entity;

public class ArcherEntity extends Entity {
    public void m_6504_(Entity target, float power) {
    }
}
