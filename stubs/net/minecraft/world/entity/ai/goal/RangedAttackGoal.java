// Stand-in for Minecraft's ranged attack goal.
package net.minecraft.world.entity.ai.goal;

public class RangedAttackGoal {
}
