package mc.egor4787.mobificator.client.handlers;

import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class Attributes {
    private Attributes() {
    }

    /**
     * One instance for each attribute that the target's type has, in registry order.
     */
    public static List<AttributeInstance> getInstances(LivingEntity target) {
        return BuiltInRegistries.ATTRIBUTE.listElements().map(target::getAttribute).filter(Objects::nonNull).toList();
    }

    public static boolean execute(Minecraft client, LivingEntity target, String attribute, String value) {
        // The name is the id without its namespace, e.g. "max_health", as the suggestions complete it.
        var instance = getInstances(target).stream()
            .map(i -> i.getAttribute().getRegisteredName())
            .filter(id -> id.substring(id.indexOf(':') + 1).equalsIgnoreCase(attribute))
            .findFirst();

        // Nothing is sent without a connection, for an attribute the target lacks, or for a value
        // that is neither a plain number nor "reset".
        var reset = value.equalsIgnoreCase("reset");
        if(client.getConnection() == null || instance.isEmpty() || !reset && !value.matches("-?(\\d+\\.?\\d*|\\.\\d+)"))
            return false;

        var request = "attribute " + target.getStringUUID() + " " + instance.get() + " base " + (reset ? "reset" : "set " + value);
        client.getConnection().sendCommand(request);
        return true;
    }
}
