/*
 * Turns a typed effect condition into an /effect command on the target: clearing all effects,
 * clearing one, or giving one, plainly or infinite.
 */
package mc.egor4787.mobificator.client.handlers;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class Effects {
    private Effects() {
    }

    public static boolean execute(Minecraft client, LivingEntity target, String condition) {
        // "clear", or an effect by its id's path in any case, alone or with "infinite" or "clear".
        var split = condition.toLowerCase(Locale.ROOT).split("\\s+");
        // Picks the first effect whose id ends in ":" plus the first word, so "speed" finds
        // "minecraft:speed".
        var effect = BuiltInRegistries.MOB_EFFECT.listElements().map(h -> h.getRegisteredName()).filter(id -> id.endsWith(":" + split[0])).findFirst();
        var option = split.length == 1 ? "" : split[1];
        if(client.getConnection() == null || split.length > 2)
            return false;

        var uuid = target.getStringUUID();
        String request;
        // A lone "clear" clears everything without needing a matching effect; otherwise the option
        // must be empty, "infinite" or "clear", and a bare "speed" loses its trailing space to
        // trim.
        if(condition.equalsIgnoreCase("clear"))
            request = "effect clear " + uuid;
        else if(effect.isEmpty() || !option.matches("|infinite|clear"))
            return false;
        else if(option.equals("clear"))
            request = "effect clear " + uuid + " " + effect.get();
        else
            request = ("effect give " + uuid + " " + effect.get() + " " + option).trim();

        client.getConnection().sendCommand(request);
        return true;
    }
}
