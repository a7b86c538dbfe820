// Stand-in for Minecraft's Button: a labelled widget whose press runs its action; drawn nowhere.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;
public class Button implements GuiEventListener {
    private final OnPress onPress;
    private Component message;
    Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void onPress() { onPress.onPress(this); }
    public interface OnPress { void onPress(Button button); }
    public static class Builder {
        private final Button button;
        Builder(Button button) { this.button = button; }
        /**
         * Ignores its arguments; Minecraft's builder sets the button's position and size.
         */
        public Builder bounds(int x, int y, int width, int height) { return this; }
        public Button build() { return button; }
    }
}
