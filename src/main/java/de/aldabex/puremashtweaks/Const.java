/*
 * Holds values shared across the mod: its namespace, a log4j logger, a pretty-printing Gson, a
 * fixed game profile and a digit-grouping number format, plus a helper for namespaced resource
 * locations.
 */
package de.aldabex.puremashtweaks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.authlib.GameProfile;

import java.text.DecimalFormat;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Const {
    public static final String MOD_ID = "puremashtweaks";
    public static final Logger LOGGER = LogManager.getLogger();

    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static final GameProfile PUREMASH_FAKE_PLAYER = new GameProfile(UUID.fromString("32283731-bbef-487c-bb69-c7e32f84ed27"), "[puremashtweaks]");

    /**
     * The pattern groups digits and prints no fraction, so 1234567.8 rounds and formats as
     * 1,234,568 in an English locale.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat(",###");

    /**
     * Example: rl("memory_card") gives puremashtweaks:memory_card.
     */
    public static ResourceLocation rl(String name){
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, name);
    }
}
