// Stand-in for Minecraft's crossbow.
package net.minecraft.world.item;

public class CrossbowItem {
}
