/*
 * Marks the mod's entry class with the id levelingsword, which Host matches against mods.toml.
 */
package net.mcreator.levelingsword;

import net.minecraftforge.fml.common.Mod;

@Mod("levelingsword")
public class LevelingswordMod {
}
