// Stand-in for a Human Encounters renderer.
package net.mcreator.humanencounters.client.renderer;

import net.mcreator.humanencounters.entity.VandalEntity;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class VandalRenderer extends LivingEntityRenderer {
    public VandalRenderer() {
        // A plain object; Minecraft's layers are RenderLayer instances.
        f_115291_.add(new Object() { });
    }

    public ResourceLocation getTextureLocation(VandalEntity entity) {
        return new ResourceLocation("human_encounters:textures/entities/vandal_1.png");
    }
}
