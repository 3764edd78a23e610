// Stand-in for Minecraft's living entity renderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

public class LivingEntityRenderer {
    /**
     * This list is public and starts with "armor", unlike Minecraft's protected layers list, which
     * starts empty.
     */
    public final List<Object> f_115291_ = new ArrayList<>(List.of("armor"));
}
