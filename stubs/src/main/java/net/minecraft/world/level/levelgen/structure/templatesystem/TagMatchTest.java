// Stand-in for Minecraft's TagMatchTest: matches blocks in a tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
public class TagMatchTest extends RuleTest {
    String predicateType = "minecraft:tag_match";
    TagKey<Block> tag;
    public TagMatchTest(TagKey<Block> tag) { this.tag = tag; }
}
