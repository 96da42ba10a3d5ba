// Stand-in for the game's client: one level, one screen slot and a server connection.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static Minecraft instance;

    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    public final ClientLevel level;
    public Screen screen;
    public Entity crosshairPickEntity;
    private final ClientPacketListener connection = new ClientPacketListener();

    public Minecraft(ClientLevel level) {
        this.level = level;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }
}
