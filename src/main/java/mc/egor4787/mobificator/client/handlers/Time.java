/*
 * Sends "time set" plus the given argument over the client connection, returning false without a
 * connection or when the argument is blank.
 */
package mc.egor4787.mobificator.client.handlers;

import net.minecraft.client.Minecraft;

public class Time {
    private Time() {
    }

    public static boolean execute(Minecraft client, String time) {
        if(client.getConnection() == null || time.isBlank())
            return false;

        client.getConnection().sendCommand("time set " + time);
        return true;
    }
}
