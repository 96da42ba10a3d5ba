// Stand-in for the game's text box.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class EditBox {
    private final Font font;
    private final int x, y, width, height;
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setBordered(boolean bordered) {
    }

    public void setTextColor(int color) {
    }

    /**
     * Ignored here; the game's box enforces this cap.
     */
    public void setMaxLength(int maxLength) {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Only backspace is handled here; the game's box also moves a cursor and selects text.
     */
    public boolean keyPressed(KeyEvent event) {
        var backspace = event.key() == GLFW.GLFW_KEY_BACKSPACE && !value.isEmpty();
        if(backspace)
            value = value.substring(0, value.length() - 1);
        return backspace;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        graphics.text(font, value, x, y, -1, false);
    }
}
