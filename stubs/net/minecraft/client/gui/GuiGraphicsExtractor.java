// Stand-in for the game's renderer.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public record Text(String text, int x, int y) {
    }

    public final List<Text> drawn = new ArrayList<>();

    /**
     * Empty here; the game's renderer fills the rectangle.
     */
    public void fill(int x0, int y0, int x1, int y1, int color) {
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Text(text, x, y));
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }
}
