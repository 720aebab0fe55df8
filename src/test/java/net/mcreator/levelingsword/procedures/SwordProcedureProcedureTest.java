/*
 * Tests the sword-leveling handler by feeding it death events built on the stubs. Each kill by the
 * holder should add one to the held stack's "level" tag value and show the kills left on the
 * action bar. The fiftieth kill should replace a Wooden Sword with a fresh Stone Sword.
 * RecordingPlayer keeps messages instead of printing them, and kill builds one death event per
 * kill with the killer as damage source. Further tests cover a death with no killer, a client-side
 * level, the execute entry point on a mob that is not a player, and the annotations and mods.toml
 * entry that let Forge and Host find the handler.
 */
package net.mcreator.levelingsword.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.levelingsword.LevelingswordMod;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

class SwordProcedureProcedureTest {
	static class RecordingPlayer extends Player {
		final List<String> messages = new ArrayList<>();

		RecordingPlayer(boolean clientSide) {
			super(new Level(clientSide));
			m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42420_));
		}

		@Override
		public void m_5661_(TextComponent message, boolean actionBar) {
			// The prefix keeps the channel, so tests can tell chat lines from action-bar lines.
			messages.add((actionBar ? "bar: " : "chat: ") + message.getString());
		}
	}

	static void kill(Entity killer, int kills) {
		for (int i = 0; i < kills; i++)
			SwordProcedureProcedure.onEntityDeath(new LivingDeathEvent(new LivingEntity(killer.f_19853_), new DamageSource(killer)));
	}

	static double level(ItemStack stack) {
		return stack.m_41784_().m_128459_("level");
	}

	static String held(LivingEntity entity) {
		return entity.m_21205_().m_41611_().getString();
	}

	@Test
	void killsCountOnTheHeldItemAndShowWhatIsLeft() {
		RecordingPlayer player = new RecordingPlayer(false);
		kill(player, 3);
		assertEquals(3.0, level(player.m_21205_()));
		// Three kills leave 50 - 3 = 47, shown as the double 47.0.
		assertEquals("bar: 47.0 mobs to level up", player.messages.get(player.messages.size() - 1));
	}

	@Test
	void fiftiethKillGivesAFreshStoneSword() {
		RecordingPlayer player = new RecordingPlayer(false);
		kill(player, 49);
		assertEquals("Wooden Sword", held(player));
		kill(player, 1);
		assertEquals("Stone Sword", held(player));
		assertEquals(0.0, level(player.m_21205_()));
		// Exactly one inventory change is expected, from the swap.
		assertEquals(1, player.m_150109_().changes);
		assertTrue(player.messages.contains("chat: \u00A74 Wooden Sword \u00A74Has Leveled Up to Stone Sword"));
		kill(player, 50);
		// The Stone Sword counts from 0, so 50 more kills leave 50.0 with no swap at fifty.
		assertEquals(50.0, level(player.m_21205_()));
	}

	@Test
	void deathWithNoKillerIsLeftAlone() {
		SwordProcedureProcedure.onEntityDeath(new LivingDeathEvent(new LivingEntity(new Level(false)), new DamageSource(null)));
		// With a null killer, the shared empty stack's tag must stay at 0.
		assertEquals(0.0, level(ItemStack.f_41583_));
	}

	@Test
	void clientSideShowsNoMessage() {
		RecordingPlayer player = new RecordingPlayer(true);
		kill(player, 50);
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void executeWithNoEventLevelsAMobsSword() {
		LivingEntity mob = new LivingEntity(new Level(false));
		mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42420_));
		for (int i = 0; i < 50; i++)
			SwordProcedureProcedure.execute(mob);
		assertEquals("Stone Sword", held(mob));
	}

	@Test
	void forgeReachesTheHandlerThroughTheModsMarks() throws Exception {
		String toml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
		String modId = LevelingswordMod.class.getAnnotation(Mod.class).value();
		assertTrue(toml.matches("(?s).*modId\\s*=\\s*\"" + modId + "\".*"));
		assertTrue(SwordProcedureProcedure.class.isAnnotationPresent(Mod.EventBusSubscriber.class));
		Method handler = SwordProcedureProcedure.class.getMethod("onEntityDeath", LivingDeathEvent.class);
		// Static matters because Host invokes listeners with a null receiver.
		assertTrue(handler.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(handler.getModifiers()));
	}
}
