/*
 * Checks that the client hooks set up at start compute their output from the stack's components
 * and the player. The covered hooks are item tints, item properties, the halo model loader and
 * baked model, the Overload HUD layer with its X toggle, and the tooltip hint. The shared fixtures
 * are a client level on the test server's registries, the Overloaded enchantment holder from those
 * registries, and Minecraft's ItemColors. hud swaps a LocalPlayer in as Minecraft's player,
 * renders the HUD layer into a GuiGraphics, restores the earlier player and returns the drawn
 * text.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import de.aldabex.puremashtweaks.client.model.loader.*;
import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.*;
import java.awt.Color;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.*;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.model.geometry.*;
import org.junit.jupiter.api.Test;

/** The client hooks are registered at start and compute from the stack or player. */
class ClientVisualsTest {
    /**
     * The nine Synthorium armour pieces and tools, each checked for the rainbow tint and property.
     */
    private static final List<Supplier<? extends Item>> GEAR = List.of(ModItems.SYNTHORIUM_HELMET, ModItems.SYNTHORIUM_CHESTPLATE,
            ModItems.SYNTHORIUM_LEGGINGS, ModItems.SYNTHORIUM_BOOTS, ModItems.SYNTHORIUM_SWORD, ModItems.SYNTHORIUM_AXE,
            ModItems.SYNTHORIUM_HOE, ModItems.SYNTHORIUM_PICKAXE, ModItems.SYNTHORIUM_SHOVEL);
    /**
     * Built on the server's registry access so the enchantment and item lookups below resolve.
     */
    private final ClientLevel level = new ClientLevel(Level.OVERWORLD, TestGame.server().registryAccess());
    private final Holder<Enchantment> overloaded = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(PureMashTweaks.OVERLOADED);
    private final ItemColors colors = Minecraft.getInstance().getItemColors();

    @Test
    void clientHooksComputeFromTheStackAndPlayer() throws Exception {
        ItemStack brass = new ItemStack(ModItems.BRASS_SINGULARITY.get());
        // Brass has fixed colours on tint layers 0 and 1; layer 2 returns -1, meaning no tint.
        assertEquals(List.of(0xFF9E7A2C, 0xFFF0D17E, -1), List.of(0, 1, 2).stream().map(t -> colors.getColor(brass, t)).toList());
        ItemStack card = new ItemStack(ModItems.MEMORY_CARD.get());
        card.set(ModDataComponents.RECIPE_CARD_DATA.get(), new CompoundTag());
        // Any RECIPE_CARD_DATA, even an empty tag, makes "filled" read 1; a card without it reads
        // 0.
        assertEquals(1f, property(card, "filled"));
        // The loader registered under HaloModelLoader.ID must be the singleton instance.
        assertSame(HaloModelLoader.INSTANCE, GeometryLoaderManager.get(HaloModelLoader.ID));
        assertInstanceOf(HaloBakedModel.class, haloModel());
        ItemStack chest = chest(1500);
        // A level 3 chestplate with 1500 energy and no legs shows "Overloading: 50%".
        assertEquals(List.of("Overloading: 50%"), hud(chest, null));
        // The last tooltip line is the HUD hint naming the X key.
        assertEquals("[Press X to show or hide OL HUD]", chest.getTooltipLines(level::registryAccess,
                TestGame.server().addPlayer("client_tip"), TooltipFlag.NORMAL).getLast().getString());
    }

    @Test
    void tintsAndPropertiesFollowTheLayerAndTheStack() {
        ItemStack rainbow = new ItemStack(ModItems.RAINBOW_SINGULARITY.get());
        // Only saturation and brightness are compared; the hue is not checked.
        assertHsb(colors.getColor(rainbow, 1), 0.8f, 1f);
        assertHsb(colors.getColor(rainbow, 0), 1f, 0.6f);
        for (Supplier<? extends Item> gear : GEAR) {
            ItemStack stack = new ItemStack(gear.get());
            // Both values are floats, so the layer tint and the property fit in one list:
            // uninfused gear leaves layer 1 untinted and reads rainbow 0.
            assertEquals(List.of(-1f, 0f), List.of((float) colors.getColor(stack, 1), property(stack, "rainbow")));
            stack.set(ModDataComponents.RAINBOW_INFUSED.get(), true);
            // With RAINBOW_INFUSED set, the tint moves off layer 0 and onto layer 1, and the
            // property reads 1.
            assertEquals(List.of(-1f, 1f), List.of((float) colors.getColor(stack, 0), property(stack, "rainbow")));
            assertHsb(colors.getColor(stack, 1), 0.8f, 1f);
        }
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        assertEquals(0f, property(book, "overloaded"));
        ItemEnchantments.Mutable stored = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        stored.set(overloaded, 2);
        book.set(DataComponents.STORED_ENCHANTMENTS, stored.toImmutable());
        // The book's "overloaded" property follows its stored enchantments, here Overloaded at
        // level 2.
        assertEquals(1f, property(book, "overloaded"));
        assertEquals(0f, property(new ItemStack(ModItems.MEMORY_CARD.get()), "filled"));
        // The item registered under "test_tin_singularity" gets a fixed layer-0 colour.
        assertEquals(0xFFA8B8C8, colors.getColor(new ItemStack(BuiltInRegistries.ITEM.get(Const.rl("test_tin_singularity"))), 0));
    }

    @Test
    void haloIsAddedOnlyInGui() throws Exception {
        HaloBakedModel model = (HaloBakedModel) haloModel();
        // Outside GUI the model adds no quads, not even unculled ones.
        model.applyTransform(ItemDisplayContext.GROUND, new PoseStack(), false);
        assertEquals(List.of(), model.getQuads(null, null, null));
        model.applyTransform(ItemDisplayContext.GUI, new PoseStack(), false);
        // In GUI the halo is unculled only: it appears for the null side and not for a face such
        // as NORTH.
        assertEquals(List.of(), model.getQuads(null, Direction.NORTH, null));
        BakedQuad halo = model.getQuads(null, null, null).getFirst();
        assertEquals("puremashtweaks:item/halo", halo.getSprite().name().toString());
        // size 4 grows the square by 4/16 on each side
        assertEquals(-0.25f, Float.intBitsToFloat(halo.getVertices()[0]));
        // Vertex data index 3 holds the colour packed as an int.
        assertEquals(0xFF111111, halo.getVertices()[3]);
    }

    @Test
    void hudSumsCapacityOverArmourAndTheKeyHidesAndShowsIt() {
        ItemStack legs = new ItemStack(ModItems.SYNTHORIUM_LEGGINGS.get());
        legs.enchant(overloaded, 2);
        // The same chestplate with level 2 Overloaded legs (and flying) shows "Overload remaining"
        // at 2500 energy, and "Overloaded!" at 5000.
        assertEquals(List.of("Overload remaining: 50%"), hud(chest(2500), legs));
        assertEquals(List.of("Overloaded!"), hud(chest(5000), legs));
        // The first X press hides the HUD and the second shows it again, so the static visibility
        // flag ends as it began.
        for (List<String> shown : List.of(List.<String>of(), List.of("Overload remaining: 50%"))) {
            KeyMapping.click(InputConstants.KEY_X);
            // The client tick is where queued clicks are consumed and the flag toggled.
            Minecraft.getInstance().tick();
            assertEquals(shown, hud(chest(2500), legs));
        }
    }

    private ItemStack chest(int energy) {
        ItemStack chest = new ItemStack(ModItems.SYNTHORIUM_CHESTPLATE.get());
        chest.enchant(overloaded, 3);
        chest.set(ModDataComponents.OVERLOAD_ENERGY.get(), energy);
        return chest;
    }

    private float property(ItemStack stack, String name) {
        // Calls the registered property function with no entity and seed 0.
        return ItemProperties.getProperty(stack, Const.rl(name)).call(stack, level, null, 0);
    }

    private static BakedModel haloModel() throws Exception {
        // Bakes the brass singularity item model from resources; its loader decides the baked
        // model type.
        var in = ClientVisualsTest.class.getResourceAsStream("/assets/puremashtweaks/models/item/brass_singularity.json");
        BlockModel model = BlockModel.fromString(new String(in.readAllBytes()));
        return model.bake(null, model, Material::sprite, null, true);
    }

    // The Overload layer for a client player in the chestplate; with legs it also flies.
    private List<String> hud(ItemStack chest, ItemStack legs) {
        LocalPlayer player = new LocalPlayer(level, new GameProfile(UUID.randomUUID(), "client_hud"));
        player.setItemSlot(EquipmentSlot.CHEST, chest);
        if (legs != null) player.setItemSlot(EquipmentSlot.LEGS, legs);
        // Flying is set only together with legs.
        player.getAbilities().flying = legs != null;
        LocalPlayer before = Minecraft.getInstance().player;
        Minecraft.getInstance().player = player;
        GuiGraphics graphics = new GuiGraphics(480, 270);
        try {
            RegisterGuiLayersEvent.getLayer(Const.rl("overload_hud")).render(graphics, DeltaTracker.ZERO);
        } finally {
            Minecraft.getInstance().player = before;
        }
        return graphics.drawnText.stream().map(Component::getString).toList();
    }

    private static void assertHsb(int rgb, float saturation, float brightness) {
        Color c = new Color(rgb);
        // Indices 1 and 2 of the HSB array are saturation and brightness, each allowed a 0.02
        // difference.
        assertArrayEquals(new float[] {saturation, brightness}, Arrays.copyOfRange(Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null), 1, 3), 0.02f);
    }
}
