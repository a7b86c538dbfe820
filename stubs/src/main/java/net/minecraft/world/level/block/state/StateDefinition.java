// Stand-in for Minecraft's StateDefinition: the properties a block declares and its first state.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.state.properties.*;
import java.util.*;
public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        public List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { }
        public Builder<O, S> add(Property<?>... p) { properties.addAll(List.of(p)); return this; }
    }
}
