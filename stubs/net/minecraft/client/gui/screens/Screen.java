// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public abstract class Screen {
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    private EditBox focused;

    protected Screen(Component title) {
    }

    public void init(Minecraft minecraft, int width) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        init();
    }

    protected void init() {
    }

    /**
     * Does nothing here; the game adds the widget to the ones it draws and sends input to.
     */
    protected void addRenderableWidget(EditBox widget) {
    }

    protected void setInitialFocus(EditBox widget) {
        focused = widget;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        focused.extractRenderState(graphics);
    }

    public boolean keyPressed(KeyEvent event) {
        if(event.key() == GLFW.GLFW_KEY_ESCAPE)
            onClose();
        return event.key() == GLFW.GLFW_KEY_ESCAPE || focused.keyPressed(event);
    }

    public void charTyped(char c) {
        focused.setValue(focused.getValue() + c);
    }

    public void onClose() {
        minecraft.gui.setScreen(null);
    }
}
