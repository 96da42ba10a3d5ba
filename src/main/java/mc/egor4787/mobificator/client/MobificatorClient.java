/*
 * Binds the M key and, after each client tick, opens an InstantMode screen on the living entity
 * under the crosshair, handing it the current screen as its parent.
 */
package mc.egor4787.mobificator.client;

import mc.egor4787.mobificator.client.modes.InstantMode;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.world.entity.LivingEntity;

import org.lwjgl.glfw.GLFW;

public class MobificatorClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        var key = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.mobificator.instant", GLFW.GLFW_KEY_M, KeyMapping.Category.MISC));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Drains every queued press, so presses made while no living entity is aimed at are
            // dropped rather than replayed later.
            while(key.consumeClick()) {
                if(client.crosshairPickEntity instanceof LivingEntity target)
                    client.gui.setScreen(new InstantMode(client.screen, target));
            }
        });
    }
}
