/*
 * Checks the compatibility layer against stub game classes by calling PelmevioCompat and
 * RuntimeBridge directly and reading the state the stubs expose. Goal and shot tests prepare a
 * stub entity, then attach a MobPatch, whose constructor stores itself in the entity's patch
 * field, and read what the bridge left in the removal set or the patch. Output tests swap
 * System.out or System.err for a buffer and restore it in finally, so a failure cannot leave later
 * tests printing into it.
 */
package pelmevio.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.humanencounters.client.renderer.HumanRangerRenderer;
import net.mcreator.humanencounters.entity.HumanEntity;
import net.mcreator.humanencounters.entity.HumanRangerEntity;
import net.mcreator.humanencounters.entity.VandalEntity;
import net.mcreator.valarian_conquest.entity.ArcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

class PelmevioCompatTest {
    @Test
    void forgeConstructsTheModNamedInModsToml() throws Exception {
        // The greedy leading .* makes the regex capture the last modId="..." in the file, e.g.
        // modId="abc" gives abc; with no match the whole file comes back and the assertion fails.
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertEquals(modsToml.replaceAll("(?s).*modId=\"(\\w+)\".*", "$1"),
                PelmevioCompat.class.getAnnotation(Mod.class).value());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            PelmevioCompat.class.getConstructor().newInstance();
        } finally {
            System.setOut(out);
        }
        // trim drops the trailing line break, so the buffer must hold this one line and nothing
        // else.
        assertEquals("[PelmevioCompat] Compatibility beta 0.2.3 for Epic Fight 20.14.17 loaded",
                printed.toString().trim());
    }

    @Test
    void renderersDropOnlyTheirOwnSkinLayers() {
        HumanRangerRenderer renderer = new HumanRangerRenderer();
        // The stub constructor adds one anonymous object after the base class's "armor" entry;
        // only that added entry may go.
        RuntimeBridge.removeVariantOverlayLayers(renderer);
        assertEquals(List.of("armor"), renderer.f_115291_);
    }

    private static String texture(Entity entity, int variant) {
        entity.variant = variant;
        return String.valueOf(RuntimeBridge.variantTexture(entity));
    }

    @Test
    void variantProceduresPickTheTexture() {
        String textures = "human_encounters:textures/entities/";
        // Variant 0, which no variant procedure matches, still expects human_1.png and variant 3
        // expects human_4.png, so the file number runs one above the variant.
        assertEquals(textures + "human_4.png", texture(new HumanEntity(), 3));
        assertEquals(textures + "human_2.png", texture(new HumanRangerEntity(), 1));
        assertEquals(textures + "vandal_2.png", texture(new VandalEntity(), 1));
        assertEquals(textures + "human_1.png", texture(new HumanEntity(), 0));
        assertNull(RuntimeBridge.variantTexture(new Entity()));
    }

    private static Set<Object> removedGoals(Entity mob) {
        // An anonymous subclass, so the bridge must recognise subclasses of RangedAttackGoal, not
        // only the class itself.
        mob.goals.addAll(List.of(new RangedAttackGoal() { }, "wander"));
        MobPatch patch = new MobPatch(mob);
        Set<Object> removable = new HashSet<>();
        patch.selectGoalToRemove(removable);
        RuntimeBridge.preserveRangedGoals(patch, removable);
        return removable;
    }

    @Test
    void rangedMobsKeepTheirRangedAttackGoals() {
        assertEquals(Set.of("wander"), removedGoals(new HumanRangerEntity()));
        assertEquals(Set.of("wander"), removedGoals(new ArcherEntity()));
        assertEquals(2, removedGoals(new HumanEntity()).size());
    }

    private static Object playedShot(Entity shooter, Object item, boolean clientSide) {
        shooter.level.clientSide = clientSide;
        shooter.mainHand = new ItemStack(item);
        MobPatch patch = new MobPatch(shooter);
        RuntimeBridge.onRangedShot(shooter);
        return patch.played;
    }

    @Test
    void serverShotsPlayTheWeaponsAnimation() {
        assertEquals("biped_bow_shot", playedShot(new HumanRangerEntity(), "bow", false));
        // A CrossbowItem subclass must select the crossbow animation, while the held string "bow"
        // selects the bow one.
        assertEquals("biped_crossbow_shot", playedShot(new ArcherEntity(), new CrossbowItem() { }, false));
        assertNull(playedShot(new HumanRangerEntity(), "bow", true));
    }

    @Test
    void missingHostWarnsOnceAndTheGameGoesOn() {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            RuntimeBridge.onRangedShot(new HumanRangerEntity());
            RuntimeBridge.removeVariantOverlayLayers(new Object());
            RuntimeBridge.preserveRangedGoals(new Object(), new HashSet<>());
        } finally {
            System.setErr(err);
        }
        // After three calls stderr must hold exactly this line, and no call may throw, since an
        // exception would end the test before this check.
        assertEquals("[PelmevioCompat] Ranged integration unavailable: "
                + "java.lang.NoSuchFieldException: LivingEntityRenderer.layers", printed.toString().trim());
    }
}
