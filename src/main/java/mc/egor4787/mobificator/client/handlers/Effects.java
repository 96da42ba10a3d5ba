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
        var effect = BuiltInRegistries.MOB_EFFECT.listElements().map(h -> h.getRegisteredName()).filter(id -> id.endsWith(":" + split[0])).findFirst();
        var option = split.length == 1 ? "" : split[1];
        if(client.getConnection() == null || split.length > 2)
            return false;

        var request = "effect clear " + target.getStringUUID();
        if(effect.isPresent() && option.matches("|infinite|clear"))
            request = (option.equals("clear") ? request : "effect give " + target.getStringUUID()) + " " + effect.get() + (option.equals("infinite") ? " infinite" : "");
        else if(!condition.equalsIgnoreCase("clear"))
            return false;

        client.getConnection().sendCommand(request);
        return true;
    }
}
