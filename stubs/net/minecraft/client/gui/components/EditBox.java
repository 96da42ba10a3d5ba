// Stand-in for the game's text box: holds a value, takes typed characters and Backspace.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class EditBox {
    private final Font font;
    private final int x, y, width, height;
    private String value = "";
    private int maxLength = 32;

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

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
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

    public boolean charTyped(char c) {
        setValue(value + c);
        return true;
    }

    public boolean keyPressed(KeyEvent event) {
        if(event.key() != GLFW.GLFW_KEY_BACKSPACE || value.isEmpty())
            return false;

        value = value.substring(0, value.length() - 1);
        return true;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        graphics.text(font, value, x, y, -1, false);
    }
}
