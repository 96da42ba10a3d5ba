// Stand-in for the game's renderer: records each text drawn with its position; fills draw nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public record Text(String text, int x, int y) {
    }

    public final List<Text> drawn = new ArrayList<>();

    public void fill(int x0, int y0, int x1, int y1, int color) {
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Text(text, x, y));
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }
}
