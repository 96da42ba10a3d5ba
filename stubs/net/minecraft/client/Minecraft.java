// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static Minecraft instance;

    public final Gui gui = new Gui();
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

    public class Gui {
        public void setScreen(Screen screen) {
            Minecraft.this.screen = screen;
            // The game passes the scaled window width and height to a new screen; this stub always
            // passes a fixed width of 900.
            if(screen != null)
                screen.init(Minecraft.this, 900);
        }
    }
}
