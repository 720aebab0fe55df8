/*
 * Counts kills in a number stored under "level" on the killer's held item. When that count reaches
 * the threshold for the item, it swaps the item for the next one in a fixed chain. Forge delivers
 * each LivingDeathEvent to onEntityDeath, which passes the damage source's m_7639_ entity to
 * execute; the public one-argument execute runs the same steps with no event. The chain runs
 * Items.f_42420_ at 50, f_42425_ at 177, f_42383_ at 422, f_42430_ at 452 and f_42388_ at 1952,
 * ending at f_42393_. Below a threshold, a player is shown how many kills remain.
 */
package net.mcreator.levelingsword.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation lets Forge find the static handler below without manual registration.
 */
@Mod.EventBusSubscriber
public class SwordProcedureProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards only the event and the dying entity; a null killer is rejected inside execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource().m_7639_());
		}
	}

	/**
	 * Runs the same steps as the event handler, but without an event.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		// For a killer that is not a LivingEntity, every read and write of the level goes to the
		// fallback ItemStack.f_41583_ rather than a held item.
		if (sourceentity == null)
			return;
		// Count the kill on the "level" tag of the killer's main-hand item
		(((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41784_())
				.m_128347_("level",
						((((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128459_("level")) + 1);
		// Each block below reads the held item afresh, so an upgrade in one block changes what
		// later blocks see. Tier one: with 49 kills recorded, this kill makes 50, and a held
		// Items.f_42420_ is replaced by a single Items.f_42425_.
		if ((((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128459_("level") >= 50
				&& sourceentity instanceof LivingEntity _ent && _ent.m_21205_().m_150930_(Items.f_42420_)) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.f_42425_);
				_setstack.m_41764_(1);
				// The replacement is a newly built ItemStack that does not carry the old level
				// tag, so counting toward the next tier starts over.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Throwaway stacks of the old and new item supply the text of the notice, and the
			// section-sign codes format each part.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A74 " + (new ItemStack(Items.f_42420_).m_41611_().getString()) + " \u00A74Has Leveled Up to "
						+ (new ItemStack(Items.f_42425_).m_41611_().getString())), (false));
		} else {
			// Each else branch reports progress for a different item than its own block tests.
			// Here a holder of Items.f_42388_ sees 1952 minus the level, so level 1900 gives 52
			// remaining.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_() && _player.m_21205_().m_150930_(Items.f_42388_))
				_player.m_5661_(new TextComponent(1952 - (sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("level") + " mobs to level up"), (true));
		}
		// Tier two needs 177 kills on Items.f_42425_ and yields Items.f_42383_.
		if ((((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128459_("level") >= 177
				&& sourceentity instanceof LivingEntity _ent && _ent.m_21205_().m_150930_(Items.f_42425_)) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.f_42383_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A74 " + (new ItemStack(Items.f_42425_).m_41611_().getString()) + " \u00A74Has Leveled Up to "
						+ (new ItemStack(Items.f_42383_).m_41611_().getString())), (false));
		} else {
			// Progress for Items.f_42430_, whose own upgrade test is the 452 block further down.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_() && _player.m_21205_().m_150930_(Items.f_42430_))
				_player.m_5661_(new TextComponent(452 - (sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("level") + " mobs to level up"), (true));
		}
		// Tier three: 422 kills on Items.f_42383_ give Items.f_42430_.
		if ((((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128459_("level") >= 422
				&& sourceentity instanceof LivingEntity _ent && _ent.m_21205_().m_150930_(Items.f_42383_)) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.f_42430_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A74 " + (new ItemStack(Items.f_42383_).m_41611_().getString()) + " \u00A74Has Leveled Up to "
						+ (new ItemStack(Items.f_42430_).m_41611_().getString())), (false));
		} else {
			// This message is for a holder of the same item this block tests, so it appears only
			// while the count is still below 422.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_() && _player.m_21205_().m_150930_(Items.f_42383_))
				_player.m_5661_(new TextComponent(422 - (sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("level") + " mobs to level up"), (true));
		}
		// Tier four: 452 kills on Items.f_42430_ give Items.f_42388_.
		if ((((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128459_("level") >= 452
				&& sourceentity instanceof LivingEntity _ent && _ent.m_21205_().m_150930_(Items.f_42430_)) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.f_42388_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A74 " + (new ItemStack(Items.f_42430_).m_41611_().getString()) + " \u00A74Has Leveled Up to "
						+ (new ItemStack(Items.f_42388_).m_41611_().getString())), (false));
		} else {
			// Progress toward 177 for Items.f_42425_. After a tier-one upgrade earlier in the same
			// call, it already reports against the fresh stack's count.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_() && _player.m_21205_().m_150930_(Items.f_42425_))
				_player.m_5661_(new TextComponent(177 - (sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("level") + " mobs to level up"), (true));
		}
		// Last tier: 1952 kills on Items.f_42388_ give Items.f_42393_. No block tests that item,
		// so its count keeps growing with no further message.
		if ((((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128459_("level") >= 1952
				&& sourceentity instanceof LivingEntity _ent && _ent.m_21205_().m_150930_(Items.f_42388_)) {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Items.f_42393_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A74 " + (new ItemStack(Items.f_42388_).m_41611_().getString()) + " \u00A74Has Leveled Up to "
						+ (new ItemStack(Items.f_42393_).m_41611_().getString())), (false));
		} else {
			// Progress toward 50 for Items.f_42420_, so with 10 kills recorded it reports 40
			// remaining.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_() && _player.m_21205_().m_150930_(Items.f_42420_))
				_player
						.m_5661_(
								new TextComponent(50 - (sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("level") + " mobs to level up"),
								(true));
		}
	}
}
