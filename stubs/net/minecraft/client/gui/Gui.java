// Stand-in for the game's GUI: opens screens on a 900x500 window.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void setScreen(Screen screen) {
        minecraft.screen = screen;
        if(screen != null)
            screen.init(minecraft, 900, 500);
    }
}
