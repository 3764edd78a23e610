/*
 * Registers the mod with Forge and prints one load message to standard output when constructed.
 */
package pelmevio.compat;

import net.minecraftforge.fml.common.Mod;

@Mod("pelmevio_epic_humans")
public final class PelmevioCompat {
    public PelmevioCompat() {
        System.out.println("[PelmevioCompat] Compatibility beta 0.2.3 for Epic Fight 20.14.17 loaded");
    }
}
