// Stand-in for Fabric's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(Minecraft client);
    }

    /**
     * A bare list here; Fabric's Event dispatches through an invoker.
     */
    public static final class Event extends ArrayList<EndTick> {
        public void register(EndTick listener) {
            add(listener);
        }
    }
}
