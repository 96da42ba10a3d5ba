/*
 * Lists a living entity's attributes and turns a typed attribute path and value into an /attribute
 * command for the server.
 */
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
     * Keeps the registered attributes the entity has, in registry order; the others give null and
     * are filtered out.
     */
    public static List<AttributeInstance> getInstances(LivingEntity target) {
        return BuiltInRegistries.ATTRIBUTE.listElements().map(target::getAttribute).filter(Objects::nonNull).toList();
    }

    public static boolean execute(Minecraft client, LivingEntity target, String attribute, String value) {
        // One of the target's attributes, by its id's path as suggested; a number or "reset".
        var id = getInstances(target).stream().map(i -> i.getAttribute().getRegisteredName()).filter(i -> i.endsWith(":" + attribute)).findFirst();
        var reset = value.equalsIgnoreCase("reset");
        // A value must be "reset" in any case or a plain decimal: "40", "-1.5", "3." and ".5"
        // pass, while "1e3" and "lots" don't.
        if(client.getConnection() == null || id.isEmpty() || !reset && !value.matches("-?(\\d+\\.?\\d*|\\.\\d+)"))
            return false;

        // For example, max_health 40 sends "attribute <uuid> minecraft:max_health base set 40".
        client.getConnection().sendCommand("attribute " + target.getStringUUID() + " " + id.get() + " base " + (reset ? "reset" : "set " + value));
        return true;
    }
}
