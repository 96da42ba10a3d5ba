/*
 * Sends a data merge command that sets the target's custom name and whether that name is always
 * shown.
 */
package mc.egor4787.mobificator.client.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

public class Names {
    private Names() {
    }

    public static boolean execute(Minecraft client, LivingEntity target, String name, boolean alwaysVisible) {
        // A blank name, including one of spaces only, is refused and nothing is sent.
        if(client.getConnection() == null || name.isBlank())
            return false;

        // Backslashes and quotes are escaped, so the name arrives as typed.
        client.getConnection().sendCommand("data merge entity " + target.getStringUUID() + " {CustomName:\"" + name.replace("\\", "\\\\").replace("\"", "\\\"")
            + "\",CustomNameVisible:" + (alwaysVisible ? "1b" : "0b") + "}");
        return true;
    }
}
