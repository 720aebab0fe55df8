// Stand-in for Minecraft's ItemStack: one item with its own tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(new Item("Air"));
	private final Item item;
	private CompoundTag tag;

	public ItemStack(Item item) {
		this.item = item;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	/**
	 * Empty body: the count is ignored, whereas Minecraft's ItemStack stores it as the stack's
	 * size, so a count set here never shows up anywhere.
	 */
	public void m_41764_(int count) {
	}

	public boolean m_150930_(Item item) {
		return this.item == item;
	}

	public TextComponent m_41611_() {
		return new TextComponent(item.name);
	}
}
