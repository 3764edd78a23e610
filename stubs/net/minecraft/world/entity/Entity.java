// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Entity {
    /**
     * Minecraft's Entity has no such field.
     */
    public int variant;
    public final Level level = new Level();
    public ItemStack mainHand;
    public final List<Object> goals = new ArrayList<>();
    public Object patch;

    public Level m_9236_() {
        return level;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }
}
