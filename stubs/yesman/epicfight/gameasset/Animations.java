// Stand-in for Epic Fight's animations.
package yesman.epicfight.gameasset;

public class Animations {
    public static final Object BIPED_BOW_SHOT = "biped_bow_shot";
    public static final Object BIPED_CROSSBOW_SHOT = "biped_crossbow_shot";
}
