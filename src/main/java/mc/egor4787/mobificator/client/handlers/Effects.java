package mc.egor4787.mobificator.client.handlers;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class Effects {
    private Effects() {
    }

    /**
     * The condition is "clear", "<effect>", "<effect> infinite" or "<effect> clear".
     */
    public static boolean execute(Minecraft client, LivingEntity target, String condition) {
        var split = condition.split("\\s+");
        if(client.getConnection() == null || split.length > 2)
            return false;

        var uuid = target.getStringUUID();
        if(split.length == 1 && split[0].equalsIgnoreCase("clear")) {
            client.getConnection().sendCommand("effect clear " + uuid);
            return true;
        }

        // The effect is found by the path of its id, in any case.
        var effect = BuiltInRegistries.MOB_EFFECT.listElements()
            .filter(h -> h.unwrapKey().orElseThrow().identifier().getPath().equalsIgnoreCase(split[0]))
            .map(h -> h.getRegisteredName())
            .findFirst();
        if(effect.isEmpty())
            return false;

        var request = switch (split.length == 1 ? "" : split[1].toLowerCase(Locale.ROOT)) {
            case "" -> "effect give " + uuid + " " + effect.get();
            case "infinite" -> "effect give " + uuid + " " + effect.get() + " infinite";
            case "clear" -> "effect clear " + uuid + " " + effect.get();
            default -> null;
        };
        if(request == null)
            return false;

        client.getConnection().sendCommand(request);
        return true;
    }
}
