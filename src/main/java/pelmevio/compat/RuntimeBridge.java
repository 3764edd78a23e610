/*
 * Holds the reflective work behind the mixins. It strips a renderer's own nested-class layers,
 * keeps ranged attack goals for two archer entity types, picks a variant texture from procedure
 * results, and plays an Epic Fight shot animation after a ranged attack. Every foreign type and
 * member is reached by name at run time, so this code compiles without those mods present. Each
 * public method catches ReflectiveOperationException and passes it to warn, which shares the
 * warned flag across all methods.
 */
package pelmevio.compat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

public final class RuntimeBridge {
    /**
     * Set by the first warn call and never cleared, so only one failure per run is printed;
     * volatile makes the write visible to other threads.
     */
    private static volatile boolean warned;

    private RuntimeBridge() {
    }

    /**
     * Walks from the renderer's runtime class up through each superclass, because getDeclaredField
     * does not see inherited fields, then filters the found list in place.
     */
    public static void removeVariantOverlayLayers(Object renderer) {
        try {
            Field layers = null;
            for (Class<?> type = renderer.getClass(); type != null; type = type.getSuperclass()) {
                try {
                    layers = type.getDeclaredField("f_115291_");
                    break;
                } catch (NoSuchFieldException ignored) {
                }
            }
            // Reaching the top of the chain without a match leaves layers null; throwing sends
            // that case to warn like any other reflective failure, and no layer is removed.
            if (layers == null) {
                throw new NoSuchFieldException("LivingEntityRenderer.layers");
            }
            // The prefix comes from the mixin target's runtime class, so for HumanRenderer a layer
            // of class HumanRenderer$1 is removed, while HumanRendererLayer, lacking the '$',
            // stays.
            layers.setAccessible(true);
            // Layers declared as nested classes of the renderer itself are dropped
            String fixedSkinLayerPrefix = renderer.getClass().getName() + '$';
            ((List<?>) layers.get(renderer)).removeIf(layer ->
                    layer.getClass().getName().startsWith(fixedSkinLayerPrefix));
        } catch (ReflectiveOperationException exception) {
            warn(exception);
        }
    }

    /**
     * Runs on the patch's removable goal set; for the two ranged entity types it takes out every
     * goal whose class is or extends RangedAttackGoal, and other types or a null original leave
     * the set unchanged.
     */
    public static void preserveRangedGoals(Object patch, Set<?> removable) {
        try {
            Object original = patch.getClass().getMethod("getOriginal").invoke(patch);
            if (original == null) {
                return;
            }
            String type = original.getClass().getName();
            // Exact name match, so a subclass of either entity type does not qualify.
            if (!type.equals("net.mcreator.humanencounters.entity.HumanRangerEntity")
                    && !type.equals("net.mcreator.valarian_conquest.entity.ArcherEntity")) {
                return;
            }
            removable.removeIf(goal -> derivesFrom(goal.getClass(),
                    "net.minecraft.world.entity.ai.goal.RangedAttackGoal"));
        } catch (ReflectiveOperationException exception) {
            warn(exception);
        }
    }

    /**
     * Checks the type itself and then each superclass by name; interfaces are never examined.
     */
    private static boolean derivesFrom(Class<?> type, String name) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            if (current.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps three entity classes to a procedure prefix, a procedure count and a texture prefix; any
     * other class returns null so the renderer keeps its own texture.
     */
    public static Object variantTexture(Object entity) {
        String type = entity.getClass().getName();
        String prefix;
        int count;
        String modelType;
        if (type.equals("net.mcreator.humanencounters.entity.HumanEntity")) {
            prefix = "Variant";
            count = 4;
            modelType = "human_";
        } else if (type.equals("net.mcreator.humanencounters.entity.HumanRangerEntity")) {
            prefix = "VariantRanger";
            count = 4;
            modelType = "human_";
        } else if (type.equals("net.mcreator.humanencounters.entity.VandalEntity")) {
            prefix = "VariantVandal";
            count = 1;
            modelType = "vandal_";
        } else {
            return null;
        }
        try {
            // The last matching variant procedure decides the texture; none matching means variant 1
            int variant = 1;
            Class<?> entityClass = Class.forName("net.minecraft.world.entity.Entity");
            // Example: for HumanEntity, if Variant2Procedure and Variant3Procedure return true and
            // the others false, variant ends at 4, giving human_4.png; variant ranges from 1 to
            // count + 1, so a VandalEntity yields vandal_1 or vandal_2.
            for (int i = 1; i <= count; i++) {
                Class<?> procedure = Class.forName("net.mcreator.humanencounters.procedures."
                        + prefix + i + "Procedure");
                // execute is static, hence the null receiver; every procedure runs on each lookup
                // with no early exit.
                if ((boolean) procedure.getMethod("execute", entityClass).invoke(null, entity)) {
                    variant = i + 1;
                }
            }
            Class<?> locationClass = Class.forName("net.minecraft.resources.ResourceLocation");
            return locationClass.getConstructor(String.class).newInstance(
                    "human_encounters:textures/entities/" + modelType + variant + ".png");
        } catch (ReflectiveOperationException exception) {
            warn(exception);
            return null;
        }
    }

    /**
     * Returns early when m_5776_ on the object from m_9236_ is true, or when the entity has no
     * MobPatch; otherwise it plays a shot animation on that patch.
     */
    public static void onRangedShot(Object entity) {
        try {
            Object level = entity.getClass().getMethod("m_9236_").invoke(entity);
            if ((boolean) level.getClass().getMethod("m_5776_").invoke(level)) {
                return;
            }
            Class<?> capabilities = Class.forName("yesman.epicfight.world.capabilities.EpicFightCapabilities");
            Class<?> patchClass = Class.forName("yesman.epicfight.world.capabilities.entitypatch.MobPatch");
            Method getPatch = null;
            // getEntityPatch is matched by name and two parameters rather than exact types, and
            // the first such public method is used as a static call taking the entity and the
            // MobPatch class.
            for (Method method : capabilities.getMethods()) {
                if (method.getName().equals("getEntityPatch") && method.getParameterCount() == 2) {
                    getPatch = method;
                    break;
                }
            }
            if (getPatch == null) {
                throw new NoSuchMethodException("EpicFightCapabilities.getEntityPatch");
            }
            Object patch = getPatch.invoke(null, entity, patchClass);
            if (patch == null) {
                return;
            }
            Object weapon = entity.getClass().getMethod("m_21205_").invoke(entity);
            Object item = weapon.getClass().getMethod("m_41720_").invoke(weapon);
            // The item class decides the animation: CrossbowItem or a subclass picks
            // BIPED_CROSSBOW_SHOT, anything else picks BIPED_BOW_SHOT.
            boolean crossbow = derivesFrom(item.getClass(), "net.minecraft.world.item.CrossbowItem");
            Class<?> animations = Class.forName("yesman.epicfight.gameasset.Animations");
            Object animation = animations.getField(crossbow ? "BIPED_CROSSBOW_SHOT" : "BIPED_BOW_SHOT").get(null);
            // The overload is chosen by name, two parameters and a first parameter type that
            // accepts the animation; only the first match is invoked, with 0.0F as the second
            // argument, and finding none is reported through warn.
            for (Method method : patch.getClass().getMethods()) {
                if (method.getName().equals("playAnimationSynchronized") && method.getParameterCount() == 2
                        && method.getParameterTypes()[0].isInstance(animation)) {
                    method.invoke(patch, animation, 0.0F);
                    return;
                }
            }
            throw new NoSuchMethodException("MobPatch.playAnimationSynchronized");
        } catch (ReflectiveOperationException exception) {
            warn(exception);
        }
    }

    /**
     * Prints to standard error only when first reached; later exceptions from any method are
     * dropped silently.
     */
    private static void warn(Exception exception) {
        if (!warned) {
            warned = true;
            System.err.println("[PelmevioCompat] Ranged integration unavailable: " + exception);
        }
    }
}
