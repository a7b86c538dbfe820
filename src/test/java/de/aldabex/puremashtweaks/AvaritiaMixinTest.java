/*
 * Tests two Avaritia handlers of this mod with no mixin environment. merged reads the class bytes
 * of target and mixin and renames both to the target's name plus "Mixed", so the handler's shadow
 * references point into the merged class. It copies the mixin's non-constructor methods in and
 * defines the result next to the target. call then invokes a handler by name with a
 * CallbackInfoReturnable, as an injection would, and each test reads back the return value the
 * handler set.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import committee.nova.mods.avaritia.api.common.crafting.TierInput;
import committee.nova.mods.avaritia.common.crafting.recipe.EternalSingularityCraftRecipe;
import committee.nova.mods.avaritia.core.singularity.Singularity;

import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.mixin.MixinEternalSingularityRecipe;
import de.aldabex.puremashtweaks.mixin.SingularityCountMixin;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The Avaritia tweaks without a mixin runtime: the handlers are merged into the stand-in targets and called as injected. */
class AvaritiaMixinTest {

    @Test
    void countsOfMinusOneOr1000ReadAs5000() throws Exception {
        Class<?> singularity = merged(Singularity.class, SingularityCountMixin.class);
        // Each pair is {count given to the constructor, count expected back}: -1 and 1000 both
        // come back as 5000, while 250 passes through unchanged.
        for (int[] counts : new int[][] {{-1, 5000}, {1000, 5000}, {250, 250}}) {
            // The callback is built cancellable so the handler may set a return value on it.
            var cir = new CallbackInfoReturnable<Integer>("getCount", true);
            call(singularity.getConstructor(ResourceLocation.class, int.class).newInstance(Const.rl("x"), counts[0]), "puremash$overrideCount", cir);
            assertEquals(counts[1], cir.getReturnValue());
        }
    }

    @Test
    void eternalRecipeNeedsEverySingularityOfThisModExactly() throws Exception {
        // The game server must be up first, because the grid below is built from registered items
        // and matches needs the overworld.
        TestGame.server();
        NonNullList<Ingredient> ingredients = NonNullList.create();
        ingredients.add(Ingredient.of(Items.DIAMOND));
        // The recipe starts with one ingredient, a diamond, so growth from the handler can be
        // counted.
        Object recipe = merged(EternalSingularityCraftRecipe.class, MixinEternalSingularityRecipe.class).getConstructor(NonNullList.class).newInstance(ingredients);
        List<ItemStack> grid = new ArrayList<>(List.of(new ItemStack(Items.DIAMOND)));
        // The grid holds the diamond plus one stack of each item of this mod whose id path
        // contains "singularity".
        ModItems.ITEMS.getEntries().stream().filter(e -> e.getId().getPath().contains("singularity")).forEach(e -> grid.add(new ItemStack(e.get())));

        // At RETURN of getIngredients, twice: every singularity of this mod is added once.
        for (int i = 0; i < 2; i++) call(recipe, "onGetIngredients", new CallbackInfoReturnable<>("getIngredients", false, ingredients));
        // The two calls leave the diamond plus each singularity exactly once, so the second call
        // must add nothing.
        assertEquals(grid.size(), ingredients.size());

        // At HEAD of matches: the full set matches; one stack more, or one replaced, does not.
        assertEquals(true, matches(recipe, grid));
        grid.add(new ItemStack(Items.EMERALD));
        assertEquals(false, matches(recipe, grid));
        // The sublist drops the diamond but keeps the emerald: same size as the matching set, with
        // one stack replaced.
        assertEquals(false, matches(recipe, grid.subList(1, grid.size())));
    }

    private static Boolean matches(Object recipe, List<ItemStack> grid) throws Exception {
        var cir = new CallbackInfoReturnable<Boolean>("matches", true);
        // The grid is wrapped as a 9 by 9 TierInput and tested in the overworld.
        call(recipe, "onMatches", new TierInput(9, 9, grid), TestGame.server().overworld(), cir);
        return cir.getReturnValue();
    }

    private static void call(Object target, String handler, Object... args) throws Exception {
        // Every declared method with that name is invoked; if none has it, nothing runs and no
        // error is raised.
        for (var m : target.getClass().getDeclaredMethods()) if (m.getName().equals(handler)) {
            m.setAccessible(true);
            m.invoke(target, args);
        }
    }

    /** The target with the mixin's methods copied in, its references (shadows) turned to the target. */
    private static Class<?> merged(Class<?> target, Class<?> mixin) throws Exception {
        String name = Type.getInternalName(target);
        // The target and the mixin map to the same new name, so calls and field accesses the
        // handler makes on its own class land on the merged class.
        var names = new SimpleRemapper(Map.of(name, name + "Mixed", Type.getInternalName(mixin), name + "Mixed"));
        ClassNode node = new ClassNode(), handlers = new ClassNode();
        for (Class<?> c : List.of(target, mixin)) try (var in = c.getResourceAsStream(c.getSimpleName() + ".class")) {
            byte[] b = in.readAllBytes();
            b[7] = 61; // ASM 9.2 on the class path reads class files up to Java 17; these use nothing newer
            new ClassReader(b).accept(new ClassRemapper(c == target ? node : handlers, names), 0);
        }
        // Constructors are skipped: the target keeps its own, and a second <init> with the same
        // descriptor would clash.
        handlers.methods.stream().filter(m -> !m.name.equals("<init>")).forEach(node.methods::add);
        // Flag 0 computes neither frames nor max sizes, so the copied methods keep the ones
        // already in their class files.
        ClassWriter w = new ClassWriter(0);
        node.accept(w);
        // The class is defined in the target's package and class loader, so it can reach the
        // target's package-private members.
        return MethodHandles.privateLookupIn(target, MethodHandles.lookup()).defineClass(w.toByteArray());
    }
}
