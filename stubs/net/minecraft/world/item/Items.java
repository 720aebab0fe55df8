// Stand-in for Minecraft's Items: the swords the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42420_ = new Item("Wooden Sword");
	public static final Item f_42425_ = new Item("Stone Sword");
	public static final Item f_42383_ = new Item("Iron Sword");
	public static final Item f_42430_ = new Item("Golden Sword");
	public static final Item f_42388_ = new Item("Diamond Sword");
	public static final Item f_42393_ = new Item("Netherite Sword");
}
