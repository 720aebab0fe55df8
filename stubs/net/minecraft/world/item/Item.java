// Stand-in for Minecraft's Item: an item with its English name.
package net.minecraft.world.item;

public class Item {
	final String name;

	Item(String name) {
		this.name = name;
	}
}
