package de.aldabex.puremashtweaks.client.screen;

import de.aldabex.puremashtweaks.block.entity.SynthesisTableBlockEntity;
import de.aldabex.puremashtweaks.init.handler.NetworkHandler;
import de.aldabex.puremashtweaks.menu.SynthesisTableMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

/**
 * The Synthesis Table's screen: a plain panel under the menu's slots, and two buttons that send
 * the settings SynthesisTableBlockEntity.receive reads, automation on/off and mode 0/1.
 */
public class SynthesisTableScreen extends AbstractContainerScreen<SynthesisTableMenu> {

    public SynthesisTableScreen(SynthesisTableMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // Wide enough for the card and result column at x 206, tall enough for the hotbar at
        // y 256; the inventory label sits above the inventory rows at 39,198.
        imageWidth = 230;
        imageHeight = 280;
        inventoryLabelX = 39;
        inventoryLabelY = 186;
    }

    @Override
    protected void init() {
        super.init();
        // Both buttons read the table's current settings, so each press switches the value.
        SynthesisTableBlockEntity tile = menu.getTileEntity();
        addRenderableWidget(Button.builder(automationText(tile.isAutomationActive()), button -> {
            CompoundTag tag = new CompoundTag();
            tag.putBoolean("AutomationActive", !tile.isAutomationActive());
            NetworkHandler.sendNbtDataToServer(tag);
            button.setMessage(automationText(tag.getBoolean("AutomationActive")));
        }).bounds(leftPos + 176, topPos + 4, 50, 14).build());
        addRenderableWidget(Button.builder(modeText(tile.getAutomationMode()), button -> {
            CompoundTag tag = new CompoundTag();
            tag.putInt("AutomationMode", tile.getAutomationMode() == 1 ? 0 : 1);
            NetworkHandler.sendNbtDataToServer(tag);
            button.setMessage(modeText(tag.getInt("AutomationMode")));
        }).bounds(leftPos + 176, topPos + 20, 50, 14).build());
    }

    private static Component automationText(boolean active) {
        return Component.translatable("gui.puremashtweaks.synthesis_table.automation_" + (active ? "on" : "off"));
    }

    private static Component modeText(int mode) {
        return Component.translatable("gui.puremashtweaks.synthesis_table.mode", mode);
    }

    @Override
    protected void renderBg(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // No art ships: a grey panel with a darker square under every active slot.
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        for (Slot slot : menu.slots) {
            if (slot.isActive()) graphics.fill(leftPos + slot.x - 1, topPos + slot.y - 1, leftPos + slot.x + 17, topPos + slot.y + 17, 0xFF8B8B8B);
        }
    }
}
