// Stand-in for the game, calling RuntimeBridge where the mixins would.
package net.minecraft.client.main;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.humanencounters.client.renderer.HumanRangerRenderer;
import net.mcreator.humanencounters.client.renderer.HumanRenderer;
import net.mcreator.humanencounters.client.renderer.VandalRenderer;
import net.mcreator.humanencounters.entity.HumanEntity;
import net.mcreator.humanencounters.entity.HumanRangerEntity;
import net.mcreator.humanencounters.entity.VandalEntity;
import net.mcreator.valarian_conquest.entity.ArcherEntity;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import pelmevio.compat.PelmevioCompat;
import pelmevio.compat.RuntimeBridge;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class Main {
    /**
     * Unlike Minecraft's client entry point, which parses launch options and starts the game, this
     * reads three integer variants from args (fewer than three throws) and prints layers,
     * textures, kept goals and played animations.
     */
    public static void main(String[] args) throws Exception {
        PelmevioCompat.class.getConstructor().newInstance();
        HumanRangerEntity ranger = new HumanRangerEntity();
        ArcherEntity archer = new ArcherEntity();
        Entity[] mobs = {new HumanEntity(), ranger, new VandalEntity()};
        LivingEntityRenderer[] renderers = {new HumanRenderer(), new HumanRangerRenderer(), new VandalRenderer()};
        for (int i = 0; i < 3; i++) {
            mobs[i].variant = Integer.parseInt(args[i]);
            RuntimeBridge.removeVariantOverlayLayers(renderers[i]);
            System.out.println(renderers[i].f_115291_ + " " + RuntimeBridge.variantTexture(mobs[i]));
        }
        for (Entity mob : new Entity[] {ranger, archer, mobs[0]}) {
            mob.goals.add(new RangedAttackGoal());
            mob.goals.add("wander");
            MobPatch patch = new MobPatch(mob);
            Set<Object> removable = new HashSet<>();
            patch.selectGoalToRemove(removable);
            RuntimeBridge.preserveRangedGoals(patch, removable);
            mob.goals.removeAll(removable);
            System.out.println(mob.getClass().getSimpleName() + " keeps " + mob.goals.stream()
                    .map(goal -> goal instanceof RangedAttackGoal ? "ranged attack" : goal).toList());
        }
        ranger.mainHand = new ItemStack("bow");
        ranger.m_6504_(archer, 1.0F);
        RuntimeBridge.onRangedShot(ranger);
        archer.mainHand = new ItemStack(new CrossbowItem());
        archer.m_6504_(ranger, 1.0F);
        RuntimeBridge.onRangedShot(archer);
        System.out.println(((MobPatch) ranger.patch).played + " " + ((MobPatch) archer.patch).played);
    }
}
