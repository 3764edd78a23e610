// Stand-in for a Human Encounters renderer.
package net.mcreator.humanencounters.client.renderer;

import net.mcreator.humanencounters.entity.HumanRangerEntity;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class HumanRangerRenderer extends LivingEntityRenderer {
    public HumanRangerRenderer() {
        // Adds a plain object; Minecraft layers are RenderLayer instances.
        f_115291_.add(new Object() { });
    }

    public ResourceLocation getTextureLocation(HumanRangerEntity entity) {
        return new ResourceLocation("human_encounters:textures/entities/human_1.png");
    }
}
