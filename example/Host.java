// Plays Minecraft's and Forge's part on the stand-ins in stubs/: loads the mod as Forge does, then a
// player holding a Wooden Sword kills N mobs (README.md shows how to run it).
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Host {
	public static void main(String[] args) throws Exception {
		Path classes = Path.of("target/classes");
		// With (?s) the dot spans newlines, and the greedy leading .* lets the last modId = "..."
		// in the file win; with no match, replaceAll returns the whole text, which equals no @Mod
		// value.
		String modId = Files.readString(classes.resolve("META-INF/mods.toml")).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]*)\".*", "$1");
		List<Method> listeners = new ArrayList<>();
		for (Path file : Files.walk(classes).filter(path -> path.toString().endsWith(".class")).toList()) {
			// Turns the path under target/classes into a class name, e.g.
			// net/mcreator/levelingsword/LevelingswordMod.class becomes
			// net.mcreator.levelingsword.LevelingswordMod.
			Class<?> type = Class.forName(classes.relativize(file).toString().replaceAll("\\.class$", "").replace('/', '.'));
			Mod mod = type.getAnnotation(Mod.class);
			// Only the @Mod class whose id matches mods.toml is built, through its public
			// no-argument constructor, and the instance is not kept.
			if (mod != null && mod.value().equals(modId))
				type.getConstructor().newInstance();
			// getMethods sees only public methods, and they are invoked below with a null
			// receiver, so each listener must be public and static.
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class))
						listeners.add(method);
		}
		Level level = new Level(false);
		Player player = new Player(level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42420_));
		for (int kill = 0; kill < Integer.parseInt(args[0]); kill++) {
			// Each kill is a fresh mob in the player's level with the player as killer, handed to
			// every collected listener.
			LivingDeathEvent event = new LivingDeathEvent(new LivingEntity(level), new DamageSource(player));
			for (Method listener : listeners)
				listener.invoke(null, event);
		}
		ItemStack held = player.m_21205_();
		System.out.println(held.m_41611_().getString() + " at level " + held.m_41784_().m_128459_("level"));
	}
}
